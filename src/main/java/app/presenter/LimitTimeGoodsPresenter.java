/*
 * Loads the details of one limited-time goods item by id for a LimitTimeGoodsView. Loading is
 * shown before the request and hidden in doFinally after it ends; the request runs on the io
 * scheduler and callbacks on the main thread. Each callback first checks that a view is attached,
 * failures go to onLoadFailed with the message, and a null model is dropped.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.LimitTimeGoodsContract;
import app.contract.LimitTimeGoodsView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsLimitTimeModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

public class LimitTimeGoodsPresenter extends WeakViewPresenter<LimitTimeGoodsView> implements LimitTimeGoodsContract {
    @Override
    public void loadLimitTimeGoods(int id) {
        // If no view is attached the request still runs, and its callbacks later do nothing.
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        service.getLimitTimeGoodsDetails(id)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached())
                            getView().hideLoading();
                    }
                })
                .subscribe(new GenericObserver<GoodsDetailsLimitTimeModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        getView().onLoadFailed(message);
                    }

                    @Override
                    public void handleData(GoodsDetailsLimitTimeModel result) {
                        // A null result produces no view call beyond hideLoading.
                        if (isViewAttached() && result != null)
                            getView().showGoodsDetails(result);
                    }
                });
    }
}
