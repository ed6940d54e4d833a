/*
 * Holds one product's detail record: scalar fields for names, images, prices, stock and int status
 * codes, plus nested holders for one comment, a specification set and a list of sized detail
 * images. Every holder is a group of public fields with matching getters and setters, with no
 * logic linking one field to another. String getters turn a null field into "" and list getters
 * turn a null field into an empty list, so code that reads through the getters needs no null
 * checks. The two nested-object getters give no such default.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Because the fields are public, reading them directly skips the getter defaults: an unset String
 * or list reads as null, an unset number as 0 and an unset boolean as false.
 */
public class GoodsDetailsSpecsModel {

    public String ProductTypeName;
    public String MasterImage;
    /**
     * The two prices are separate doubles; nothing here requires PresentPrice to be at most
     * OriginalPrice, and either reads 0.0 if never set.
     */
    public double OriginalPrice;
    public double PresentPrice;
    /**
     * An unset Stock reads as 0, which cannot be told apart from a stock of zero.
     */
    public int Stock;
    /**
     * RecommendStatus, Status and Attribute are raw int codes; this class defines no meaning for
     * their values and checks no range.
     */
    public int RecommendStatus;
    public int Status;
    public int Attribute;
    public String SpecificationName;
    public int Id;
    public int LogTempId;
    public String SentFrom;
    public String ProductName;
    public String Video;
    public String Details;
    public int CommentCount;
    /**
     * May be null: getCommentInfo returns the field unchanged, so check it before calling the
     * nested getters.
     */
    public CommentInfoBean CommentInfo;
    /**
     * May be null for the same reason as CommentInfo; only the lists inside SpecDatasBean get
     * empty defaults.
     */
    public SpecDatasBean SpecDatas;
    public List<String> ProductImages;
    public List<DetailListBean> DetailList;

    /**
     * As in every String getter here, null becomes "" on read, but the setter stores null
     * unchanged, so the field itself can still be null.
     */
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

    public String getVideo() {
        return Video == null ? "" : Video;
    }

    public void setVideo(String Video) {
        this.Video = Video;
    }

    public String getDetails() {
        return Details == null ? "" : Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    /**
     * Returns the field as is, null included; unlike the String and list getters there is no
     * default object.
     */
    public CommentInfoBean getCommentInfo() {
        return CommentInfo;
    }

    public void setCommentInfo(CommentInfoBean CommentInfo) {
        this.CommentInfo = CommentInfo;
    }

    /**
     * Returns the field as is, so a caller must check for null before calling getMatchList or
     * getSpecList.
     */
    public SpecDatasBean getSpecDatas() {
        return SpecDatas;
    }

    public void setSpecDatas(SpecDatasBean SpecDatas) {
        this.SpecDatas = SpecDatas;
    }

    /**
     * When the field is null, a new empty ArrayList is built on each call and not stored, so items
     * added to it are lost. When the field is set, the stored list itself is returned, and changes
     * to it show up in this object.
     */
    public List<String> getProductImages() {
        return ProductImages == null ? new ArrayList<>() : ProductImages;
    }

    public void setProductImages(List<String> ProductImages) {
        this.ProductImages = ProductImages;
    }

    /**
     * Same null handling as getProductImages: a fresh, unstored empty list for null, the live
     * stored list otherwise.
     */
    public List<DetailListBean> getDetailList() {
        return DetailList == null ? new ArrayList<>() : DetailList;
    }

    public void setDetailList(List<DetailListBean> DetailList) {
        this.DetailList = DetailList;
    }

    /**
     * One comment record. It keeps both an Images string and an ImagesArr list; the two are stored
     * independently, and neither is derived from the other here.
     */
    public static class CommentInfoBean {

        public int Id;
        public String Images;
        public String HeadPic;
        public String CreateTime;
        public String Content;
        public String NickName;
        /**
         * A plain int with no range check, so any value, including 0 when unset or a negative one,
         * is kept as given.
         */
        public int SatisfiedStar;
        public List<String> ImagesArr;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getImages() {
            return Images == null ? "" : Images;
        }

        public void setImages(String Images) {
            this.Images = Images;
        }

        public String getHeadPic() {
            return HeadPic == null ? "" : HeadPic;
        }

        public void setHeadPic(String HeadPic) {
            this.HeadPic = HeadPic;
        }

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getContent() {
            return Content == null ? "" : Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getNickName() {
            return NickName == null ? "" : NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public int getSatisfiedStar() {
            return SatisfiedStar;
        }

        public void setSatisfiedStar(int SatisfiedStar) {
            this.SatisfiedStar = SatisfiedStar;
        }

        /**
         * Returns a fresh empty list when ImagesArr is null; that list is not kept, so adding to
         * it does not change this comment.
         */
        public List<String> getImagesArr() {
            return ImagesArr == null ? new ArrayList<>() : ImagesArr;
        }

        public void setImagesArr(List<String> ImagesArr) {
            this.ImagesArr = ImagesArr;
        }
    }

    /**
     * Holds the SpecList of named specifications with their values and the MatchList entries, each
     * with a price, image, stock and the two strings First and Second. No code here checks that
     * the First or Second values appear in SpecList.
     */
    public static class SpecDatasBean {
        public List<MatchListBean> MatchList;
        public List<SpecListBean> SpecList;

        public List<MatchListBean> getMatchList() {
            return MatchList == null ? new ArrayList<>() : MatchList;
        }

        public void setMatchList(List<MatchListBean> MatchList) {
            this.MatchList = MatchList;
        }

        public List<SpecListBean> getSpecList() {
            return SpecList == null ? new ArrayList<>() : SpecList;
        }

        public void setSpecList(List<SpecListBean> SpecList) {
            this.SpecList = SpecList;
        }

        /**
         * Both First and Second read as "" when unset, so an unset Second looks the same as an
         * empty one to a caller that compares strings.
         */
        public static class MatchListBean {

            /**
             * Each entry has its own Price and Stock, kept apart from the product-level prices and
             * Stock; nothing here keeps them in step.
             */
            public double Price;
            public String Image;
            public int Stock;
            public String First;
            public String Second;

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public String getImage() {
                return Image == null ? "" : Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public int getStock() {
                return Stock;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }

            public String getFirst() {
                return First == null ? "" : First;
            }

            public void setFirst(String First) {
                this.First = First;
            }

            public String getSecond() {
                return Second == null ? "" : Second;
            }

            public void setSecond(String Second) {
                this.Second = Second;
            }
        }

        /**
         * One named specification with its list of values; getSpec_Values returns a fresh,
         * unstored empty list when the field is null.
         */
        public static class SpecListBean {

            public String Spec_Name;
            public List<String> Spec_Values;

            public String getSpec_Name() {
                return Spec_Name == null ? "" : Spec_Name;
            }

            public void setSpec_Name(String Spec_Name) {
                this.Spec_Name = Spec_Name;
            }

            public List<String> getSpec_Values() {
                return Spec_Values == null ? new ArrayList<>() : Spec_Values;
            }

            public void setSpec_Values(List<String> Spec_Values) {
                this.Spec_Values = Spec_Values;
            }
        }
    }

    /**
     * An image URL with int Width and Height that read 0 when unset. A ratio such as Height /
     * Width in int arithmetic would then throw ArithmeticException on division by zero.
     */
    public static class DetailListBean {

        public String ImageUrl;
        public int Width;
        public int Height;

        public String getImageUrl() {
            return ImageUrl == null ? "" : ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }
    }
}
