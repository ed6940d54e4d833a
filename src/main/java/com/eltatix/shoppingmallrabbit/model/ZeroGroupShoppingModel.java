/*
 * Holds one group-buy listing: ids for the listing and its product, product image and name,
 * present and original prices, and an end time both as a string and as a long. It also holds
 * Master, a cover image, RestPerson, RestTime and a creation time. All of these are public fields
 * with plain getters and setters.
 */
package com.eltatix.shoppingmallrabbit.model;

public class ZeroGroupShoppingModel {

    public int Id;
    public String ProductImage;
    public String ProductName;
    public double PresentPrice;
    public double OriginalPrice;
    public String EndTime;
    public long EndTimeTicks;
    public int Master;
    public String CoverImage;
    public int RestPerson;
    public long RestTime;
    public String CreateTime;
    public int ProductId;

    /**
     * String getters return an empty string for null, but every setter here stores its argument
     * unchanged, so the public string fields themselves may hold null.
     */
    public String getCoverImage() {
        return CoverImage == null ? "" : CoverImage;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public String getEndTime() {
        return EndTime == null ? "" : EndTime;
    }

    /**
     * EndTimeTicks and RestTime are longs kept as given. Nothing here relates them to EndTime or
     * converts units, so keeping the string and numeric end times consistent is up to whatever
     * fills the object.
     */
    public long getEndTimeTicks() {
        return EndTimeTicks;
    }

    public int getId() {
        return Id;
    }

    public int getMaster() {
        return Master;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public double getPresentPrice() {
        return PresentPrice;
    }

    public int getProductId() {
        return ProductId;
    }

    public String getProductImage() {
        return ProductImage == null ? "" : ProductImage;
    }

    public String getProductName() {
        return ProductName == null ? "" : ProductName;
    }

    public int getRestPerson() {
        return RestPerson;
    }

    public long getRestTime() {
        return RestTime;
    }

    public void setCoverImage(String coverImage) {
        CoverImage = coverImage;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setEndTimeTicks(long endTimeTicks) {
        EndTimeTicks = endTimeTicks;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setMaster(int master) {
        Master = master;
    }

    public void setOriginalPrice(double originalPrice) {
        OriginalPrice = originalPrice;
    }

    public void setPresentPrice(double presentPrice) {
        PresentPrice = presentPrice;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public void setProductImage(String productImage) {
        ProductImage = productImage;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setRestPerson(int restPerson) {
        RestPerson = restPerson;
    }

    public void setRestTime(long restTime) {
        RestTime = restTime;
    }
}
