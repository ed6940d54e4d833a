/*
 * Serves a user-center screen for a UserCenterView through three requests: loadUserInfo fetches
 * the profile, sendVerifyCode asks the server to send an SMS code, and verifyPhone submits a phone
 * and code to bindAccount. verifyPhone takes the code as a parameter and does not call
 * sendVerifyCode itself. The two SMS-related calls use StringObserver and pass the reply string on
 * as is, while loadUserInfo casts a GenericObserver result to UserInfoModel. Each request's
 * success and error go to their own view callbacks, and every callback checks isViewAttached
 * first.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.UserInfoModel;

import java.util.HashMap;

import app.contract.LoginView;
import app.contract.UserCenterView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.observer.StringObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

public class PhoneVerifyPresenter extends WeakViewPresenter<UserCenterView> implements LoginView {
    /**
     * 获取用户信息
     */
    @Override
    public void loadUserInfo() {
        // No showLoading is issued before this request, but doFinally still calls hideLoading when
        // it ends.
        ApiClient.create(ApiService.class)
                .getUserInfo()
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new GenericObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().onNetworkError(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        // The data must be a UserInfoModel, or the cast fails. A null result is
                        // skipped.
                        UserInfoModel result = (UserInfoModel) data;
                        if (isViewAttached() && result != null) {
                            getView().onUserInfoLoaded(result);
                        }
                    }
                });
    }

    @Override
    public void sendVerifyCode(String phone, int type) {
        // The body is {phone, type}, with type passed through unchanged. For example,
        // sendVerifyCode(p, 2) sends {phone=p, type=2}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);

        if (isViewAttached()) getView().showLoading();
        ApiClient.create(ApiService.class)
                .sendSms(params)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) getView().hideLoading();
                    }
                })
                .subscribe(new StringObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().onCodeError(message);
                    }

                    @Override
                    public void handleData(String data) {
                        if (!isViewAttached()) return;
                        // The reply string goes to onCodeSent without a null check, unlike the
                        // GenericObserver callbacks, which skip null results.
                        getView().onCodeSent(data);
                    }
                });
    }

    @Override
    public void verifyPhone(String phone, String verifyCode) {
        // The body holds the keys phone and verifyCode, both as Strings. It is posted to
        // bindAccount.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("verifyCode", verifyCode);
        if (isViewAttached()) getView().showLoading();
        ApiClient.create(ApiService.class)
                .bindAccount(params)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) getView().hideLoading();
                    }
                })
                .subscribe(new StringObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().onBindError(message);
                    }

                    @Override
                    public void handleData(String result) {
                        if (!isViewAttached()) return;
                        // The reply string goes to onBindSuccess without a null check, and
                        // failures go to onBindError.
                        getView().onBindSuccess(result);
                    }
                });
    }
}
