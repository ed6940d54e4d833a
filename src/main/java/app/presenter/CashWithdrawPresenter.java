/*
 * Drives a cash-withdrawal screen: cashout posts a withdrawal request, and getCashoutInfo fetches
 * the data the screen shows before a withdrawal is made. Both methods build an ApiService call
 * through ApiClient, run it on the io scheduler, deliver results on the Android main thread and
 * report to the attached WithdrawalView. A loading indicator is shown before each request and
 * hidden in doFinally, so it is cleared after success and after error alike. Every callback checks
 * isViewAttached before using getView(), because the view can be detached while a request is still
 * running.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.CashwithdrawalModel;

import java.util.HashMap;

import app.contract.WithdrawalPresenter;
import app.contract.WithdrawalView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

public class CashWithdrawPresenter extends WeakViewPresenter<WithdrawalView> implements WithdrawalPresenter {
    @Override
    public void cashout(double amount, int payType) {
        // The body holds Amount and PayType from the caller, with Type fixed at 1 for every call.
        // For example, cashout(50.0, 2) sends {Amount=50.0, PayType=2, Type=1}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("Amount", amount);
        params.put("PayType", payType);
        params.put("Type", 1);

        if (isViewAttached()) getView().showLoading();
        // subscribeOn moves the network work to the io pool, and observeOn brings the callbacks
        // back to the main thread, where the view can be touched.
        ApiClient.create(ApiService.class)
                .submitCashWithdrawal(params)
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
                        getView().onLoadFailed(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        // The data must be a String, or the cast fails. A null result is dropped,
                        // and the view gets no success call.
                        String result = (String) data;
                        if (isViewAttached() && result != null) {
                            getView().onCashoutSuccess(result);
                        }
                    }
                });
    }

    @Override
    public void getCashoutInfo() {
        if (isViewAttached()) getView().showLoading();

        ApiClient.create(ApiService.class)
                .getCashWithdrawalInfo()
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
                        // Errors from the info request go to onError, while errors from cashout go
                        // to onLoadFailed, so the view can tell which request failed.
                        getView().onError(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        CashwithdrawalModel info = (CashwithdrawalModel) data;
                        if (isViewAttached() && info != null) {
                            getView().showCashoutInfo(info);
                        }
                    }
                });
    }
}
