package app.contract;

import com.eltatix.shoppingmallrabbit.model.UserInfoModel;

import app.mvp.MvpView;

/**
 * View for user info. Load, logout, login, unread and general errors each have their own callback.
 */
public interface UserCenterView extends MvpView {

    /**
     * 显示用户信息
     */
    void showUserInfo(UserInfoModel userInfoModel);

    void showLoadError(String errorString);

    void showLogoutError(String error);

    void showError(String error);

    void showLoginError(String error);

    void showUnreadError(String error);
}
