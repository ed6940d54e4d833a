/*
 * Loads one page of evaluations for a goods item into an EvaluateView. loadEvaluates shows
 * loading, requests getGoodsDetailsEvaluates on an IO thread and switches back to the main thread,
 * where doFinally hides loading. Errors reach showEvaluateError and a non-null list reaches
 * showEvaluates. Every view call first checks isViewAttached, since the response may arrive after
 * the view has gone.
 */
package app.presenter;

import app.contract.EvaluatePresenter;
import app.contract.EvaluateView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

import java.util.List;

public class CouponPresenter extends WeakViewPresenter<EvaluateView> implements EvaluatePresenter {

    @Override
    public void loadEvaluates(int goodId, int pageIndex) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Requests ten evaluations per page for goodId; pageIndex picks the page and is sent
        // without any range check.
        ApiClient.create(ApiService.class)
                .getGoodsDetailsEvaluates(goodId, pageIndex, 10)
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
                                     getView().showEvaluateError(msg);
                                 }

                                 @Override
                                 public void handleData(List data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     // A null list ends the callback with no view call, so only
                                     // the loader hidden by doFinally changes on screen.
                                     if (data == null)
                                         return;

                                     getView().showEvaluates(data);
                                 }
                             }
                );
    }
}
