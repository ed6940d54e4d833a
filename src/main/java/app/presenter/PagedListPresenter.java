/*
 * Loads one page of commission records for a CommissionDetailView, with a fixed page size of 10.
 * The loading indicator is shown before the request and hidden in doFinally. Failures go to
 * onRefreshError and a non-null list goes to onListLoaded.
 */
package app.presenter;

import java.util.List;

import app.contract.CommissionDetailView;
import app.contract.CommissionDetailPresenter;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

public class PagedListPresenter extends WeakViewPresenter<CommissionDetailView> implements CommissionDetailPresenter {

    @Override
    public void loadCommissionDetail(int type, int pageNum) {
        if (isViewAttached()) getView().showLoading();
        // The arguments are type, pageNum and the fixed size 10, in that order. For example,
        // loadCommissionDetail(1, 3) asks for page 3 of type 1 with up to 10 rows.
        ApiClient.create(ApiService.class)
                .getCommissionRecord(type, pageNum, 10)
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
                        getView().onRefreshError(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        // This is a raw List, and an empty page is still passed to onListLoaded;
                        // only null is skipped.
                        List result = (List) data;
                        if (isViewAttached() && result != null) {
                            getView().onListLoaded(result);
                        }
                    }
                });
    }
}
