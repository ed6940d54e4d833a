/*
 * Holds goods details with postage, stock and a comment count, plus one nested comment holder and
 * a list of image entries. String getters give "" and list getters a fresh empty list when a field
 * is null, while getCommentInfo returns null as stored. Every field is public, so direct access
 * skips the getters' fallbacks. The methods are independent of one another and can be called in
 * any order.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsMemberForFreeModel {

    public int Id;
    public String ProductName;
    public String ProductTypeName;
    public double OriginalPrice;
    public double PresentPrice;
    public String MasterImage;
    public String Details;
    public int LogTempId;
    public int Attribute;
    /**
     * Postage is a double kept apart from PresentPrice and OriginalPrice; no total is computed
     * here, and an unset value reads 0.0.
     */
    public double Postage;
    public String Video;
    public int Stock;
    public int Status;
    /**
     * CommentCount is its own int and is not derived from CommentInfo, which holds only one
     * comment.
     */
    public int CommentCount;
    public String SentFrom;
    public CommentInfoBean CommentInfo;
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

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public double getPresentPrice() {
        return PresentPrice;
    }

    public String getMasterImage() {
        return MasterImage == null ? "" : MasterImage;
    }

    public String getDetails() {
        return Details == null ? "" : Details;
    }

    public int getLogTempId() {
        return LogTempId;
    }

    public int getAttribute() {
        return Attribute;
    }

    public double getPostage() {
        return Postage;
    }

    public String getVideo() {
        return Video == null ? "" : Video;
    }

    public int getStock() {
        return Stock;
    }

    public int getStatus() {
        return Status;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public String getSentFrom() {
        return SentFrom == null ? "" : SentFrom;
    }

    /**
     * Returns null if no comment was set, so check it before calling its getters.
     */
    public CommentInfoBean getCommentInfo() {
        return CommentInfo;
    }

    /**
     * When the field is null, each call returns a different new empty list that is never stored,
     * so two calls give different objects and added items are lost.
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

    public void setOriginalPrice(double OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public void setPresentPrice(double PresentPrice) {
        this.PresentPrice = PresentPrice;
    }

    public void setMasterImage(String MasterImage) {
        this.MasterImage = MasterImage;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public void setLogTempId(int LogTempId) {
        this.LogTempId = LogTempId;
    }

    public void setAttribute(int Attribute) {
        this.Attribute = Attribute;
    }

    public void setPostage(double Postage) {
        this.Postage = Postage;
    }

    public void setVideo(String Video) {
        this.Video = Video;
    }

    public void setStock(int Stock) {
        this.Stock = Stock;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    public void setSentFrom(String SentFrom) {
        this.SentFrom = SentFrom;
    }

    public void setCommentInfo(CommentInfoBean CommentInfo) {
        this.CommentInfo = CommentInfo;
    }

    public void setProductImages(List<String> ProductImages) {
        this.ProductImages = ProductImages;
    }

    public void setDetailList(List<DetailListBean> DetailList) {
        this.DetailList = DetailList;
    }

    /**
     * One comment with the same fields as the comment holder in GoodsDetailsLimitTimeModel, yet it
     * is a separate type, so an instance of one cannot be passed to the other's setter.
     */
    public static class CommentInfoBean {

        public int Id;
        public String NickName;
        public String HeadPic;
        /**
         * Images as a String and ImagesArr as a List are stored independently, and neither setter
         * updates the other.
         */
        public String Images;
        public String Content;
        public String CreateTime;
        public int SatisfiedStar;
        public List<String> ImagesArr;

        public int getId() {
            return Id;
        }

        public String getNickName() {
            return NickName == null ? "" : NickName;
        }

        public String getHeadPic() {
            return HeadPic == null ? "" : HeadPic;
        }

        public String getImages() {
            return Images == null ? "" : Images;
        }

        public String getContent() {
            return Content == null ? "" : Content;
        }

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public int getSatisfiedStar() {
            return SatisfiedStar;
        }

        /**
         * A null field gives a fresh empty list on each call; a set list is returned itself, so
         * changes through it show in this object.
         */
        public List<String> getImagesArr() {
            return ImagesArr == null ? new ArrayList<>() : ImagesArr;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setHeadPic(String HeadPic) {
            this.HeadPic = HeadPic;
        }

        public void setImages(String Images) {
            this.Images = Images;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setSatisfiedStar(int SatisfiedStar) {
            this.SatisfiedStar = SatisfiedStar;
        }

        public void setImagesArr(List<String> ImagesArr) {
            this.ImagesArr = ImagesArr;
        }
    }

    /**
     * Image entry whose getImageUrl maps null to ""; width and height are ints that default to 0.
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
