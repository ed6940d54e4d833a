/*
 * Loads the message center summary for the current user and passes it to MessageCenterView through
 * showMessageCount. A loading indicator wraps the request, results are handled on the main thread,
 * and a failure reaches the view through onError.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.MessageCenterModel;

import app.contract.MessageCenterPresenter;
import app.contract.MessageCenterView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.ui2.UserInfoStore;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiService;

public class MessagePresenterImpl extends WeakViewPresenter<MessageCenterView> implements MessageCenterPresenter {

    @Override
    public void loadMessageList() {
        // showLoading comes before the request is built, so the indicator is visible while the
        // user id is looked up and the call is sent.
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The user id is read from UserInfoStore.Holder.INSTANCE when the call is built, so a later
        // change does not affect a request already in flight.
        ApiClient.create(ApiService.class).getMessageCenter(UserInfoStore.Holder.INSTANCE.getUserId())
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
                .subscribe(new GenericObserver<MessageCenterModel>() {
                    @Override
                    protected void handleData(MessageCenterModel model) {
                        // A null model produces no view call; the loading indicator is still
                        // hidden by doFinally.
                        if (isViewAttached() && model != null) {
                            getView().showMessageCount(model);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().onError(error);
                    }
                });
    }
}
