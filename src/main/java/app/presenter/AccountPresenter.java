/*
 * Sends two account requests for a ShareView: an SMS verification code and a registration. Each
 * method builds a parameter map and shows loading if a view is attached. It then runs the
 * ApiService call on the io scheduler and delivers results on the Android main thread. doFinally
 * hides loading once the stream ends, and each StringObserver callback rechecks attachment before
 * calling the view's success or failure method.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.AccountContract;
import app.contract.ShareView;
import app.mvp.WeakViewPresenter;
import app.observer.StringObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

import java.util.HashMap;

public class AccountPresenter extends WeakViewPresenter<ShareView> implements AccountContract {
    @Override
    public void sendVerifyCode(String phone, int type) {
        // Object values let type travel as a number rather than a string; a null phone is still
        // put, since HashMap accepts null values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        // Loading is shown only when a view exists at call time; the request is sent either way.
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
                        // Runs from doFinally after success, error or disposal, pairing with the
                        // showLoading above; the attachment check avoids touching a view that has
                        // gone.
                        if (isViewAttached())
                            getView().hideLoading();
                    }
                })
                .subscribe(new StringObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        getView().onSendCodeFail(message);
                    }

                    @Override
                    public void handleData(String result) {
                        if (!isViewAttached())
                            return;
                        getView().onSendCodeSuccess(result);
                    }
                });
    }

    @Override
    public void register(String phone, String password, String verifyCode, String pId) {
        // All four fields are strings, and pId is sent under the key inviteCode.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("pwd", password);
        map.put("verifyCode", verifyCode);
        map.put("inviteCode", pId);

        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        service.register(map)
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
                        // The view may have gone while the request was in flight, so the callback
                        // returns quietly instead of reporting.
                        if (!isViewAttached())
                            return;
                        getView().onRegisterFail(message);
                    }

                    @Override
                    public void handleData(String result) {
                        if (!isViewAttached())
                            return;
                        getView().onRegisterSuccess(result);
                    }
                });
    }
}
