package app.contract;

import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;

import java.util.List;

import app.mvp.MvpView;

/**
 * View for order lists, cancel outcomes and general errors.
 */
public interface MyOrderListView extends MvpView {
    void showOrders(List<MyOrderListModel> myOrderListModelList);

    void showError(String message);
    void showCancelSuccess(String message);

    void showCancelError(String message);
}
