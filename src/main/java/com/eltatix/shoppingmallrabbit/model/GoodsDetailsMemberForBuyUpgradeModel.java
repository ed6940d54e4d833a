/*
 * Holds goods details with a user-level number and a boolean flag alongside the common name,
 * price, image and status fields. String getters return "" and list getters a fresh empty list in
 * place of null. Public fields can be read or written directly, which skips those fallbacks. The
 * only nested type is the DetailListBean image entry, and the methods can be called in any order.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsMemberForBuyUpgradeModel {

    public int Id;
    public String ProductName;
    public String ProductTypeName;
    public double PresentPrice;
    public double OriginalPrice;
    public String MasterImage;
    public String Details;
    public int Attribute;
    public String Video;
    /**
     * GiftByUserLevel is a plain int that reads 0 when not set; nothing here checks it against the
     * boolean flag below.
     */
    public int GiftByUserLevel;
    /**
     * The boolean field keeps the Is prefix while its accessors isCanByThisProduct and
     * setCanByThisProduct drop it, so JavaBeans-style introspection sees a property named
     * canByThisProduct, not the field name. A field never set reads false.
     */
    public boolean IsCanByThisProduct;
    public String SentFrom;
    public int Status;
    public List<String> ProductImages;
    public List<DetailListBean> DetailList;

    public int getId() {
        return Id;
    }

    public String getProductName() {
        return ProductName == null ? "" : ProductName;
    }

    public String getProductTypeName() {
        return ProductTypeName == null ? "" : ProductTypeName;
    }

    public double getPresentPrice() {
        return PresentPrice;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public String getMasterImage() {
        return MasterImage == null ? "" : MasterImage;
    }

    public String getDetails() {
        return Details == null ? "" : Details;
    }

    public int getAttribute() {
        return Attribute;
    }

    public String getVideo() {
        return Video == null ? "" : Video;
    }

    public int getGiftByUserLevel() {
        return GiftByUserLevel;
    }

    public boolean isCanByThisProduct() {
        return IsCanByThisProduct;
    }

    public String getSentFrom() {
        return SentFrom == null ? "" : SentFrom;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * When the field is null, a new empty list is made on each call and not kept, so edits to it
     * vanish.
     */
    public List<String> getProductImages() {
        return ProductImages == null ? new ArrayList<>() : ProductImages;
    }

    public List<DetailListBean> getDetailList() {
        return DetailList == null ? new ArrayList<>() : DetailList;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public void setProductTypeName(String ProductTypeName) {
        this.ProductTypeName = ProductTypeName;
    }

    public void setPresentPrice(double PresentPrice) {
        this.PresentPrice = PresentPrice;
    }

    public void setOriginalPrice(double OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public void setMasterImage(String MasterImage) {
        this.MasterImage = MasterImage;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public void setAttribute(int Attribute) {
        this.Attribute = Attribute;
    }

    public void setVideo(String Video) {
        this.Video = Video;
    }

    public void setGiftByUserLevel(int GiftByUserLevel) {
        this.GiftByUserLevel = GiftByUserLevel;
    }

    public void setCanByThisProduct(boolean CanByThisProduct) {
        this.IsCanByThisProduct = CanByThisProduct;
    }

    public void setSentFrom(String SentFrom) {
        this.SentFrom = SentFrom;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setProductImages(List<String> ProductImages) {
        this.ProductImages = ProductImages;
    }

    public void setDetailList(List<DetailListBean> DetailList) {
        this.DetailList = DetailList;
    }

    /**
     * Image entry with int width and height defaulting to 0. Being nested, it is a distinct type
     * from the same-named classes in the other models, so their lists cannot be passed across
     * without copying.
     */
    public static class DetailListBean {
        public String ImageUrl;
        public int Width;
        public int Height;

        public String getImageUrl() {
            return ImageUrl == null ? "" : ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int width) {
            Width = width;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int height) {
            Height = height;
        }
    }

}
