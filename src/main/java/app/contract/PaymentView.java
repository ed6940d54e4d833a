/*
 * Checks the pay password setting and pays an order by type, id and amount.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface PaymentView extends MvpPresenter<PaymentParameterView> {

    void checkPayPasswordSet();

    void payOrder(int payType, String orderId, String totalAmount);
}
