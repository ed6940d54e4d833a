/*
 * Runs the order list screen: it loads pages of orders and performs four per-order actions, namely
 * confirming receipt, cancelling, applying for a refund and deleting. Each method shows loading,
 * sends its request on an IO thread and observes on the main thread. Each then hides loading in
 * doFinally and calls the view only while it is attached. The actions post a string map keyed by
 * orderId, and cancel and refund also add remark. All four actions report success through
 * onOrderUpdated and failure through onOperationFailed.
 */
package app.presenter;

import app.shop.core.mvp.contract.MyOrderListPresenter;
import app.contract.MyOrderListView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

import java.util.HashMap;
import java.util.List;

public class OrderPresenter extends WeakViewPresenter<MyOrderListView> implements MyOrderListPresenter {

    /**
     * Sends only "orderId" through confirmOrder. Its string result goes to onOrderUpdated,
     * which the other order actions share, so the view cannot tell from the callback alone which
     * action finished.
     */
    @Override
    public void confirmReceipt(String orderId) {
        // The values are strings only, so the map is typed String; orderId is not checked before
        // sending.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // showLoading runs only when a view is attached, but the request below is sent either way;
        // a detached view just gets no callbacks.
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class)
                .confirmOrder(params)
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Loading is hidden here on success, error or disposal; when the body is
                        // null, this is the only view call that happens.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }).subscribe(new app.observer.StringObserver() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().onOperationFailed(msg);
                                 }

                                 @Override
                                 public void handleData(String str) {

                                     if (!isViewAttached()) {
                                         return;
                                     }

                                     // A null body is dropped silently. doFinally still hides
                                     // loading, but neither onOrderUpdated nor onOperationFailed is
                                     // called.
                                     if (str == null)
                                         return;

                                     // The string is forwarded without parsing, so its format is
                                     // agreed only between the server and the view.
                                     getView().onOrderUpdated(str);
                                 }
                             }
                );
    }

    /**
     * Fetches page pageIndex of orders with the given status, ten per page; the status value is
     * passed through unchecked. Failures go to onLoadFailed rather than onOperationFailed, so list
     * errors and action errors reach different view callbacks.
     */
    @Override
    public void loadOrderList(int orderStatus, int pageIndex) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        // The 10 here is the page size; changing it changes how many orders each pageIndex step
        // covers.
        ApiClient.create(ApiService.class)
                .getOrderList(orderStatus, pageIndex, 10)
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }).subscribe(new GenericObserver<List>() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().onLoadFailed(msg);
                                 }

                                 @Override
                                 public void handleData(List data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }

                                     // A null list ends the callback silently, so no view method
                                     // runs beyond the hideLoading in doFinally.
                                     if (data == null)
                                         return;

                                     getView().onOrderListLoaded(data);
                                 }
                             }
                );

    }

    /**
     * Posts orderId and remark through cancelOrder; remark is stored as given, with no check for
     * null or empty text.
     */
    @Override
    public void cancelOrder(String orderId, String remark) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remark", remark);
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The request starts even if the view detached before this point; only the callbacks are
        // skipped.
        ApiClient.create(ApiService.class)
                .cancelOrder(params)
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }).subscribe(new app.observer.StringObserver() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().onOperationFailed(msg);
                                 }

                                 @Override
                                 public void handleData(String str) {

                                     if (!isViewAttached()) {
                                         return;
                                     }

                                     if (str == null)
                                         return;

                                     getView().onOrderUpdated(str);
                                 }
                             }
                );
    }

    /**
     * Builds the same orderId and remark map as cancelOrder but sends it through returnOrder, so
     * the two methods differ only in endpoint.
     */
    @Override
    public void applyRefund(String orderId, String remark) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remark", remark);
        if (isViewAttached()) {
            getView().showLoading();
        }
        // returnOrder is the endpoint used for the refund; its callbacks and null handling mirror
        // cancelOrder exactly.
        ApiClient.create(ApiService.class)
                .returnOrder(params)
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }).subscribe(new app.observer.StringObserver() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().onOperationFailed(msg);
                                 }

                                 @Override
                                 public void handleData(String str) {

                                     if (!isViewAttached()) {
                                         return;
                                     }

                                     if (str == null)
                                         return;

                                     getView().onOrderUpdated(str);
                                 }
                             }
                );
    }

    /**
     * Sends only orderId through deleteOrder. A null result is dropped after loading is hidden.
     */
    @Override
    public void deleteOrder(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class)
                .deleteOrder(params)
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }).subscribe(new app.observer.StringObserver() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().onOperationFailed(msg);
                                 }

                                 @Override
                                 public void handleData(String str) {
                                     if (!isViewAttached()) {
                                         return;
                                     }

                                     if (str == null)
                                         return;

                                     // After a delete, the string goes to the shared
                                     // onOrderUpdated, and nothing here removes the order from any
                                     // list.
                                     getView().onOrderUpdated(str);
                                 }
                             }
                );
    }
}
