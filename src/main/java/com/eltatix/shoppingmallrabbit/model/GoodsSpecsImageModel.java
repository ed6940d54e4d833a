/*
 * Holds the Price, Image, Stock and a list of other spec strings for one choice. getImage returns
 * "" for null. getOtherSpecList returns a fresh empty list for null that is not stored, so items
 * added to it are dropped unless a list was set first.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecsImageModel {

    public double Price;
    public String Image;
    public int Stock;
    public List<String> OtherSpecList;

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

    public List<String> getOtherSpecList() {
        return OtherSpecList == null ? new ArrayList<>() : OtherSpecList;
    }

    public void setOtherSpecList(List<String> OtherSpecList) {
        this.OtherSpecList = OtherSpecList;
    }
}
