/*
 * Supports a group-buy order screen through a PostageView with three requests: submitting the
 * order, loading the default address and loading postage for a specification and order subtype.
 * Each method shows loading, sends its request on the io scheduler, observes on the main thread
 * and hides loading in doFinally. Callbacks call the view only while it is attached. Address and
 * postage results are dropped when null, while the submit result is forwarded regardless. Each
 * request has its own failure callback: showToast, onError or onFailure.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.PostageView;
import app.contract.SubmitOrderView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import com.eltatix.shoppingmallrabbit.model.DefaultAddressModel;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderGroupJson;
import com.eltatix.shoppingmallrabbit.model.SubmitGroupModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

import java.util.List;

public class OrderPresenter2 extends WeakViewPresenter<PostageView> implements SubmitOrderView {

    @Override
    public void submitOrder(SubmitOrderGroupJson params) {
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        // params is passed unchanged to joinGroupBuy; nothing here checks it.
        service.joinGroupBuy(params)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after the downstream callback, so hideLoading follows
                        // showToast or onGroupSubmitted.
                        if (isViewAttached())
                            getView().hideLoading();
                    }
                })
                .subscribe(new GenericObserver<SubmitGroupModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        // A failed submission shows the message as a toast rather than through a
                        // dedicated failure callback.
                        getView().showToast(message);
                    }

                    @Override
                    public void handleData(SubmitGroupModel result) {
                        // The result is forwarded even when null, so onGroupSubmitted must
                        // accept null.
                        if (isViewAttached())
                            getView().onGroupSubmitted(result);
                    }
                });
    }

    /**
     * Takes no arguments; the default address is whatever getDefaultAddress returns.
     */
    @Override
    public void loadDefaultAddress() {
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        service.getDefaultAddress()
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
                .subscribe(new GenericObserver<DefaultAddressModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        // Address failures use onError, distinct from the postage failure path
                        // onFailure.
                        getView().onError(message);
                    }

                    @Override
                    public void handleData(DefaultAddressModel result) {
                        // A null address is skipped, so the view keeps whatever it showed before.
                        if (isViewAttached() && result != null)
                            getView().onDefaultAddress(result);
                    }
                });
    }

    /**
     * The two strings go to getPostage, and a non-null list result reaches onPostageLoaded.
     */
    @Override
    public void loadOrderItems(String specification, String orderSubType) {
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        // All three methods share one loading indicator without counting, so overlapping calls
        // hide it when the first one finishes.
        service.getPostage(specification, orderSubType)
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
                .subscribe(new GenericObserver<List>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        getView().onFailure(message);
                    }

                    // Raw List: the element type is left to onPostageLoaded.
                    @Override
                    public void handleData(List result) {
                        if (isViewAttached() && result != null)
                            getView().onPostageLoaded(result);
                    }
                });
    }
}
