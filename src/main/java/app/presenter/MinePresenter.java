/*
 * Feeds a personal-center screen with four independent requests: the user profile, the
 * message-center data for the current user, ongoing group buys and order counts per status. Each
 * method subscribes its own chain and reports to a MyGroupBuyingView, so the calls can be made in
 * any order and their results arrive independently. loadMessageCount and loadGroupBuying show the
 * loading indicator before their request, while loadUserInfo and loadOrderCount do not. All four
 * hide the indicator in doFinally. Each request sends its errors to a different view method, so
 * the view can tell which load failed.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.CountByOrderStatusModel;
import com.eltatix.shoppingmallrabbit.model.MessageCenterModel;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;

import app.contract.MyGroupBuyingView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.ui2.UserInfoStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

import java.util.List;

public class MinePresenter extends WeakViewPresenter<MyGroupBuyingView> implements app.contract.MinePresenter {

    @Override
    public void loadUserInfo() {
        // No showLoading is issued before this request, yet hideLoading still runs in doFinally
        // when the request ends, whether it succeeded or failed.
        ApiClient.create(ApiService.class)
                .getUserInfo()
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new GenericObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().onLoadError(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        // The data must be a UserInfoModel, or the cast fails. A null result is
                        // skipped.
                        UserInfoModel result = (UserInfoModel) data;
                        if (isViewAttached() && result != null) {
                            getView().showUserInfo(result);
                        }
                    }
                });
    }

    @Override
    public void loadMessageCount() {
        if (isViewAttached()) getView().showLoading();
        // The user id is read from the UserInfoStore holder at call time, so the counts belong to
        // whichever user is stored when the method runs.
        ApiClient.create(ApiService.class)
                .getMessageCenter(UserInfoStore.Holder.INSTANCE.getUserId())
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) getView().hideLoading();
                    }
                })
                .subscribe(new GenericObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        // Failures of the message request go to onMessage, kept apart from the
                        // error methods the other three requests use.
                        getView().onMessage(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        MessageCenterModel result = (MessageCenterModel) data;
                        if (isViewAttached() && result != null) {
                            getView().showMessageCount(result);
                        }
                    }
                });
    }

    @Override
    public void loadGroupBuying() {
        if (isViewAttached()) getView().showLoading();
        ApiClient.create(ApiService.class)
                .getMyOngoingGroupBuys()
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) getView().hideLoading();
                    }
                })
                .subscribe(new GenericObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().onNotice(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        // This is a raw List, so its element type is not checked here. An empty
                        // list is still passed to showGroupBuying; only a null result is skipped.
                        List result = (List) data;

                        if (isViewAttached() && result != null) {
                            getView().showGroupBuying(result);
                        }
                    }
                });
    }

    @Override
    public void loadOrderCount() {
        // Like loadUserInfo, this request does not call showLoading, but doFinally still calls
        // hideLoading when it ends.
        ApiClient.create(ApiService.class)
                .getOrderStatusCounts()
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) getView().hideLoading();
                    }
                })
                .subscribe(new GenericObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        // Failures of the order-count request go to onWarning.
                        getView().onWarning(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        CountByOrderStatusModel result = (CountByOrderStatusModel) data;
                        if (isViewAttached() && result != null) {
                            getView().showOrderCount(result);
                        }
                    }
                });
    }
}
