/*
 * Represents one line in a shopping cart: goods identity, image, quantity, specification, unit and
 * original price, and a checked flag. It can be written into an Android Parcel and rebuilt from
 * one. writeToParcel and the Parcel constructor walk the fields in the same fixed order, and
 * CREATOR lets the platform call that constructor when unpacking. Adding a field means adding it
 * at the same position in both methods.
 */
package com.eltatix.shoppingmallrabbit.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShoppingCartModel implements Parcelable {

    public String CartId;
    public String GoodsId;
    public String GoodsName;
    public String GoodsImg;
    public int Quantity;
    public String Specification;
    public double UnitPrice;
    public double OriginalPrice;
    public boolean isChecked;

    /**
     * String getters return an empty string for null, but the setters below store their argument
     * unchanged, so reading the public fields directly can still yield null.
     */
    public String getCartId() {
        return CartId == null ? "" : CartId;
    }

    public String getGoodsId() {
        return GoodsId == null ? "" : GoodsId;
    }

    public String getGoodsImg() {
        return GoodsImg == null ? "" : GoodsImg;
    }

    public String getGoodsName() {
        return GoodsName == null ? "" : GoodsName;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public int getQuantity() {
        return Quantity;
    }

    public String getSpecification() {
        return Specification == null ? "" : Specification;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCartId(String cartId) {
        CartId = cartId;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        GoodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public void setOriginalPrice(double originalPrice) {
        OriginalPrice = originalPrice;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are written as they are, null included, since Parcel.writeString accepts null. The
     * boolean goes out as a single byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CartId);
        dest.writeString(this.GoodsId);
        dest.writeString(this.GoodsName);
        dest.writeString(this.GoodsImg);
        dest.writeInt(this.Quantity);
        dest.writeString(this.Specification);
        dest.writeDouble(this.UnitPrice);
        dest.writeDouble(this.OriginalPrice);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public ShoppingCartModel() {
    }

    /**
     * Reads must mirror writeToParcel exactly; swapping the two doubles, for example, would
     * silently exchange unit price and original price. Any nonzero byte restores isChecked as
     * true.
     */
    public ShoppingCartModel(Parcel in) {
        this.CartId = in.readString();
        this.GoodsId = in.readString();
        this.GoodsName = in.readString();
        this.GoodsImg = in.readString();
        this.Quantity = in.readInt();
        this.Specification = in.readString();
        this.UnitPrice = in.readDouble();
        this.OriginalPrice = in.readDouble();
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ShoppingCartModel> CREATOR = new Parcelable.Creator<ShoppingCartModel>() {
        @Override
        public ShoppingCartModel createFromParcel(Parcel source) {
            return new ShoppingCartModel(source);
        }

        @Override
        public ShoppingCartModel[] newArray(int size) {
            return new ShoppingCartModel[size];
        }
    };
}
