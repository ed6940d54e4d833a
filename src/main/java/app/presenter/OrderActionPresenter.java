/*
 * Runs order actions for an OrderView, and each public method makes exactly one ApiService call.
 * The mapping is: cancelOrder calls getOrderInfo, confirmReceipt calls cancelOrder, payOrder calls
 * returnOrder, deleteOrder calls deleteOrder, applyRefund calls getExpressDetails and queryExpress
 * calls confirmOrder. Four of these methods post a String map and report a String result through
 * showCancelResult and their errors through showOrderError, so those view callbacks do not say
 * which action finished. Every request shows the loading indicator first and hides it in
 * doFinally, and every callback checks isViewAttached before using the view.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.ExpressDetailsModel;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;

import java.util.HashMap;

import app.contract.OrderPresenter2;
import app.contract.OrderView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

public class OrderActionPresenter extends WeakViewPresenter<OrderView> implements OrderPresenter2 {
    @Override
    public void cancelOrder(String orderId) {
        if (isViewAttached()) getView().showLoading();
        // Only the order id is sent, as a direct argument rather than in a body map. The reply is
        // treated as a MyOrderListModel.
        ApiClient.create(ApiService.class)
                .getOrderInfo(orderId)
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
                        // Errors from this request go to showDeleteResult, not to showOrderError
                        // like the posting actions.
                        getView().showDeleteResult(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        // The data must be a MyOrderListModel, or the cast fails. A null result
                        // leaves the view untouched.
                        MyOrderListModel result = (MyOrderListModel) data;
                        if (isViewAttached() && result!=null) {
                            getView().showOrders(result);
                        }
                    }
                });
    }



    @Override
    public void confirmReceipt(String orderId, String remark) {
        // The body has two keys, orderId and remark. HashMap accepts null values, so a null remark
        // is still stored under its key.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remark", remark);

        if (isViewAttached()) getView().showLoading();
        // This map is posted to the service's cancelOrder. A non-null String reply goes to
        // showCancelResult.
        ApiClient.create(ApiService.class)
                .cancelOrder(params)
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
                        getView().showOrderError(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        String result = (String) data;
                        if (isViewAttached() && result != null) {
                            getView().showCancelResult(result);
                        }
                    }
                });
    }


    @Override
    public void payOrder(String orderId, String remark) {
        // The body has the same shape as in confirmReceipt, but it is posted to returnOrder. The
        // results and errors use the same view methods.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remark", remark);

        if (isViewAttached()) getView().showLoading();
        ApiClient.create(ApiService.class)
                .returnOrder(params)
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
                        getView().showOrderError(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        String result = (String) data;
                        if (isViewAttached() && result != null) {
                            getView().showCancelResult(result);
                        }
                    }
                });
    }

    @Override
    public void deleteOrder(String orderId) {
        // Only orderId is put in the body. The success and error paths match the other posting
        // actions.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);

        if (isViewAttached()) getView().showLoading();
        ApiClient.create(ApiService.class)
                .deleteOrder(params)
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
                        getView().showOrderError(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        String result = (String) data;
                        if (isViewAttached() && result != null) {
                            getView().showCancelResult(result);
                        }
                    }
                });
    }

    /**
     * Both arguments go straight to getExpressDetails, the company first and then the id, without
     * a body map.
     */
    @Override
    public void applyRefund(String expressCompany,String expressId) {
        if (isViewAttached()) getView().showLoading();
        ApiClient.create(ApiService.class)
                .getExpressDetails(expressCompany, expressId)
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
                        // Errors here go to showRefundResult, and a non-null ExpressDetailsModel
                        // goes to showExpress.
                        getView().showRefundResult(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        ExpressDetailsModel result = (ExpressDetailsModel) data;
                        if (isViewAttached() && result != null) {
                            getView().showExpress(result);
                        }
                    }
                });
    }

    @Override
    public void queryExpress(String expressCode) {
        HashMap<String, String> params = new HashMap<>();
        // The expressCode argument is sent under the key orderId and posted to confirmOrder. For
        // example, queryExpress("A1") sends {orderId=A1}.
        params.put("orderId", expressCode);

        if (isViewAttached()) getView().showLoading();
        ApiClient.create(ApiService.class)
                .confirmOrder(params)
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
                        getView().showOrderError(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        // The data must be a String, and a non-null result goes to
                        // showCancelResult, the same as for the other posting actions.
                        String result = (String) data;
                        if (isViewAttached() && result != null) {
                            getView().showCancelResult(result);
                        }
                    }
                });
    }
}
