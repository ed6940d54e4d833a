/*
 * Backs a goods detail screen for group-buy items with four requests: the details, the group-buy
 * button model, starting a group buy via createGroupBuy and cancelling via cancelGroupBuy. Three
 * of them show loading and hide it in doFinally, while loadGoodsStatus shows no loading at all.
 * Every request runs on the io scheduler, delivers on the main thread and calls the view only
 * while it is attached. Null detail and group-start results are dropped, while the button model is
 * forwarded as is.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.GoodsDetailsContract;
import app.contract.GoodsDetailsView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.observer.StringObserver;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsGroupModel;
import com.eltatix.shoppingmallrabbit.model.GroupGoodsDetailsBtnModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

public class GoodsDetailsPresenter extends WeakViewPresenter<GoodsDetailsView> implements GoodsDetailsContract {

    @Override
    public void loadGoodsGroupDetails(int id, int storeId) {
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        // storeId is sent along with the id for the detail lookup; the other requests here take
        // only an id.
        service.getGroupGoodsDetails(id, storeId)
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
                .subscribe(new GenericObserver<GoodsDetailsGroupModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        // Detail failures go to showErrorTip rather than a toast.
                        getView().showErrorTip(message);
                    }

                    @Override
                    public void handleData(GoodsDetailsGroupModel result) {
                        // A null details model skips showGoodsDetails, leaving only the
                        // hideLoading call.
                        if (isViewAttached() && result != null)
                            getView().showGoodsDetails(result);
                    }
                });
    }

    @Override
    public void loadGroupBuyButton(int id) {
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        // Loading is shown and hidden here independently of loadGoodsGroupDetails, so if both run
        // at once the first to finish hides the indicator.
        service.getGroupGoodsDetailsButton(id)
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

                .subscribe(new GenericObserver<GroupGoodsDetailsBtnModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        // Any failure of the button request is reported through onGroupEnded with
                        // the error message.
                        getView().onGroupEnded(message);
                    }

                    @Override
                    public void handleData(GroupGoodsDetailsBtnModel result) {
                        // Unlike the other handlers in this class, the button model is forwarded
                        // even when null, so showButtonsByType must accept null.
                        if (isViewAttached())
                            getView().showButtonsByType(result);
                    }
                });
    }

    @Override
    public void loadGoodsStatus(int id) {
        // loadGoodsStatus sends createGroupBuy without a loading indicator or doFinally, so the
        // view gets no busy state while it runs.
        ApiService service = ApiClient.create(ApiService.class);

        service.createGroupBuy(id)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<String>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        getView().showToast(message);
                    }

                    @Override
                    public void handleData(String result) {
                        // A null result from createGroupBuy reaches neither callback.
                        if (isViewAttached() && result != null)
                            getView().onOpenGroupSuccess(result);
                    }
                });
    }

    /**
     * The id is sent to cancelGroupBuy, and a success ends in onCancelGroupSuccess with the server
     * string.
     */
    @Override
    public void toggleFavorite(int id) {
        if (isViewAttached())
            getView().showLoading();

        ApiService service = ApiClient.create(ApiService.class);
        service.cancelGroupBuy(id)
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
                .subscribe(new StringObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        // A cancel failure is sent to hideEmptyView with the message.
                        getView().hideEmptyView(message);
                    }

                    @Override
                    public void handleData(String result) {
                        // There is no null check before onCancelGroupSuccess, unlike the
                        // createGroupBuy handler; the view receives whatever string StringObserver
                        // passes.
                        if (!isViewAttached())
                            return;
                        getView().onCancelGroupSuccess(result);
                    }
                });
    }
}
