/*
 * Loads the user's profile and the app version for a MineView. Both calls subscribe on the io
 * scheduler and observe on the Android main thread. Each passes a non-null model to the view and a
 * failure message to an error callback, and checks isViewAttached before touching the view.
 * Neither call shows the loading indicator: loadUserInfo only hides it when it ends, and
 * loadAppVersion leaves it alone.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.MainPresenter;
import app.contract.MineView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import com.eltatix.shoppingmallrabbit.model.AppVersionModel;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiService;

public class UserPresenter extends WeakViewPresenter<MineView> implements MainPresenter {

    /**
     * Fetches the current user with no arguments. A non-null UserInfoModel goes to showUserInfo
     * and a failure goes to showLoadError.
     */
    @Override
    public void loadUserInfo() {
        ApiClient.create(ApiService.class).getUserInfo()
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Hides an indicator that this method never shows, so finishing it clears
                    // whatever indicator the view is showing, including one put up by another
                    // load.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new GenericObserver<UserInfoModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showLoadError(message);
                    }

                    @Override
                    public void handleData(UserInfoModel model) {
                        // A null model fires no callback.
                        if (isViewAttached() && model != null) {
                            getView().showUserInfo(model);
                        }
                    }
                });
    }

    /**
     * Asks getAppVersion with the fixed argument 1. A non-null AppVersionModel goes to
     * showAppVersion and a failure message goes to showError.
     */
    @Override
    public void loadAppVersion() {
        ApiClient.create(ApiService.class).getAppVersion(1)
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<AppVersionModel>() {
                    // Keeps the observer's error toast on for the version check.
                    // loadUserInfo keeps the default.
                    @Override
                    public boolean isSilent() {
                        return false;
                    }

                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        // Version-check failures use the general showError rather than
                        // showLoadError, keeping them apart from profile load failures.
                        getView().showError(message);
                    }

                    @Override
                    public void handleData(AppVersionModel model) {
                        if (isViewAttached() && model != null) {
                            getView().showAppVersion(model);
                        }
                    }
                });
    }
}
