/*
 * Drives a MemberForFreeView through two independent network loads: goods details by numeric id,
 * and the canGetPrize result by string id. Each method shows the loading indicator and gets a
 * service from ApiClient. It subscribes on the io scheduler, observes on the Android main thread,
 * and hides the indicator in doFinally. Results and failures go to separate view callbacks, and
 * each view call is guarded by isViewAttached, because the response can arrive after the view is
 * gone. The loads keep no state, but they share the one indicator: if both run at once, the first
 * to finish hides it while the other is still pending.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.MemberForFreePresenter;
import app.contract.MemberForFreeView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import com.eltatix.shoppingmallrabbit.model.DataParameterModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsMemberForFreeModel;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiService;

/**
 * Presenter for goods detail. It loads the member-free goods details and the data from
 * canGetPrize.
 */
public class GoodsDetailPresenter extends WeakViewPresenter<MemberForFreeView> implements MemberForFreePresenter {

    /**
     * Requests getFreeGoodsDetails for goodsId. A non-null model goes to showGoodsDetail and a
     * failure message goes to showError. A null model reaches neither, so the view only sees the
     * indicator go away.
     */
    @Override
    public void loadGoodsDetail(int goodsId) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // A service is requested from ApiClient.create on every call, and the presenter keeps no
        // reference to it between calls.
        ApiClient.create(ApiService.class).getFreeGoodsDetails(goodsId)
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally runs after success, error or disposal, so the indicator shown
                    // above is hidden on every exit path. It checks attachment again because the
                    // view may have detached in the meantime.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new GenericObserver<GoodsDetailsMemberForFreeModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showError(message);
                    }

                    @Override
                    public void handleData(GoodsDetailsMemberForFreeModel model) {
                        if (isViewAttached() && model != null) {
                            getView().showGoodsDetail(model);
                        }
                    }
                });
    }

    /**
     * Passes id to canGetPrize. A non-null model goes to showDataParameter and failures go to
     * onDataParameterError. A null model reaches neither.
     */
    @Override
    public void loadDataParameter(String id) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Uses the same scheduling and indicator handling as loadGoodsDetail; only the endpoint
        // and the view callbacks differ.
        ApiClient.create(ApiService.class).canGetPrize(id)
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
                .subscribe(new GenericObserver<DataParameterModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        // Failures go to onDataParameterError rather than showError, so the view
                        // can tell a failed prize check from a failed detail load.
                        getView().onDataParameterError(message);
                    }

                    @Override
                    public void handleData(DataParameterModel model) {
                        if (isViewAttached() && model != null) {
                            getView().showDataParameter(model);
                        }
                    }
                });
    }
}
