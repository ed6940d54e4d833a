package app.contract;

import com.eltatix.shoppingmallrabbit.model.CountByOrderStatusModel;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyEndListModel;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyingListModel;

import java.util.List;

import app.mvp.MvpView;

/**
 * View for ended and ongoing group buys and order counts. Cancel and refresh report success with a
 * message; load-more failures have their own callback.
 */
public interface MyGroupBuyEndView extends MvpView {

    void showMyGroupBuyEnd(List<MyGroupBuyEndListModel> result);

    void showMyGroupBuying(List<MyGroupBuyingListModel> result);

    void showCountByOrderStatus(CountByOrderStatusModel countByOrderStatusModel);

    void showCancelSuccess(String message);

    void showLoadMoreError(String message);

    void showError(String message);

    void showRefreshSuccess(String message);

    void showRefreshError(String message);
}
