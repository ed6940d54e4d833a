/*
 * Loads two paged lists for a HomeView. One comes from getSaleRecordList and is delivered to
 * showSaleRecords; the other comes from getGroupGoodsList and is delivered to showAllGoods. Both
 * show the loading indicator before the request, hide it in doFinally after success, failure or
 * disposal, and use a page size of 10. Each view call is guarded by isViewAttached, and the
 * presenter keeps no paging state between calls.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.HomeView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import net.ellazo.ApiService;

public class ProductListPresenter extends WeakViewPresenter<HomeView> implements app.contract.HomePresenter {

    /**
     * Fetches the given page from getSaleRecordList. A non-null list goes to showSaleRecords.
     */
    @Override
    public void loadAllGoods(int page) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class).getSaleRecordList(page, 10)
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs on success, error or disposal. If both loads overlap, the first to
                    // finish hides the indicator for both.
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
                        // Shares showHomeError with loadSaleRecords, so an error message alone
                        // does not say which load failed.
                        getView().showHomeError(message);
                    }

                    @Override
                    public void handleData(List models) {
                        if (isViewAttached() && models != null) {
                            // A null list fires no callback, so the view sees only the indicator
                            // hidden.
                            getView().showSaleRecords(models);
                        }
                    }
                });
    }

    /**
     * Fetches the given page from getGroupGoodsList. A non-null list goes to showAllGoods.
     */
    @Override
    public void loadSaleRecords(int page) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The page size is fixed at 10, matching loadAllGoods.
        ApiClient.create(ApiService.class).getGroupGoodsList(page, 10)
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
                        // A failure here reaches the same showHomeError callback as a failure in
                        // loadAllGoods.
                        getView().showHomeError(message);
                    }

                    @Override
                    public void handleData(List models) {
                        if (isViewAttached() && models != null) {
                            getView().showAllGoods(models);
                        }
                    }
                });
    }
}
