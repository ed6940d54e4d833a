/*
 * Holds one product entry as a flat set of public fields with getters and setters. String getters
 * return "" for null. The four Object-typed fields, Comments, DetailList, ProductSpecs and Video,
 * have no declared element type and no default, and their getters return whatever was stored, null
 * included. Unlike GoodsDetailsSpecsModel, ProductImages here is a single String, not a list.
 */
package com.eltatix.shoppingmallrabbit.model;

/**
 * Reading the public fields directly bypasses the "" defaults; unset numbers read as 0 and unset
 * strings as null.
 */
public class IndexAllGoodsModel {

    public String ProductTypeName;
    public String MasterImage;
    /**
     * A single String that this class never splits, so getProductImages returns it whole, or ""
     * when null.
     */
    public String ProductImages;
    /**
     * The two prices are independent doubles with no check that PresentPrice does not exceed
     * OriginalPrice; both read 0.0 when unset.
     */
    public double OriginalPrice;
    public double PresentPrice;
    public int Stock;
    /**
     * Raw int codes with no meaning or range defined in this class.
     */
    public int RecommendStatus;
    public int Status;
    public int Attribute;
    public String SpecificationName;
    public int Id;
    public int LogTempId;
    public String SentFrom;
    public String ProductName;
    public String Details;
    /**
     * Declared as Object, so callers must test the runtime type before casting; a cast to the
     * wrong type throws ClassCastException.
     */
    public Object Comments;  //评论
    public Object DetailList;
    public Object ProductSpecs;
    /**
     * Typed Object, unlike the String Video in GoodsDetailsSpecsModel, so it gets no "" default
     * and may hold any type.
     */
    public Object Video;

    public String getProductTypeName() {
        return ProductTypeName == null ? "" : ProductTypeName;
    }

    public void setProductTypeName(String ProductTypeName) {
        this.ProductTypeName = ProductTypeName;
    }

    public String getMasterImage() {
        return MasterImage == null ? "" : MasterImage;
    }

    public void setMasterImage(String MasterImage) {
        this.MasterImage = MasterImage;
    }

    public String getProductImages() {
        return ProductImages == null ? "" : ProductImages;
    }

    public void setProductImages(String ProductImages) {
        this.ProductImages = ProductImages;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(double OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public double getPresentPrice() {
        return PresentPrice;
    }

    public void setPresentPrice(double PresentPrice) {
        this.PresentPrice = PresentPrice;
    }

    public int getStock() {
        return Stock;
    }

    public void setStock(int Stock) {
        this.Stock = Stock;
    }

    public int getRecommendStatus() {
        return RecommendStatus;
    }

    public void setRecommendStatus(int RecommendStatus) {
        this.RecommendStatus = RecommendStatus;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getAttribute() {
        return Attribute;
    }

    public void setAttribute(int Attribute) {
        this.Attribute = Attribute;
    }

    public String getSpecificationName() {
        return SpecificationName == null ? "" : SpecificationName;
    }

    public void setSpecificationName(String SpecificationName) {
        this.SpecificationName = SpecificationName;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getLogTempId() {
        return LogTempId;
    }

    public void setLogTempId(int LogTempId) {
        this.LogTempId = LogTempId;
    }

    public String getSentFrom() {
        return SentFrom == null ? "" : SentFrom;
    }

    public void setSentFrom(String SentFrom) {
        this.SentFrom = SentFrom;
    }

    public String getProductName() {
        return ProductName == null ? "" : ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    /**
     * Returns the stored Object unchanged, possibly null, with no default like the String getters
     * have.
     */
    public Object getVideo() {
        return Video;
    }

    public void setVideo(Object Video) {
        this.Video = Video;
    }

    public String getDetails() {
        return Details == null ? "" : Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public Object getComments() {
        return Comments;
    }

    public void setComments(Object Comments) {
        this.Comments = Comments;
    }

    /**
     * Like the other Object getters, returns the field as is; a caller that expects a list must
     * check its type and for null first.
     */
    public Object getDetailList() {
        return DetailList;
    }

    public void setDetailList(Object DetailList) {
        this.DetailList = DetailList;
    }

    public Object getProductSpecs() {
        return ProductSpecs;
    }

    public void setProductSpecs(Object ProductSpecs) {
        this.ProductSpecs = ProductSpecs;
    }
}
