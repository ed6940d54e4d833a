/*
 * Receives the loaded AppVersionModel on success, or a failure message otherwise.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.AppVersionModel;

import app.mvp.MvpView;

public interface AppVersionView extends MvpView {


    void onAppVersionSuccess(AppVersionModel appVersionModel);

    void onAppVersionFail(String message);
}
