package app.contract;

import com.eltatix.shoppingmallrabbit.model.CountByOrderStatusModel;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyEndListModel;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyingListModel;

import java.util.List;

import app.mvp.MvpView;

/**
 * View for ended and ongoing group buys and order counts. A delete reports success with a message
 * and its failure through retryLoad; each load failure has its own callback.
 */
public interface MyGroupBuyEndView extends MvpView {

    void showEndedList(List<MyGroupBuyEndListModel> result);

    void showGroupBuyingList(List<MyGroupBuyingListModel> result);

    void showOrderCount(CountByOrderStatusModel countByOrderStatusModel);

    void onSuccessMessage(String message);

    void onFailureMessage(String message);

    void showError(String message);

    void onWarningMessage(String message);

    void retryLoad(String message);
}
