/*
 * Issues order actions keyed by order id: pay with a remark, cancel, confirm receipt with a goods
 * id, delete, refund with a reason, and express lookup.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface OrderPresenter2 extends MvpPresenter<OrderView> {

    void payOrder(String orderId, String remark);

    void cancelOrder(String orderId);

    void confirmReceipt(String orderId, String goodsId);

    void deleteOrder(String orderId);

    void applyRefund(String orderId, String reason);

    void queryExpress(String orderId);
}
