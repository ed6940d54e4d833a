/*
 * Loads time-limited goods details by an int id.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface LimitTimeGoodsContract extends MvpPresenter<LimitTimeGoodsView> {
    void loadLimitTimeGoods(int id);
}
