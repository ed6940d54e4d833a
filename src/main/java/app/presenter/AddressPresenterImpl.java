/*
 * Presenter for AddressEditView that sends three independent requests, each ending in one view
 * callback: a parameterless string request, and two requests that carry a single "code" value in a
 * map. Every chain runs the call on the IO scheduler, delivers results on the Android main thread,
 * and touches the view only after isViewAttached is true. A non-null string reply goes to the
 * matching show method; a null reply produces no view call, and every failure goes to the shared
 * showError. None of the three requests shows or hides a loading indicator.
 */
package app.presenter;

import java.util.HashMap;
import java.util.Map;

import app.contract.AddressEditView;
import app.contract.AdminAddressView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiService;

public class AddressPresenterImpl extends WeakViewPresenter<AddressEditView> implements AdminAddressView {

    @Override
    public void loadDefaultAddress() {
        // Fetches the string from getAlipayAuthString; there are no inputs, so repeated calls each
        // start a new request.
        ApiClient.create(ApiService.class).getAlipayAuthString()
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<String>() {
                    @Override
                    protected void handleData(String model) {
                        // A null reply is dropped without any view call, so the view gets neither
                        // data nor an error.
                        if (isViewAttached() && model != null) {
                            getView().showDefaultAddress(model);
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

    @Override
    public void loadCouponByCode(String code) {
        // The code travels as the only map entry under the key "code"; a null code is still put
        // into the map, since HashMap accepts null values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        ApiClient.create(ApiService.class).authWechat(params)
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<String>() {
                    @Override
                    protected void handleData(String model) {
                        if (isViewAttached() && model != null) {
                            getView().showCoupon(model);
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

    @Override
    public void loadCodeInfo(String code) {
        // Same single-entry map as loadCouponByCode, but sent to authAlipay and answered through
        // showCodeInfo.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        ApiClient.create(ApiService.class).authAlipay(params)
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<String>() {
                    @Override
                    protected void handleData(String model) {
                        if (isViewAttached() && model != null) {
                            getView().showCodeInfo(model);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().showError(error);
                    }

                    // All three requests here return false, so every failure also raises the
                    // observer's error toast.
                    @Override
                    public boolean isSilent() {
                        return false;
                    }
                });
    }
}
