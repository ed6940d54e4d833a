/*
 * Describes an upgrade offer: a level name, an integer money amount and a list of products. Each
 * product carries ids, images, prices, status, details text and a video reference. The outer class
 * and the nested ProductListBean follow the same pattern of public fields with getters and
 * setters, where string accessors map null to an empty string. Three product fields are typed
 * Object and pass through untouched.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class VipUpGoodsModel {

    public String LevelName;
    public int Money;
    public List<ProductListBean> ProductList;

    public String getLevelName() {
        return LevelName == null ? "" : LevelName;
    }

    /**
     * Money is an int, unlike the product prices below, which are doubles; mixing them in
     * arithmetic promotes the result to double.
     */
    public int getMoney() {
        return Money;
    }

    /**
     * A null ProductList yields a new empty ArrayList that is not kept on this object, so adding
     * to the returned list has no effect unless setProductList has been called with a real list.
     */
    public List<ProductListBean> getProductList() {
        return ProductList == null ? new ArrayList<>() : ProductList;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName == null ? "" : levelName;
    }

    public void setMoney(int money) {
        Money = money;
    }

    /**
     * Unlike the string setters, this stores null as given; getProductList still guards against
     * it.
     */
    public void setProductList(List<ProductListBean> productList) {
        ProductList = productList;
    }

    /**
     * One product in the offer. Its fields are public and may be read or written directly as well
     * as through the accessors.
     */
    public static class ProductListBean {

        public int Attribute;
        public Object DetailList;
        public String Details;
        public int GiftByUserLevel;
        public int Id;
        public String MasterImage;
        public double OriginalPrice;
        public double PresentPrice;
        public Object ProductImages;
        public String ProductName;
        public Object ProductTypeName;
        public String SentFrom;
        public int Status;
        public String Video;

        public int getAttribute() {
            return Attribute;
        }

        /**
         * DetailList, ProductImages and ProductTypeName are returned without any null guard or
         * conversion, so callers must check null and the runtime type themselves.
         */
        public Object getDetailList() {
            return DetailList;
        }

        public String getDetails() {
            return Details == null ? "" : Details;
        }

        public int getGiftByUserLevel() {
            return GiftByUserLevel;
        }

        public int getId() {
            return Id;
        }

        public String getMasterImage() {
            return MasterImage == null ? "" : MasterImage;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public double getPresentPrice() {
            return PresentPrice;
        }

        public Object getProductImages() {
            return ProductImages;
        }

        public String getProductName() {
            return ProductName == null ? "" : ProductName;
        }

        public Object getProductTypeName() {
            return ProductTypeName;
        }

        public String getSentFrom() {
            return SentFrom == null ? "" : SentFrom;
        }

        public int getStatus() {
            return Status;
        }

        public String getVideo() {
            return Video == null ? "" : Video;
        }

        public void setAttribute(int attribute) {
            Attribute = attribute;
        }

        public void setDetailList(Object detailList) {
            DetailList = detailList;
        }

        /**
         * String setters in this class replace null with an empty string, so after a setter call
         * the field and its getter stay non-null.
         */
        public void setDetails(String details) {
            Details = details == null ? "" : details;
        }

        public void setGiftByUserLevel(int giftByUserLevel) {
            GiftByUserLevel = giftByUserLevel;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setMasterImage(String masterImage) {
            MasterImage = masterImage == null ? "" : masterImage;
        }

        public void setOriginalPrice(double originalPrice) {
            OriginalPrice = originalPrice;
        }

        public void setPresentPrice(double presentPrice) {
            PresentPrice = presentPrice;
        }

        public void setProductImages(Object productImages) {
            ProductImages = productImages;
        }

        public void setProductName(String productName) {
            ProductName = productName == null ? "" : productName;
        }

        public void setProductTypeName(Object productTypeName) {
            ProductTypeName = productTypeName;
        }

        public void setSentFrom(String sentFrom) {
            SentFrom = sentFrom == null ? "" : sentFrom;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public void setVideo(String video) {
            Video = video == null ? "" : video;
        }
    }
}
