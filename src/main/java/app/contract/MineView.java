/*
 * Receives user info and an AppVersionModel, while showLoadError and showError are two separate
 * message callbacks for failures.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.AppVersionModel;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;

import app.mvp.MvpView;

public interface MineView extends MvpView {

    void showUserInfo(UserInfoModel userInfoModel);

    void showLoadError(String message);

    void showError(String message);

    void showAppVersion(AppVersionModel appVersionModel);
}
