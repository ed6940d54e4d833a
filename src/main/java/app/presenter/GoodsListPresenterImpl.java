/*
 * Loads the limited-time goods for one id and hands the list to LimitTimeShoppingDataView,
 * wrapping the request in showLoading and hideLoading. The call is made on the IO scheduler and
 * its results arrive on the main thread.
 */
package app.presenter;

import java.util.List;

import app.contract.LimitTimeShoppingDataView;
import app.contract.LimitTimeShoppingView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.util.AppUtils;
import com.eltatix.shoppingmallrabbit.model.LimitTimeShoppingModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiService;

public class GoodsListPresenterImpl extends WeakViewPresenter<LimitTimeShoppingDataView> implements LimitTimeShoppingView {

    @Override
    public void loadGoodsList(int id) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The second argument is always the fixed value 10; only the id varies between calls.
        ApiClient.create(ApiService.class).getLimitTimeGoodsList(id, 10)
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
                .subscribe(new GenericObserver<List<LimitTimeShoppingModel>>() {
                    @Override
                    protected void handleData(List<LimitTimeShoppingModel> list) {
                        // A null list is ignored; an empty list is still passed to
                        // showLimitTimeShopping.
                        if (isViewAttached() && list != null) {
                            getView().showLimitTimeShopping(list);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().showError(error);
                    }
                });
    }
}
