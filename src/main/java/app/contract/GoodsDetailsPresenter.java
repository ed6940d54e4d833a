/*
 * Takes spec choices by parent and child index, a quantity, and add-to-cart requests for a goods
 * id and spec value id.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface GoodsDetailsPresenter extends MvpPresenter<GoodsDetailsView2> {

    void selectSpec(int parentIndex, int childIndex);

    void setQuantity(int quantity);

    void addToCart(String goodsId, String specValueId, int quantity);
}
