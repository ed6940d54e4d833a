/*
 * Carries one product entry with the same product data as the free-goods model plus RemainPerson,
 * RemainTime and PTCoverImage, as public fields with getters and setters. String getters return an
 * empty string for a null field, numeric getters return the raw value, and setters store whatever
 * they are given. Unlike the free-goods model, this class does not implement Serializable, so it
 * cannot go through Java serialization as it stands.
 */
package com.eltatix.shoppingmallrabbit.model;

public class MemberGroupModel {

    public int Attribute;
    public int Id;
    public int LogTempId;
    public String MasterImage;
    public double OriginalPrice;
    public String PTCoverImage;
    public double PresentPrice;
    public String ProductImages;
    public String ProductName;
    public String ProductTypeName;
    public int RemainPerson;
    /**
     * RemainTime is a long while RemainPerson is an int. The class applies no unit or range check
     * to either, so negative values are stored as given.
     */
    public long RemainTime;
    public int Status;

    public int getAttribute() {
        return Attribute;
    }

    public int getId() {
        return Id;
    }

    public int getLogTempId() {
        return LogTempId;
    }

    public String getMasterImage() {
        return null == MasterImage ? "" : MasterImage;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    /**
     * Returns an empty string rather than null when PTCoverImage was never set, in the same way as
     * the other string getters.
     */
    public String getPTCoverImage() {
        return null == PTCoverImage ? "" : PTCoverImage;
    }

    public double getPresentPrice() {
        return PresentPrice;
    }

    public String getProductImages() {
        return null == ProductImages ? "" : ProductImages;
    }

    public String getProductName() {
        return null == ProductName ? "" : ProductName;
    }

    public String getProductTypeName() {
        return null == ProductTypeName ? "" : ProductTypeName;
    }

    public int getRemainPerson() {
        return RemainPerson;
    }

    public long getRemainTime() {
        return RemainTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setAttribute(int Attribute) {
        this.Attribute = Attribute;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setLogTempId(int LogTempId) {
        this.LogTempId = LogTempId;
    }

    public void setMasterImage(String MasterImage) {
        this.MasterImage = MasterImage;
    }

    public void setOriginalPrice(double OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public void setPTCoverImage(String PTCoverImage) {
        this.PTCoverImage = PTCoverImage;
    }

    public void setPresentPrice(double PresentPrice) {
        this.PresentPrice = PresentPrice;
    }

    public void setProductImages(String ProductImages) {
        this.ProductImages = ProductImages;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public void setProductTypeName(String ProductTypeName) {
        this.ProductTypeName = ProductTypeName;
    }

    public void setRemainPerson(int RemainPerson) {
        this.RemainPerson = RemainPerson;
    }

    public void setRemainTime(long RemainTime) {
        this.RemainTime = RemainTime;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
