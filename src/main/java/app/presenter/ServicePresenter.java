/*
 * Fetches a single string from getSharePosters without a loading indicator, marking its observer
 * silent, and passes a non-null result to the SettingView's showQrCode. The request runs on the io
 * scheduler and callbacks arrive on the main thread. Each callback checks that a view is attached
 * before calling it.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.ServiceContract;
import app.contract.SettingView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import net.ellazo.ApiService;

public class ServicePresenter extends WeakViewPresenter<SettingView> implements ServiceContract {
    @Override
    public void loadServicePhone() {
        // There is no showLoading call and no doFinally, so the view gets no busy state for this
        // request.
        ApiService service = ApiClient.create(ApiService.class);

        service.getSharePosters()
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<String>() {
                    @Override
                    public boolean isSilent() {
                        return true;
                    }

                    @Override
                    public void handleError(String msg) {
                        if (!isViewAttached())
                            return;
                        getView().showError(msg);
                    }

                    @Override
                    public void handleData(String phone) {
                        // A null result is dropped with no view call.
                        if (isViewAttached() && phone != null)
                            getView().showQrCode(phone);
                    }
                });
    }
}
