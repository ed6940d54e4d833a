/*
 * Groups three lists for one response, AABList, BannerList and TJProductList, each with its own
 * nested entry type. The list getters return a fresh empty ArrayList when a list is null, so
 * iterating over them needs no null check, but that fresh list is not stored back. Each entry type
 * follows the same pattern as the other models: public fields, String getters defaulting to "",
 * numbers defaulting to 0 and no logic between fields.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class IndexBannerGroupRecommendModel {

    /**
     * Read through getAABList to get the empty-list default; the public field itself may be null.
     */
    public List<AABListBean> AABList;
    public List<BannerListBean> BannerList;
    public List<TJProductListBean> TJProductList;

    public List<AABListBean> getAABList() {
        // A fresh list is built on every null read, so two calls return different objects while
        // the field is null, and adding to either one changes nothing here.
        return AABList == null ? new ArrayList<>() : AABList;
    }

    public void setAABList(List<AABListBean> AABList) {
        this.AABList = AABList;
    }

    public List<BannerListBean> getBannerList() {
        // Same null handling as getAABList; a list that was set comes back as the stored object,
        // so changes to it affect this model.
        return BannerList == null ? new ArrayList<>() : BannerList;
    }

    public void setBannerList(List<BannerListBean> BannerList) {
        this.BannerList = BannerList;
    }

    public List<TJProductListBean> getTJProductList() {
        return TJProductList == null ? new ArrayList<>() : TJProductList;
    }

    public void setTJProductList(List<TJProductListBean> TJProductList) {
        this.TJProductList = TJProductList;
    }

    /**
     * Holds only a URL; getUrl returns "" when it is unset, so a caller must handle an empty
     * string as well as a real address.
     */
    public static class BannerListBean {

        public String Url;

        public String getUrl() {
            return Url == null ? "" : Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }

    /**
     * Holds the same fields as IndexAllGoodsModel except ProductTypeName, SentFrom, Details and
     * the four Object-typed fields; ProductImages is again a single String.
     */
    public static class TJProductListBean {

        public String MasterImage;
        public String ProductImages;
        /**
         * Separate doubles with no check between them; both read 0.0 when unset.
         */
        public double OriginalPrice;
        public double PresentPrice;
        public int Stock;
        public int RecommendStatus;
        public int Status;
        public int Attribute;
        public String SpecificationName;
        /**
         * Id and LogTempId are independent ints that read 0 when unset, so 0 cannot be told apart
         * from a missing value.
         */
        public int Id;
        public int LogTempId;
        public String ProductName;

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

        public String getProductName() {
            return ProductName == null ? "" : ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }
    }

    /**
     * Carries two time strings, CreateTime and EndTime, and two longs, EndTimeTicks and RestTime.
     * All four are set independently, and no method converts or recomputes one from another, so
     * RestTime keeps the value it was last given as time passes.
     */
    public static class AABListBean {

        public String CoverImage;
        /**
         * Id and ProductId are separate ints; getId returns this entry's own Id, not ProductId.
         */
        public int Id;
        public int ProductId;
        public String ProductName;
        public String ProductImage;
        public double OriginalPrice;
        public double PresentPrice;
        public String CreateTime;
        public String EndTime;
        /**
         * A raw int code with no meaning or range defined in this class.
         */
        public int Master;
        /**
         * Held as long, so a value such as 10000000000, which is above int's maximum of
         * 2147483647, is stored intact.
         */
        public long EndTimeTicks;
        public long RestTime;
        /**
         * An unset RestPerson reads as 0, the same as a real count of zero, and nothing here
         * lowers it or keeps it non-negative.
         */
        public int RestPerson;

        public String getCoverImage() {
            return CoverImage == null ? "" : CoverImage;
        }

        public void setCoverImage(String CoverImage) {
            this.CoverImage = CoverImage;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductName() {
            return ProductName == null ? "" : ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductImage() {
            return ProductImage == null ? "" : ProductImage;
        }

        public void setProductImage(String ProductImage) {
            this.ProductImage = ProductImage;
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

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Returns "" when EndTime is unset, so any parsing of the result has to handle an empty
         * string.
         */
        public String getEndTime() {
            return EndTime == null ? "" : EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getMaster() {
            return Master;
        }

        public void setMaster(int Master) {
            this.Master = Master;
        }

        public long getEndTimeTicks() {
            return EndTimeTicks;
        }

        public void setEndTimeTicks(long EndTimeTicks) {
            this.EndTimeTicks = EndTimeTicks;
        }

        public long getRestTime() {
            return RestTime;
        }

        public void setRestTime(long RestTime) {
            this.RestTime = RestTime;
        }

        public int getRestPerson() {
            return RestPerson;
        }

        public void setRestPerson(int RestPerson) {
            this.RestPerson = RestPerson;
        }
    }
}
