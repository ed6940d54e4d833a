/*
 * Receives user info or its error, and a LoginSuccessModel, with showInfoError and showError as
 * two separate message callbacks.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.LoginSuccessModel;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;

import app.mvp.MvpView;

public interface UserInfoView extends MvpView {
    void showUserInfo(UserInfoModel userInfoModel);
    void showInfoError(String message);

    void showLoginSuccess(LoginSuccessModel o);

    void showError(String message);
}
