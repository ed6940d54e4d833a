/*
 * Holds the details of one goods item with more nested parts than the other model classes: a spec
 * holder, a single comment holder, image entries and product image URLs. The spec holder pairs a
 * list of named value lists with a list of priced, stocked combinations. String and list getters
 * swap null for "" or a fresh empty list, but getSpecDatas, getCommentInfo and the nested
 * DetailListBean.getImageUrl return the stored value even when it is null. All state lives in
 * public fields, so direct writes bypass the setters and direct reads bypass the null fallbacks.
 * No method calls another, so call order does not matter.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsLimitTimeModel {

    public int Id;
    public String ProductName;
    public String ProductTypeName;
    public double OriginalPrice;
    public double PresentPrice;
    public String MasterImage;
    public String Details;
    public int LogTempId;
    public int Attribute;
    public int RecommendStatus;
    public String Video;
    /**
     * Stock here is the item-level count, while each MatchListBean carries its own Stock and
     * Price; nothing in this class sums them or checks one against the other.
     */
    public int Stock;
    public String SpecificationName;
    /**
     * EndTime_Span and RemainingSecond are longs and EndTime is a String. The class stores them
     * side by side and derives none from another, so a caller that changes one must update the
     * others itself.
     */
    public long EndTime_Span;
    public int Status;
    /**
     * CommentCount is a plain int held apart from CommentInfo, which holds just one comment, so
     * the count is not taken from it.
     */
    public int CommentCount;
    public String SentFrom;
    public long RemainingSecond;
    public String EndTime;
    public SpecDatasBean SpecDatas;
    public CommentInfoBean CommentInfo;
    public List<DetailListBean> DetailList;
    public List<String> ProductImages;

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

    public int getRecommendStatus() {
        return RecommendStatus;
    }

    public String getVideo() {
        return Video == null ? "" : Video;
    }

    public int getStock() {
        return Stock;
    }

    public String getSpecificationName() {
        return SpecificationName == null ? "" : SpecificationName;
    }

    public long getEndTime_Span() {
        return EndTime_Span;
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

    public long getRemainingSecond() {
        return RemainingSecond;
    }

    public String getEndTime() {
        return EndTime == null ? "" : EndTime;
    }

    /**
     * Returns the stored spec holder, which is null until set, so check it before calling
     * getSpecList or getMatchList.
     */
    public SpecDatasBean getSpecDatas() {
        return SpecDatas;
    }

    /**
     * Has no fallback either, so null comes back if no comment object was set.
     */
    public CommentInfoBean getCommentInfo() {
        return CommentInfo;
    }

    /**
     * A null field yields a new empty list on each call that is never kept, so adding to it
     * changes nothing here. A non-null field is returned as the same list and is shared with the
     * caller.
     */
    public List<DetailListBean> getDetailList() {
        return DetailList == null ? new ArrayList<>() : DetailList;
    }

    public List<String> getProductImages() {
        return ProductImages == null ? new ArrayList<>() : ProductImages;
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

    public void setRecommendStatus(int RecommendStatus) {
        this.RecommendStatus = RecommendStatus;
    }

    public void setVideo(String Video) {
        this.Video = Video;
    }

    public void setStock(int Stock) {
        this.Stock = Stock;
    }

    public void setSpecificationName(String SpecificationName) {
        this.SpecificationName = SpecificationName;
    }

    public void setEndTime_Span(long EndTime_Span) {
        this.EndTime_Span = EndTime_Span;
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

    public void setRemainingSecond(long RemainingSecond) {
        this.RemainingSecond = RemainingSecond;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setSpecDatas(SpecDatasBean SpecDatas) {
        this.SpecDatas = SpecDatas;
    }

    public void setCommentInfo(CommentInfoBean CommentInfo) {
        this.CommentInfo = CommentInfo;
    }

    public void setDetailList(List<DetailListBean> DetailList) {
        this.DetailList = DetailList;
    }

    public void setProductImages(List<String> ProductImages) {
        this.ProductImages = ProductImages;
    }

    /**
     * Holds two parallel lists: SpecList names each spec and its allowed values, and MatchList
     * holds per-combination entries with First and Second strings, an image, a price and a stock.
     * This class does not check that First or Second appear among the SpecList values.
     */
    public static class SpecDatasBean {
        public List<SpecListBean> SpecList;
        public List<MatchListBean> MatchList;

        public List<SpecListBean> getSpecList() {
            return SpecList == null ? new ArrayList<>() : SpecList;
        }

        public List<MatchListBean> getMatchList() {
            return MatchList == null ? new ArrayList<>() : MatchList;
        }

        public void setSpecList(List<SpecListBean> SpecList) {
            this.SpecList = SpecList;
        }

        public void setMatchList(List<MatchListBean> MatchList) {
            this.MatchList = MatchList;
        }

        /**
         * One spec name with its list of values; getSpec_Values gives a fresh empty list when none
         * was set, so an added value is dropped unless setSpec_Values is called.
         */
        public static class SpecListBean {

            public String Spec_Name;
            public List<String> Spec_Values;

            public String getSpec_Name() {
                return Spec_Name == null ? "" : Spec_Name;
            }

            public List<String> getSpec_Values() {
                return Spec_Values == null ? new ArrayList<>() : Spec_Values;
            }

            public void setSpec_Name(String Spec_Name) {
                this.Spec_Name = Spec_Name;
            }

            public void setSpec_Values(List<String> Spec_Values) {
                this.Spec_Values = Spec_Values;
            }
        }

        /**
         * One combination entry; it has only the two string slots First and Second, however many
         * SpecList entries exist. Price is a double defaulting to 0.0 and Stock an int defaulting
         * to 0.
         */
        public static class MatchListBean {

            public String First;
            public String Second;
            public String Image;
            public double Price;
            public int Stock;

            public String getFirst() {
                return First == null ? "" : First;
            }

            public String getSecond() {
                return Second == null ? "" : Second;
            }

            public String getImage() {
                return Image == null ? "" : Image;
            }

            public double getPrice() {
                return Price;
            }

            public int getStock() {
                return Stock;
            }

            public void setFirst(String First) {
                this.First = First;
            }

            public void setSecond(String Second) {
                this.Second = Second;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }
        }
    }

    /**
     * A single comment with its own int Id, separate from the outer model's Id.
     */
    public static class CommentInfoBean {

        public int Id;
        public String NickName;
        public String HeadPic;
        /**
         * Images as a String and ImagesArr as a List are separate fields, so setting one leaves
         * the other unchanged.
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

        /**
         * Returned as stored; no range is enforced, so any int can come back.
         */
        public int getSatisfiedStar() {
            return SatisfiedStar;
        }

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
     * Image entry whose getImageUrl, unlike the other string getters in this class, returns the
     * field as is, so callers may receive null. Being nested, it is its own type, distinct from
     * the same-named classes in the other model classes.
     */
    public static class DetailListBean {
        public String ImageUrl;
        public int Width;
        public int Height;

        public String getImageUrl() {
            return ImageUrl ;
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
