/*
 * Holds a postage quote for one product id: a double amount and a far flag, with accessors that
 * pass values through unchanged.
 */
package com.eltatix.shoppingmallrabbit.model;

public class GetPostageModel {

    public boolean IsFar;
    public double Postage;
    public int ProductId;

    public double getPostage() {
        return Postage;
    }

    public int getProductId() {
        return ProductId;
    }

    public boolean isFar() {
        return IsFar;
    }

    public void setFar(boolean far) {
        IsFar = far;
    }

    public void setPostage(double Postage) {
        this.Postage = Postage;
    }

    public void setProductId(int ProductId) {
        this.ProductId = ProductId;
    }
}
