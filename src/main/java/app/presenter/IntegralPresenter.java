/*
 * Loads one page of the user's points records of a given type and shows it on the attached view.
 * Loading is shown before the request and hidden in doFinally, which runs on both success and
 * error. A null result or a detached view is ignored.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.IntegralRecordListModel;

import net.ellazo.ApiService;
import app.contract.IntegralRecordView;
import app.contract.IntegralView;
import app.mvp.WeakViewPresenter;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;

public class IntegralPresenter extends WeakViewPresenter<IntegralView> implements IntegralRecordView {
    @Override
    public void getIntegralRecordList(String pointsType, int page) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class)
                .getMyIntegralRecordList(pointsType, page, 10)
                .compose(AppUtils.rxSchedulerTransformer())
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
                .subscribe(new GenericObserver<IntegralRecordListModel>() {
                    @Override
                    public void handleData(IntegralRecordListModel data) {
                        // A null page is dropped silently, so the view is not told anything in
                        // that case apart from the loading being hidden.
                        if (!isViewAttached() || data == null) {
                            return;
                        }
                        getView().showIntegralRecord(data);
                    }

                    @Override
                    public void handleError(String error) {
                        // Errors reach the view only while it is still attached.
                        if (!isViewAttached()) return;
                        getView().showError(error);
                    }
                });
    }
}
