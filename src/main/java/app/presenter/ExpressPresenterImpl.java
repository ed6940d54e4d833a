/*
 * Sends a message id to readMessage and tells MessageDetailsView when that request succeeds. The
 * view sees showLoading before the request and hideLoading after it ends, and a failure goes to
 * onError.
 */
package app.presenter;

import app.contract.MessageDetailsPresenter;
import app.contract.MessageDetailsView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiService;

public class ExpressPresenterImpl extends WeakViewPresenter<MessageDetailsView> implements MessageDetailsPresenter {

    @Override
    public void loadExpress(int id) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class).readMessage(id)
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
                .subscribe(new GenericObserver<String>() {
                    @Override
                    protected void handleData(String model) {
                        // the response body is ignored; the view only needs the success signal
                        if (isViewAttached()) {
                            getView().notifyMessageRead("");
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
