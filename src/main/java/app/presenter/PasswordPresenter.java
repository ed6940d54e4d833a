/*
 * Handles three password flows for a PasswordView. It changes the password with old, new and
 * confirmation values, resets it with phone, new password and verification code, and sends an SMS
 * verification code. Each method builds a parameter map, shows loading, sends the request on the
 * io scheduler, observes on the main thread and hides loading in doFinally. Each StringObserver
 * callback returns early if the view is detached, then calls its method's success or failure
 * callback with the server string.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.PasswordContract;
import app.contract.PasswordView;
import app.mvp.WeakViewPresenter;
import app.observer.StringObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

import java.util.HashMap;

public class PasswordPresenter extends WeakViewPresenter<PasswordView> implements PasswordContract {
    @Override
    public void changePassword(String oldPwd, String newPwd, String confirmPwd) {
        // All three values are sent as given; whether newPwd and confirmPwd match is not checked
        // here.
        HashMap<String, String> map = new HashMap<>();
        map.put("oldPwd", oldPwd);
        map.put("newPwd", newPwd);
        map.put("confirmPwd", confirmPwd);

        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        // changePassword posts to resetPw, while resetPassword below posts to findPassword.
        // Keep this mapping when renaming either side.
        service.resetPw(map)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached())
                            getView().hideLoading();
                    }
                })
                .subscribe(new StringObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        getView().onChangePasswordFail(message);
                    }

                    @Override
                    public void handleData(String result) {
                        // Returning early drops the server message once the view has detached;
                        // nothing is retried.
                        if (!isViewAttached())
                            return;
                        getView().onChangePasswordSuccess(result);
                    }
                });
    }

    @Override
    public void resetPassword(String phone, String password, String verifyCode) {
        HashMap<String, String> map = new HashMap<>();
        // The new password travels under the key pwd, the same key AccountPresenter.register uses.
        map.put("pwd", password);
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);

        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        // Only phone, pwd and verifyCode are sent; no old password is part of this request.
        service.findPassword(map)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // hideLoading runs after the success or failure callback, or on disposal.
                        if (isViewAttached())
                            getView().hideLoading();
                    }
                })
                .subscribe(new StringObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        // Reset failures reach onResetPasswordFail, separate from the
                        // change-password path.
                        getView().onResetPasswordFail(message);
                    }

                    @Override
                    public void handleData(String result) {
                        if (!isViewAttached())
                            return;
                        getView().onResetPasswordSuccess(result);
                    }
                });
    }

    @Override
    public void sendVerifyCode(String phone, int type) {
        // The map and sendSms call match AccountPresenter.sendVerifyCode; only the view callbacks
        // differ, onPasswordCodeFail and onPasswordCodeSent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // type is boxed as an Integer in the Object-valued map, so it is sent as a number; its
        // value is set by the caller.
        map.put("type", type);

        // Loading is shared across the three methods without counting, so overlapping calls hide
        // it when the first ends.
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        service.sendSms(map)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached())
                            getView().hideLoading();
                    }
                })
                .subscribe(new StringObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        getView().onPasswordCodeFail(message);
                    }

                    @Override
                    public void handleData(String result) {
                        if (!isViewAttached())
                            return;
                        getView().onPasswordCodeSent(result);
                    }
                });
    }
}
