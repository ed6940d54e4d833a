/*
 * Carries one goods line (an AABId, goods id, quantity, present and original price, name and
 * image) through an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * change together. String getters return an empty string for null, while the Parcel round trip
 * keeps null as null.
 */
package com.eltatix.shoppingmallrabbit.model.Json;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitOrderGroupParameter implements Parcelable {

    public int AABId;
    public int GoodsId;
    public int Quantity;
    public double PresentPrice;
    public double OriginalPrice;
    public String GoodsName;
    public String GoodsImg;

    public int getAABId() {
        return AABId;
    }

    public void setAABId(int AABId) {
        this.AABId = AABId;
    }

    public int getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(int GoodsId) {
        this.GoodsId = GoodsId;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public double getPresentPrice() {
        return PresentPrice;
    }

    public void setPresentPrice(double PresentPrice) {
        this.PresentPrice = PresentPrice;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(double OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public String getGoodsName() {
        return GoodsName == null ? "" : GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public String getGoodsImg() {
        return GoodsImg == null ? "" : GoodsImg;
    }

    public void setGoodsImg(String GoodsImg) {
        this.GoodsImg = GoodsImg;
    }

    public SubmitOrderGroupParameter() {
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(AABId);
        parcel.writeInt(GoodsId);
        parcel.writeString(GoodsName);
        parcel.writeString(GoodsImg);
        parcel.writeInt(Quantity);
        parcel.writeDouble(PresentPrice);
        parcel.writeDouble(OriginalPrice);
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<SubmitOrderGroupParameter> CREATOR = new Creator<SubmitOrderGroupParameter>() {
        @Override
        public SubmitOrderGroupParameter createFromParcel(Parcel in) {
            return new SubmitOrderGroupParameter(in);
        }

        @Override
        public SubmitOrderGroupParameter[] newArray(int size) {
            return new SubmitOrderGroupParameter[size];
        }
    };

    /**
     * Reading in any other order would misalign every field after the first mismatch.
     */
    public SubmitOrderGroupParameter(Parcel in) {
        this.AABId = in.readInt();
        this.GoodsId = in.readInt();
        this.GoodsName = in.readString();
        this.GoodsImg = in.readString();
        this.Quantity = in.readInt();
        this.PresentPrice = in.readDouble();
        this.OriginalPrice = in.readDouble();
    }
}
