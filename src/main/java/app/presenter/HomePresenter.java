/*
 * Feeds the home IndexView from five independent endpoints: the message center, goods types, a
 * typed goods page, home banners and limited-time goods. Each method subscribes on the io
 * scheduler and observes on the Android main thread. A non-null result and a failure message each
 * go to their own view callback after an isViewAttached check. Loading handling differs:
 * loadBanners and loadLimitTime show and hide the indicator, loadMessages only hides it, and
 * loadGoodsTypes and loadGoodsPage do not touch it. Because the indicator is shared, whichever
 * call finishes first hides it even if another is still pending.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.IndexPresenter;
import app.contract.IndexView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.ui2.UserInfoStore;
import com.eltatix.shoppingmallrabbit.model.IndexBannerGroupRecommendModel;
import com.eltatix.shoppingmallrabbit.model.MessageCenterModel;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import net.ellazo.ApiService;

public class HomePresenter extends WeakViewPresenter<IndexView> implements IndexPresenter {

    /**
     * Fetches messages for the user id held in UserInfoStore. A non-null model goes to
     * showMessages and a failure goes to showMessageError.
     */
    @Override
    public void loadMessages() {
        // The user id is read once, when the request is built, so a later change in UserInfoStore
        // does not affect a request already in flight.
        ApiClient.create(ApiService.class).getMessageCenter(UserInfoStore.Holder.INSTANCE.getUserId())
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // This method never shows the indicator, yet its doFinally hides it, so
                    // finishing this load also clears an indicator that another load put up.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new GenericObserver<MessageCenterModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showMessageError(message);
                    }

                    @Override
                    public void handleData(MessageCenterModel model) {
                        if (isViewAttached() && model != null) {
                            getView().showMessages(model);
                        }
                    }
                });
    }

    /**
     * Fetches the goods type list with no arguments and no indicator. A non-null list goes to
     * showGoodsTypes and a failure goes to showBannerError.
     */
    @Override
    public void loadGoodsTypes() {
        ApiClient.create(ApiService.class).getIndexGoodsType()
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<List>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showBannerError(message);
                    }

                    @Override
                    public void handleData(List models) {
                        // A null list fires no callback.
                        if (isViewAttached() && models != null) {
                            getView().showGoodsTypes(models);
                        }
                    }
                });
    }

    /**
     * Passes type, name and page to getSeckillGoodsList with 10 per page. There is no loading indicator,
     * and failures go to showTypeError.
     */
    @Override
    public void loadGoodsPage(int type, String name, int page) {
        // With type 0 this is the same request that GoodsSearchPresenter.searchGoods sends for a
        // keyword and page.
        ApiClient.create(ApiService.class).getSeckillGoodsList(type, name, page, 10)
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<List>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showTypeError(message);
                    }

                    @Override
                    public void handleData(List models) {
                        if (isViewAttached() && models != null) {
                            getView().showGoodsPage(models);
                        }
                    }
                });
    }

    /**
     * Fetches the home data bundle behind the indicator. A non-null IndexBannerGroupRecommendModel
     * goes to showBanners, while a failure goes to showGoodsError.
     */
    @Override
    public void loadBanners() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class).getHomeData()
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
                .subscribe(new GenericObserver<IndexBannerGroupRecommendModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showGoodsError(message);
                    }

                    @Override
                    public void handleData(IndexBannerGroupRecommendModel model) {
                        if (isViewAttached() && model != null) {
                            getView().showBanners(model);
                        }
                    }
                });
    }

    /**
     * Fetches a limited-time page behind the indicator. Results go to showLimitTime and failures
     * go to showLimitError.
     */
    @Override
    public void loadLimitTime(int page) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The page size here is 3, not the 10 used by the other paged calls, so each page returns
        // at most three items if the server honors the size.
        ApiClient.create(ApiService.class).getLimitTimeGoodsList(page, 3)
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
                }).subscribe(new GenericObserver<List>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showLimitError(message);
                    }

                    @Override
                    public void handleData(List models) {
                        if (isViewAttached() && models != null) {
                            getView().showLimitTime(models);
                        }
                    }
                });
    }
}
