/*
 * Requests a page of sale records or a page of all goods, reported to HomeView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface HomePresenter extends MvpPresenter<HomeView> {

    void loadSaleRecords(int page);

    void loadAllGoods(int page);
}
