/*
 * Loads orders by page and status; confirms receipt, cancels, deletes and loads details using
 * order id or order number strings.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface OrderPresenter extends MvpPresenter<MyOrderListView> {

    void loadOrders(int pageIndex, int status);

    void confirmReceipt(String s, String orderId);

    void cancelOrder(String orderId);

    void deleteOrder(String orderId, String orderNo);

    void loadOrderDetail(String orderNo);
}
