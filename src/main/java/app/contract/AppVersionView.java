package app.contract;

import com.eltatix.shoppingmallrabbit.model.AppVersionModel;

import app.mvp.MvpView;

/**
 * View receiving an app version model or an error message.
 */
public interface AppVersionView extends MvpView {


    void showAppVersion(AppVersionModel appVersionModel);

    void showError(String message);
}
