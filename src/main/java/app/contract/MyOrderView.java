package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads and refreshes orders, cancels by order number and loads counts; results go to
 * MyGroupBuyEndView.
 */
public interface MyOrderView extends MvpPresenter<MyGroupBuyEndView> {

    void loadItemList();

    void loadOrderCount();

    void searchOrders(String ids);
    void loadOrderPage(int page);
}
