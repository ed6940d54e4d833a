/*
 * Carries one product entry as public fields with matching getters and setters. Numeric getters
 * return the stored value, and each string getter returns an empty string when its field is null.
 * Setters store values unchanged, null included, so the empty-string fallback happens only on
 * read. The class is Serializable, and all of its fields are primitives or strings, so an instance
 * can be written whole through Java serialization.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.io.Serializable;

public class MemberGetFreeGoodsModel implements Serializable {

    public int Attribute;
    public int Id;
    public int LogTempId;
    /**
     * The int and double fields default to 0, but the string fields start as null until they are
     * set or assigned directly.
     */
    public String MasterImage;
    /**
     * The prices and Postage are plain doubles with no rounding or currency handling here, so a
     * value such as 9.9 is stored with binary floating-point error.
     */
    public double OriginalPrice;
    public double Postage;
    public double PresentPrice;
    public String ProductImages;
    public String ProductName;
    public String ProductTypeName;
    public int Status;
    public int Stock;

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

    public double getPostage() {
        return Postage;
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

    public int getStatus() {
        return Status;
    }

    public int getStock() {
        return Stock;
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

    public void setPostage(double Postage) {
        this.Postage = Postage;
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

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setStock(int Stock) {
        this.Stock = Stock;
    }
}
