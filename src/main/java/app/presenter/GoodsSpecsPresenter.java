/*
 * Serves a GoodsDetailsView2 with two spec lookups and one add-to-cart request. selectSpec and
 * setQuantity each fetch a GoodsDetailsSpecsModel from different endpoints, and both deliver a
 * non-null result to the same showSpecs callback, so the view cannot tell which call produced it.
 * addToCart builds a parameter map and posts it through GoodsAddGoodsCarInfo. All three show the
 * loading indicator first, hide it in doFinally on success, failure or disposal, and guard every
 * view call with isViewAttached. No state is kept between calls.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.GoodsDetailsPresenter;
import app.contract.GoodsDetailsView2;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.observer.StringObserver;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsSpecsModel;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import net.ellazo.ApiService;

public class GoodsSpecsPresenter extends WeakViewPresenter<GoodsDetailsView2> implements GoodsDetailsPresenter {

    /**
     * Looks up details by commodityType and id through getSeckillGoodsDetails. A failure message
     * goes to showError, and a null model is dropped without any callback.
     */
    @Override
    public void selectSpec(int commodityType, int id) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class).getSeckillGoodsDetails(commodityType, id)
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
                .subscribe(new GenericObserver<GoodsDetailsSpecsModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showError(message);
                    }

                    @Override
                    public void handleData(GoodsDetailsSpecsModel model) {
                        if (isViewAttached() && model != null) {
                            getView().showSpecs(model);
                        }
                    }
                });
    }

    /**
     * Sends only id to getGoodsDetailsSpecs; no quantity value reaches the request. The outcome
     * goes to showSpecs or showError, as in selectSpec.
     */
    @Override
    public void setQuantity(int id) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class).getGoodsDetailsSpecs(id)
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
                .subscribe(new GenericObserver<GoodsDetailsSpecsModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showError(message);
                    }

                    @Override
                    public void handleData(GoodsDetailsSpecsModel model) {
                        if (isViewAttached() && model != null) {
                            getView().showSpecs(model);
                        }
                    }
                });
    }

    @Override
    public void addToCart(String goodsId, String spec, int quantity) {

        // quantity is stored as a boxed Integer next to the two strings, which is why the map's
        // value type is Object. HashMap accepts null values, so a null goodsId or spec is put in
        // as is.
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("specification", spec);
        params.put("quantity", quantity);

        if (isViewAttached()) {
            getView().showLoading();
        }
        // The map is passed whole to GoodsAddGoodsCarInfo, and its keys are the field names the
        // request carries.
        ApiClient.create(ApiService.class).GoodsAddGoodsCarInfo(params)
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Hides the indicator whether the cart request succeeds, fails or is disposed.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new StringObserver() {
                    @Override
                    public void handleError(String message) {
                        // A cart failure reaches the view through showSpec with the failure
                        // message, not through showError.
                        if (!isViewAttached()) return;
                        getView().showSpec(message);
                    }

                    @Override
                    public void handleData(String message) {
                        // The response string is not used: on success the view always gets an
                        // empty string in onAddCartSuccess.
                        if (!isViewAttached()) return;
                        getView().onAddCartSuccess("");
                    }
                });
    }
}
