/*
 * Runs network calls for UserInfoView: fetching the user's info, logging in with phone and
 * password, and logging in with a code. Each call runs on the IO scheduler and reports back on the
 * main thread, and each view call is made only while isViewAttached is true. Both login paths end
 * in showLoginSuccess or showError, while the info fetch reports through showUserInfo and
 * showInfoError. Only the password login shows a loading indicator before sending.
 */
package app.presenter;

import java.util.HashMap;
import java.util.Map;

import app.contract.LoginPresenter;
import app.contract.UserInfoView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.util.AppUtils;
import com.eltatix.shoppingmallrabbit.model.LoginSuccessModel;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiService;

public class LoginPresenterImpl extends WeakViewPresenter<UserInfoView> implements LoginPresenter {

    @Override
    public void loadUserInfo() {
        // Sends no parameters; failures go to showInfoError rather than showError, keeping them
        // apart from login failures.
        ApiClient.create(ApiService.class).getUserInfo()
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new GenericObserver<UserInfoModel>() {
                    @Override
                    protected void handleData(UserInfoModel model) {
                        // A null model produces no callback, so the view receives neither info nor
                        // an error.
                        if (isViewAttached() && model != null) {
                            getView().showUserInfo(model);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().showInfoError(error);
                    }
                });
    }

    @Override
    public void login(String phone, String pwd) {
        // Phone and password are sent as a string map under the keys "phone" and "pwd"; values are
        // passed as given, with no trimming or empty check here.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pwd", pwd);
        // Loading is shown only after the map is built and only if a view is attached; doFinally
        // below hides it after success or failure.
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class).login(params)
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new GenericObserver<LoginSuccessModel>() {
                    @Override
                    protected void handleData(LoginSuccessModel model) {
                        if (isViewAttached() && model != null) {
                            getView().showLoginSuccess(model);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().showError(error);
                    }

                    // Overrides isSilent to false, as loadCodeLogin does; loadUserInfo keeps the
                    // observer's default.
                    @Override
                    public boolean isSilent() {
                        return false;
                    }
                });
    }

    /**
     * Code login shows no loading indicator. It reuses showLoginSuccess and showError, so the
     * view treats both login paths the same.
     */
    @Override
    public void loadCodeLogin(String code) {
        // The code is the map's only entry, under the key "code", and is sent to loginWithWechat.
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        ApiClient.create(ApiService.class).loginWithWechat(params)
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<LoginSuccessModel>() {
                    @Override
                    protected void handleData(LoginSuccessModel model) {
                        // Same null check as the password login: a null reply reaches the view not
                        // at all.
                        if (isViewAttached() && model != null) {
                            getView().showLoginSuccess(model);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().showError(error);
                    }

                    @Override
                    public boolean isSilent() {
                        return false;
                    }
                });
    }
}
