/*
 * Backs a group-buy order screen for a MyGroupBuyEndView with four independent requests: order
 * counts per status, ongoing group buys, a list of finished group buys and a call to
 * deleteMyGroupBuys. Each method builds its own ApiService chain, runs it on the io scheduler and
 * calls back on the main thread. Every callback checks isViewAttached before using the view. Only
 * loadOrderCount skips showLoading, though all four methods hide the indicator in doFinally. Each
 * request sends its failures to its own view method, so errors from different loads never share a
 * callback.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.CountByOrderStatusModel;

import java.util.List;

import app.contract.MyGroupBuyEndView;
import app.contract.MyOrderView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

/**
 * The view type parameter is MyGroupBuyEndView, while MyOrderView is the contract whose methods
 * this class overrides.
 */
public class OrderListPresenter extends WeakViewPresenter<MyGroupBuyEndView> implements MyOrderView {

    @Override
    public void loadOrderCount() {
        // No showLoading is issued before this request, but doFinally still calls hideLoading when
        // it ends.
        ApiClient.create(ApiService.class)
                .getOrderStatusCounts()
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
                        getView().onWarningMessage(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        // The data must be a CountByOrderStatusModel, or the cast fails. A null
                        // result is skipped.
                        CountByOrderStatusModel result = (CountByOrderStatusModel) data;
                        if (isViewAttached() && result != null) {
                            getView().showOrderCount(result);
                        }
                    }
                });
    }

    @Override
    public void loadItemList() {
        if (isViewAttached()) getView().showLoading();
        ApiClient.create(ApiService.class)
                .getMyOngoingGroupBuys()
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
                        getView().onFailureMessage(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        // This is a raw List, so its elements are not checked. An empty list still
                        // reaches showGroupBuyingList.
                        List result = (List) data;

                        if (isViewAttached() && result != null) {
                            getView().showGroupBuyingList(result);
                        }
                    }
                });
    }

    @Override
    public void loadOrderPage(int type) {
        if (isViewAttached()) getView().showLoading();
        // Only type and a fixed size of 10 are sent; no page number is passed. For example,
        // loadOrderPage(2) calls getMyFinishedGroupBuys(2, 10).
        ApiClient.create(ApiService.class)
                .getMyFinishedGroupBuys(type, 10)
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
                        // A non-null list goes to showEndedList, and errors go to showError.
                        List result = (List) data;

                        if (isViewAttached() && result != null) {
                            getView().showEndedList(result);
                        }
                    }
                });
    }

    @Override
    public void searchOrders(String keywords) {
        if (isViewAttached()) getView().showLoading();
        // The keywords string is the only argument to deleteMyGroupBuys.
        ApiClient.create(ApiService.class)
                .deleteMyGroupBuys(keywords)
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
                        // A failure here calls retryLoad with the error message, while a non-null
                        // String reply goes to onSuccessMessage.
                        getView().retryLoad(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        String result = (String) data;
                        if (isViewAttached() && result != null) {
                            getView().onSuccessMessage(result);
                        }
                    }
                });
    }
}
