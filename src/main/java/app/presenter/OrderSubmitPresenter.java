/*
 * Backs a SubmitOrderView2 with four network calls: the default address, the postage list for a
 * region, and two order submissions that differ only in endpoint and request body type. Each call
 * shows the loading indicator, subscribes on the io scheduler and observes on the Android main
 * thread. Each one hides the indicator in doFinally whether it succeeds, fails or is disposed.
 * Every view callback is checked with isViewAttached first, because the response may come back
 * after the view detached. The class holds no fields, so each call stands alone and overlapping
 * calls share only the indicator.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.SubmitOrderDataView;
import app.contract.SubmitOrderView2;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.observer.StringObserver;
import com.eltatix.shoppingmallrabbit.model.DefaultAddressModel;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitLimitOrderJson;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderJson;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import net.ellazo.ApiService;

public class OrderSubmitPresenter extends WeakViewPresenter<SubmitOrderView2> implements SubmitOrderDataView {

    /**
     * Shows the loading indicator and fetches the default address. A non-null result goes to
     * showDefaultAddress; a failure goes to showAddressError.
     */
    @Override
    public void loadDefaultAddress() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // No identifier is sent from here; getDefaultAddress takes no arguments.
        ApiClient.create(ApiService.class).getDefaultAddress()
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Hides the indicator on success, failure or disposal of the address request.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new GenericObserver<DefaultAddressModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showAddressError(message);
                    }

                    @Override
                    public void handleData(DefaultAddressModel model) {
                        // A null address model fires no callback.
                        if (isViewAttached() && model != null) {
                            getView().showDefaultAddress(model);
                        }
                    }
                });
    }

    /**
     * regionName and md5Region go to getPostage unchanged. The list reaches showPostage only when
     * it is non-null.
     */
    @Override
    public void loadOrders(String regionName, String md5Region) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Both region values are passed as given, and md5Region is not computed or checked here.
        ApiClient.create(ApiService.class).getPostage(regionName, md5Region)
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
                .subscribe(new GenericObserver<List>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        // Postage failures have their own callback, kept apart from the showError
                        // used by the two submit calls.
                        getView().showPostageError(message);
                    }

                    @Override
                    public void handleData(List models) {
                        if (isViewAttached() && models != null) {
                            getView().showPostage(models);
                        }
                    }
                });
    }

    /**
     * Submits a normal order. Results go to showError and showSubmitSuccess, the same
     * callbacks submitLimitOrder uses, so the view cannot tell from the callback which submission
     * answered.
     */
    @Override
    public void submitOrder(SubmitOrderJson submitOrderJson) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The request body object is handed to submitOrder as is, and its fields are not checked
        // here.
        ApiClient.create(ApiService.class).submitOrder(submitOrderJson)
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
                .subscribe(new StringObserver() {
                    // Keeps the observer's error toast on for this request, as the loaders in this
                    // class do by default.
                    @Override
                    public boolean isSilent() {
                        // Returns false. loadDefaultAddress and loadOrders use GenericObserver
                        // without overriding isSilent, so they keep its default.
                        return false;
                    }

                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showError(message);
                    }

                    @Override
                    public void handleData(String message) {
                        if (!isViewAttached()) return;
                        // The response string is passed unchanged to showSubmitSuccess, so the
                        // view gets whatever text the server answered with.
                        getView().showSubmitSuccess(message);
                    }
                });
    }

    /**
     * Same flow as submitOrder, but the request goes through submitLimitOrder.
     */
    @Override
    public void submitLimitOrder(SubmitLimitOrderJson submitLimitOrderJson) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Only this call and the body type differ from submitOrder. The callbacks, the isSilent
        // override and the indicator handling below mirror it line for line.
        ApiClient.create(ApiService.class).submitLimitOrder(submitLimitOrderJson)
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
                .subscribe(new StringObserver() {
                    @Override
                    public boolean isSilent() {
                        // Returns false, the same as the normal submission's observer.
                        return false;
                    }

                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        // A failed limited order reaches showError just as a failed normal order
                        // does.
                        getView().showError(message);
                    }

                    @Override
                    public void handleData(String message) {
                        if (!isViewAttached()) return;
                        // On success the response string goes straight to showSubmitSuccess.
                        getView().showSubmitSuccess(message);
                    }
                });
    }
}
