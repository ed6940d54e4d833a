package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads ongoing group buys, ended ones by page and the counts, and deletes ended ones by id; results
 * go to MyGroupBuyEndView.
 */
public interface MyOrderView extends MvpPresenter<MyGroupBuyEndView> {

    void loadItemList();

    void loadOrderCount();

    void searchOrders(String ids);
    void loadOrderPage(int page);
}
