/*
 * Fetches a single string from getServicePhone for LoginCodeView and shows it through showNotice,
 * or reports the failure through showNoticeError. The request runs on the IO scheduler with
 * results on the main thread, and no loading indicator is shown.
 */
package app.presenter;

import app.contract.CartPresenterView;
import app.contract.LoginCodeView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiService;

public class MainPresenterImpl extends WeakViewPresenter<LoginCodeView> implements CartPresenterView {

    @Override
    public void loadUserNotice() {
        // Takes no arguments; each call starts a fresh request, and overlapping calls are not
        // merged or cancelled.
        ApiClient.create(ApiService.class).getServicePhone()
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<String>() {
                    @Override
                    protected void handleData(String model) {
                        // A null string is dropped, so neither showNotice nor showNoticeError
                        // runs.
                        if (isViewAttached() && model != null) {
                            getView().showNotice(model);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().showNoticeError(error);
                    }

                    // This request keeps the observer's error toast by returning false.
                    @Override
                    public boolean isSilent() {
                        return false;
                    }
                });
    }
}
