/*
 * Holds a product entry for display: name, image, present and original prices as doubles, and an
 * integer suku.
 */
package com.eltatix.shoppingmallrabbit.model;

public class WearGoodsListModel {

    public String ProductName;
    public String ProductImage;
    public double PresentPrice;
    public double OriginalPrice;
    public int suku;

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public double getPresentPrice() {
        return PresentPrice;
    }

    /**
     * String getters and setters both map null to an empty string; the numeric fields default to 0
     * when never set.
     */
    public String getProductImage() {
        return ProductImage == null ? "" : ProductImage;
    }

    public String getProductName() {
        return ProductName == null ? "" : ProductName;
    }

    public int getSuku() {
        return suku;
    }

    public void setOriginalPrice(double originalPrice) {
        OriginalPrice = originalPrice;
    }

    public void setPresentPrice(double presentPrice) {
        PresentPrice = presentPrice;
    }

    public void setProductImage(String productImage) {
        ProductImage = productImage == null ? "" : productImage;
    }

    public void setProductName(String productName) {
        ProductName = productName == null ? "" : productName;
    }

    /**
     * Uses this.suku because the parameter has the same name as the field; without it the
     * assignment would write the parameter to itself.
     */
    public void setSuku(int suku) {
        this.suku = suku;
    }
}
