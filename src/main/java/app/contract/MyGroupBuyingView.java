/*
 * Callback set for a screen that receives user info, a MessageCenterModel count, a list of
 * MyGroupBuyingListModel items and order counts; load failures go to onLoadError, while onMessage,
 * onWarning and onNotice each carry a plain message string, separate from the data callbacks.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.CountByOrderStatusModel;
import com.eltatix.shoppingmallrabbit.model.MessageCenterModel;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyingListModel;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;

import java.util.List;

import app.mvp.MvpView;

public interface MyGroupBuyingView extends MvpView {

    void showUserInfo(UserInfoModel userInfoModel);

    void onLoadError(String message);

    void showMessageCount(MessageCenterModel messageCenterModel);

    void showGroupBuying(List<MyGroupBuyingListModel> result);

    void showOrderCount(CountByOrderStatusModel countByOrderStatusModel);

    void onMessage(String message);

    void onWarning(String message);

    void onNotice(String message);
}
