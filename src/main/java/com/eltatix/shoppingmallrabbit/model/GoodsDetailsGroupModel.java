/*
 * Holds one set of goods details as mutable public fields with getter and setter pairs, plus two
 * nested holders: one for three commission numbers and one for image entries with width and
 * height. String getters return "" and list getters return a fresh empty ArrayList when the field
 * is null, so callers never see null from those. The object getter getPTCommissions has no such
 * fallback. Fields are public, so code can read or write them directly and skip the getters' null
 * handling. No method depends on another or on call order.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsGroupModel {

    public int Id;
    public String ProductName;
    public String ProductTypeName;
    public int LogTempId;
    public String PTCommission;
    /**
     * PresentPrice and OriginalPrice are doubles that read 0.0 when never set, and nothing here
     * checks one against the other.
     */
    public double PresentPrice;
    public double OriginalPrice;
    public String MasterImage;
    public String Details;
    public int RemainPerson;
    public String PTCoverImage;
    public int Attribute;
    public String Video;
    /**
     * RemainTime is a long, unlike the int counters around it, and reads 0 when never set.
     */
    public long RemainTime;
    /**
     * PTCommissions is a separate nested object and is not kept in step with the PTCommission
     * string above, so setting one leaves the other as it was.
     */
    public PTCommissionsBean PTCommissions;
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

    public int getLogTempId() {
        return LogTempId;
    }

    public String getPTCommission() {
        return PTCommission == null ? "" : PTCommission;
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

    public int getRemainPerson() {
        return RemainPerson;
    }

    public String getPTCoverImage() {
        return PTCoverImage == null ? "" : PTCoverImage;
    }

    public int getAttribute() {
        return Attribute;
    }

    public String getVideo() {
        return Video == null ? "" : Video;
    }

    public long getRemainTime() {
        return RemainTime;
    }

    /**
     * Returns the nested object as stored, which is null until set, so callers must check it
     * before reading its numbers.
     */
    public PTCommissionsBean getPTCommissions() {
        return PTCommissions;
    }

    public String getSentFrom() {
        return SentFrom == null ? "" : SentFrom;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * When the field is null, each call builds a new empty list that is never stored, so items
     * added to it are lost; call setProductImages to keep a list.
     */
    public List<String> getProductImages() {
        return ProductImages == null ? new ArrayList<>() : ProductImages;
    }

    /**
     * Follows the same null rule as getProductImages: an empty list from here is a throwaway,
     * while a non-null field is returned itself, so changes through it change this model.
     */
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

    public void setLogTempId(int LogTempId) {
        this.LogTempId = LogTempId;
    }

    public void setPTCommission(String PTCommission) {
        this.PTCommission = PTCommission;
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

    public void setRemainPerson(int RemainPerson) {
        this.RemainPerson = RemainPerson;
    }

    public void setPTCoverImage(String PTCoverImage) {
        this.PTCoverImage = PTCoverImage;
    }

    public void setAttribute(int Attribute) {
        this.Attribute = Attribute;
    }

    public void setVideo(String Video) {
        this.Video = Video;
    }

    public void setRemainTime(long RemainTime) {
        this.RemainTime = RemainTime;
    }

    public void setPTCommissions(PTCommissionsBean PTCommissions) {
        this.PTCommissions = PTCommissions;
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
     * Groups three double values with plain getters and setters; each reads 0.0 when not set.
     */
    public static class PTCommissionsBean {

        public double PreOneTalent;
        public double PreOneManager;
        public double PreTwoManager;

        public double getPreOneTalent() {
            return PreOneTalent;
        }

        public double getPreOneManager() {
            return PreOneManager;
        }

        public double getPreTwoManager() {
            return PreTwoManager;
        }

        public void setPreOneTalent(double PreOneTalent) {
            this.PreOneTalent = PreOneTalent;
        }

        public void setPreOneManager(double PreOneManager) {
            this.PreOneManager = PreOneManager;
        }

        public void setPreTwoManager(double PreTwoManager) {
            this.PreTwoManager = PreTwoManager;
        }
    }

    /**
     * One image entry of DetailList; width and height are ints that default to 0, and getImageUrl
     * turns a null URL into "".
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
