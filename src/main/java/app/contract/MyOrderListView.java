package app.contract;

import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;

import java.util.List;

import app.mvp.MvpView;

/**
 * View for order lists, order action outcomes and errors.
 */
public interface MyOrderListView extends MvpView {
    void onOrderListLoaded(List<MyOrderListModel> myOrderListModelList);

    void onOperationFailed(String message);
    void onOrderUpdated(String message);

    void onLoadFailed(String message);
}
