package app.shop.core.mvp.contract;

import app.contract.MyOrderListView;
import app.mvp.MvpPresenter;

/**
 * Order list by state and page, and the list's order actions; results go to MyOrderListView.
 */
public interface MyOrderListPresenter extends MvpPresenter<MyOrderListView> {
    void loadOrderList(int orderStatus, int pageIndex);

    void cancelOrder(String orderId, String remark);

    void deleteOrder(String orderId);

    void confirmReceipt(String orderId);

    void applyRefund(String orderId, String remark);
}
