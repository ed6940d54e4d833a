/*
 * Holds an id, a product image, a start time and a status, plus a boolean isCheck flag read by
 * isCheck and written by setCheck. Both string setters turn null into an empty string, and the
 * getters repeat that check, so a null assigned directly to the public field still reads back as
 * empty.
 */
package com.eltatix.shoppingmallrabbit.model;

public class MyGroupBuyEndListModel {

    public int AABID;
    public String ProductImage;
    public String StartTime;
    public int Status;

    public int getAABID() {
        return AABID;
    }

    public String getProductImage() {
        return null == ProductImage ? "" : ProductImage;
    }

    public String getStartTime() {
        return null == StartTime ? "" : StartTime;
    }

    public int getStatus() {
        return Status;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isCheck;

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setAABID(int AABID) {
        this.AABID = AABID;
    }

    public void setProductImage(String productImage) {
        this.ProductImage = null == productImage ? "" : productImage;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime == null ? "" : StartTime;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
