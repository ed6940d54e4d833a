package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads goods by id and group id; collects, adds to cart and buys by goods id.
 */
public interface GoodsDetailsContract extends MvpPresenter<GoodsDetailsView> {

    void loadGoods(int id, int groupId);

    void collect(int goodsId);

    void addToCart(int goodsId);

    void buyNow(int goodsId);
}
