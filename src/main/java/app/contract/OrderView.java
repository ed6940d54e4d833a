/*
 * Receives an order list model, express details, an order error string, and separate string
 * results for cancel, delete and refund.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.ExpressDetailsModel;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;

import app.mvp.MvpView;

public interface OrderView extends MvpView {

    void showOrders(MyOrderListModel model);

    void showOrderError(String error);

    void showCancelResult(String message);

    void showDeleteResult(String message);

    void showRefundResult(String message);

    void showExpress(ExpressDetailsModel model);
}
