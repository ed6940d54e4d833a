/*
 * Both requests show the loading indicator, run on the io scheduler, call back on the main thread
 * and hide the indicator in doFinally. Each callback checks isViewAttached before using the view.
 * submitPayment passes the server's string through untouched along with the channel, while
 * loadPaySetting parses its string as JSON to get a single boolean.
 */
package app.presenter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.contract.ProfilePresenter;
import app.contract.ProfileView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.observer.StringObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

/**
 * Submits a payment through submitMemberUp and reads whether a pay password is set. Both results are
 * reported to a ProfileView.
 */
public class PaymentPresenter extends WeakViewPresenter<ProfileView> implements ProfilePresenter {

    @Override
    public void submitPayment(int payChannel, String password) {
        // For example, submitPayment(3, "x") sends {payChannel=3, payPassword=x}, while
        // submitPayment(1, "x") sends only {payChannel=1} and drops the password.
        HashMap<String, Object> params = new HashMap<>();
        params.put("payChannel",payChannel);
        // the pay password is only sent for channel 3
        if (payChannel==3){
            params.put("payPassword",password);
        }
        if (isViewAttached()) getView().showLoading();
        ApiClient.create(ApiService.class)
                .submitMemberUp(params)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) getView().hideLoading();
                    }
                })
                .subscribe(new GenericObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showError(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        String result = (String) data;
                        if (isViewAttached() && result != null) {
                            // payChannel is the method parameter captured by the anonymous
                            // observer, so the view learns which channel this result belongs to.
                            getView().onPayStep(result,payChannel);
                        }
                    }

                    // Keeps the error toast on for this request only. Every other request here
                    // keeps the observer's default.
                    @Override
                    public boolean isSilent() {
                        return false;
                    }
                });
    }

    @Override
    public void loadPaySetting() {
        if (isViewAttached()) getView().showLoading();
        ApiClient.create(ApiService.class)
                .checkPayPasswordSet()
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
                        getView().showMessage(message);
                    }

                    @Override
                    public void handleData(String result) {
                        if (!isViewAttached()) return;
                        try {
                            // The reply must be a JSON object with a boolean "setted" key. For
                            // example, {"setted":true} leads to showPasswordDialog(true).
                            JSONObject obj = new JSONObject(result);
                            boolean isSet = obj.getBoolean("setted");
                            getView().showPasswordDialog(isSet);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            getView().showPasswordDialog(false);
                        }
                    }
                });
    }
}
