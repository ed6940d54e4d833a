package app.contract;

import com.eltatix.shoppingmallrabbit.model.UserInfoModel;

import app.mvp.MvpView;

/**
 * View for user info and binding a phone: the code and bind outcomes each have their own callback.
 */
public interface UserCenterView extends MvpView {

    /**
     * 显示用户信息
     */
    void onUserInfoLoaded(UserInfoModel userInfoModel);

    void onNetworkError(String errorString);

    void onCodeSent(String message);

    void onCodeError(String error);

    void onBindSuccess(String message);

    void onBindError(String error);
}
