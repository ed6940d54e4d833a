/*
 * Runs a paged keyword search for a GoodsSearchView through getSeckillGoodsList. It shows the
 * loading indicator before the request and hides it in doFinally after success, failure or
 * disposal, and it guards each view call with isViewAttached.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.GoodsSearchView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import net.ellazo.ApiService;

public class GoodsSearchPresenter extends WeakViewPresenter<GoodsSearchView> implements app.contract.GoodsSearchPresenter {

    /**
     * Forwards keyword and page unchanged and keeps no paging state. A non-null list goes to
     * showGoods and a failure message goes to showError.
     */
    @Override
    public void searchGoods(String keyword, int page) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The first argument is fixed at 0 and the page size at 10. HomePresenter.loadGoodsPage
        // fills that first slot with its type argument.
        ApiClient.create(ApiService.class).getSeckillGoodsList(0, keyword, page, 10)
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
                        getView().showError(message);
                    }

                    @Override
                    public void handleData(List models) {
                        if (isViewAttached() && models != null) {
                            getView().showGoods(models);
                        }
                    }
                });
    }
}
