/*
 * Describes one entry with prices, RestPerson and RestTime counters, product fields, time strings
 * and a nested Members list of MembersBean, each member carrying a head photo, a user id and an
 * IsMaster flag. String setters and getters both replace null with an empty string, so a string
 * field set through a setter never holds null. getMembers returns a new empty ArrayList when
 * Members is null and does not store it.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class MyGroupBuyingListModel {

    public double OriginalPrice;
    public double PresentPrice;
    public int RestPerson;
    /**
     * RestTime and EndTimeTicks are longs kept apart from the EndTime string, and this class does
     * no conversion between them.
     */
    public long RestTime;
    public String CoverImage;
    /**
     * Master is an int here, while each MembersBean marks its own master with the boolean
     * IsMaster. The class does not relate the two.
     */
    public int Master;
    public int ProductId;
    public int Id;
    public String ProductImage;
    public String ProductName;
    public String CreateTime;
    public String EndTime;
    public long EndTimeTicks;
    public List<MembersBean> Members;

    public String getCoverImage() {
        return null == CoverImage ? "" : CoverImage;
    }

    public String getCreateTime() {
        return null == CreateTime ? "" : CreateTime;
    }

    public String getEndTime() {
        return null == EndTime ? "" : EndTime;
    }

    public long getEndTimeTicks() {
        return EndTimeTicks;
    }

    public int getId() {
        return Id;
    }

    public int getMaster() {
        return Master;
    }

    /**
     * Adding to the list returned when Members is null changes nothing in this object; call
     * setMembers to attach a list.
     */
    public List<MembersBean> getMembers() {
        return null == Members ? new ArrayList<MembersBean>() : Members;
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
        return null == ProductImage ? "" : ProductImage;
    }

    public String getProductName() {
        return null == ProductName ? "" : ProductName;
    }

    public int getRestPerson() {
        return RestPerson;
    }

    public long getRestTime() {
        return RestTime;
    }

    public void setCoverImage(String CoverImage) {
        this.CoverImage = null == CoverImage ? "" : CoverImage;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = null == CreateTime ? "" : CreateTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = null == EndTime ? "" : EndTime;
    }

    public void setEndTimeTicks(long EndTimeTicks) {
        this.EndTimeTicks = EndTimeTicks;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setMaster(int Master) {
        this.Master = Master;
    }

    /**
     * Stores the given list itself, null included, and getMembers handles the null case on read.
     */
    public void setMembers(List<MembersBean> Members) {
        this.Members = Members;
    }

    public void setOriginalPrice(int OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public void setPresentPrice(int PresentPrice) {
        this.PresentPrice = PresentPrice;
    }

    public void setProductId(int ProductId) {
        this.ProductId = ProductId;
    }

    public void setProductImage(String ProductImage) {
        this.ProductImage = null == ProductImage ? "" : ProductImage;
    }

    public void setProductName(String ProductName) {
        this.ProductName = null == ProductName ? "" : ProductName;
    }

    public void setRestPerson(int RestPerson) {
        this.RestPerson = RestPerson;
    }

    public void setRestTime(long RestTime) {
        this.RestTime = RestTime;
    }

    public static class MembersBean {

        public String HeadPhoto;
        public int UserId;
        public boolean IsMaster;

        public String getHeadPhoto() {
            return null == HeadPhoto ? "" : HeadPhoto;
        }

        public int getUserId() {
            return UserId;
        }

        /**
         * isMaster and setMaster read and write the IsMaster field despite their shorter names.
         */
        public boolean isMaster() {
            return IsMaster;
        }

        /**
         * A null head photo is stored as an empty string, so the check in getHeadPhoto only
         * matters for direct writes to the field.
         */
        public void setHeadPhoto(String HeadPhoto) {
            this.HeadPhoto = null == HeadPhoto ? "" : HeadPhoto;
        }

        public void setMaster(boolean Master) {
            IsMaster = Master;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }
    }


}
