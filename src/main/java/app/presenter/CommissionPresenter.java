/*
 * Fetches one page of commission records for the attached view. loadCommissionRecords shows
 * loading and runs the getBillDetails request on an IO thread. Results come back on the main
 * thread, and loading is hidden once the request ends. Failures go to onLoadFailed and a non-null
 * model goes to showRecordList. Each view call is guarded by isViewAttached, because the view can
 * detach while the request is in flight.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.CommissionRecordListModel;

import app.contract.CommissionRecordPresenter;
import app.contract.CommissionRecordView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

public class CommissionPresenter extends WeakViewPresenter<CommissionRecordView> implements CommissionRecordPresenter {

    @Override
    public void loadCommissionRecords(int commissionType, String searchDate, int pageIndex) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        // The page size is fixed at 10, so pageIndex selects which block of ten records comes
        // back; commissionType and searchDate are passed through unchanged.
        ApiClient.create(ApiService.class)
                .getBillDetails(commissionType, searchDate, pageIndex, 10)
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally fires after success, failure or disposal, so the loader is
                        // hidden on every path that ends the request, including the early returns
                        // below.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }).subscribe(new GenericObserver<CommissionRecordListModel>() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().onLoadFailed(msg);
                                 }

                                 @Override
                                 public void handleData(CommissionRecordListModel data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }

                                     // A null model ends the callback with no view call; only the
                                     // hideLoading from doFinally reaches the view.
                                     if (data == null)
                                         return;

                                     getView().showRecordList(data);
                                 }
                             }
                );
    }
}
