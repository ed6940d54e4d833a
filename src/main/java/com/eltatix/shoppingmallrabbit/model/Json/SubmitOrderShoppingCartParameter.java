/*
 * Passes a shopping-cart checkout (a list of GoodsInfoBean lines plus a total price, total count
 * and order type) through an Android Parcel. The outer writeToParcel writes the list with
 * writeTypedList, which hands each element to GoodsInfoBean.writeToParcel. The Parcel constructor
 * rebuilds the list with createTypedArrayList using GoodsInfoBean.CREATOR. Totals are stored as
 * given and never recomputed from the list, so a caller that edits the list must also update
 * totalPrice and totalCount.
 */
package com.eltatix.shoppingmallrabbit.model.Json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderShoppingCartParameter implements Parcelable {
    public List<GoodsInfoBean> goodsInfoBean;
    public double totalPrice;
    public int totalCount;
    public int orderType;

    public void setGoodsInfoBean(List<GoodsInfoBean> goodsInfoBean) {
        this.goodsInfoBean = goodsInfoBean;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }


    /**
     * Returns a fresh empty ArrayList when the field is null; items added to that list are not
     * stored back, so use setGoodsInfoBean to populate it.
     */
    public List<GoodsInfoBean> getGoodsInfoBean() {
        return goodsInfoBean==null?new ArrayList<>():goodsInfoBean;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * Used when filling the object through setters; the Parcel constructor is only for CREATOR.
     */
    public SubmitOrderShoppingCartParameter() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The typed list goes first, then a double, an int and an int, and the Parcel constructor
        // below reads in this exact order. A null list is written as a null marker and read back
        // as null, not as an empty list.
        parcel.writeTypedList(this.goodsInfoBean);
        parcel.writeDouble(this.totalPrice);
        parcel.writeInt(this.totalCount);
        parcel.writeInt(this.orderType);
    }

    /**
     * Android needs this field to recreate the object; newArray only allocates an empty array of
     * the given size.
     */
    public static final Creator<SubmitOrderShoppingCartParameter> CREATOR = new Creator<SubmitOrderShoppingCartParameter>() {
        @Override
        public SubmitOrderShoppingCartParameter createFromParcel(Parcel in) {
            return new SubmitOrderShoppingCartParameter(in);
        }

        @Override
        public SubmitOrderShoppingCartParameter[] newArray(int size) {
            return new SubmitOrderShoppingCartParameter[size];
        }
    };

    public SubmitOrderShoppingCartParameter(Parcel in) {
        // Uses the nested CREATOR for each element; the element class must read exactly what its
        // writeToParcel wrote, or the totals read afterward come out misaligned.
        this.goodsInfoBean = in.createTypedArrayList(GoodsInfoBean.CREATOR);
        this.totalPrice = in.readDouble();
        this.totalCount = in.readInt();
        this.orderType = in.readInt();
    }

    /**
     * One cart line: goods id as a String, name, image, quantity, specification, and present and
     * original price. String getters map null to empty, and numeric getters return the stored
     * value.
     */
    public static class GoodsInfoBean implements Parcelable {

        public String GoodsId;
        public String GoodsName;
        public String GoodsImg;
        public int Quantity;
        public String Specification;
        public double PresentPrice;
        public double OriginalPrice;

        public void setGoodsId(String goodsId) {
            this.GoodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.GoodsName = goodsName;
        }

        public void setGoodsImg(String goodsImg) {
            this.GoodsImg = goodsImg;
        }

        public void setQuantity(int quantity) {
            this.Quantity = quantity;
        }

        public void setSpecification(String specification) {
            this.Specification = specification;
        }

        public void setPresentPrice(double PresentPrice) {
            this.PresentPrice = PresentPrice;
        }

        public void setOriginalPrice(double OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public String getGoodsId() {
            return GoodsId == null ? "" : GoodsId;
        }

        public String getGoodsName() {
            return GoodsName == null ? "" : GoodsName;
        }

        public String getGoodsImg() {
            return GoodsImg == null ? "" : GoodsImg;
        }

        public int getQuantity() {
            return Quantity;
        }

        public String getSpecification() {
            return Specification == null ? "" : Specification;
        }

        public double getPresentPrice() {
            return PresentPrice;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public GoodsInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Written as String, String, String, int, String, double, double; the Parcel
            // constructor reads the same sequence, and null strings survive the round trip as
            // null.
            parcel.writeString(this.GoodsId);
            parcel.writeString(this.GoodsName);
            parcel.writeString(this.GoodsImg);
            parcel.writeInt(this.Quantity);
            parcel.writeString(this.Specification);
            parcel.writeDouble(this.PresentPrice);
            parcel.writeDouble(this.OriginalPrice);
        }

        public static final Creator<GoodsInfoBean> CREATOR = new Creator<GoodsInfoBean>() {
            @Override
            public GoodsInfoBean createFromParcel(Parcel in) {
                return new GoodsInfoBean(in);
            }

            @Override
            public GoodsInfoBean[] newArray(int size) {
                return new GoodsInfoBean[size];
            }
        };

        public GoodsInfoBean(Parcel in) {
            this.GoodsId = in.readString();
            this.GoodsName = in.readString();
            this.GoodsImg = in.readString();
            this.Quantity = in.readInt();
            this.Specification = in.readString();
            this.PresentPrice = in.readDouble();
            this.OriginalPrice = in.readDouble();
        }
    }
}
