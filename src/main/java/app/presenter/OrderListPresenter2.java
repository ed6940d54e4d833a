/*
 * Loads one page of the zero-group list for a ZeroGroupView from getZeroGroupList. It shows the
 * loading indicator first, hides it in doFinally on success, failure or disposal, and guards each
 * view callback with isViewAttached.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.ZeroGroupPresenter;
import app.contract.ZeroGroupView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import net.ellazo.ApiService;

public class OrderListPresenter2 extends WeakViewPresenter<ZeroGroupView> implements ZeroGroupPresenter {

    /**
     * The page number goes through unchanged and no paging state is kept, so repeated calls with
     * the same page repeat the same request. A non-null list goes to showZeroGroup and a failure
     * message goes to showZeroGroupError.
     */
    @Override
    public void loadZeroGroup(int page) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The page size is fixed at 10.
        ApiClient.create(ApiService.class).getZeroGroupList(page, 10)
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
                        getView().showZeroGroupError(message);
                    }

                    @Override
                    public void handleData(List models) {
                        // A null list fires no callback, so the view sees only the indicator
                        // hidden.
                        if (isViewAttached() && models != null) {
                            getView().showZeroGroup(models);
                        }
                    }
                });
    }
}
