/*
 * Requests app version data for an AppVersionView, showing loading before the call and hiding it
 * in doFinally once the stream ends. The request runs on the io scheduler with results delivered
 * on the main thread, and each callback acts only while a view is attached.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.AppVersionContract;
import app.contract.AppVersionView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import com.eltatix.shoppingmallrabbit.model.AppVersionModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

public class AppVersionPresenter extends WeakViewPresenter<AppVersionView> implements AppVersionContract {
    @Override
    public void loadAppVersion() {
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        // The argument is the fixed value 1; nothing in this class varies it.
        service.getAppVersion(1)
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
                .subscribe(new GenericObserver<AppVersionModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        getView().onAppVersionFail(message);
                    }

                    @Override
                    public void handleData(AppVersionModel result) {
                        // A null model is dropped without calling either view method, so the view
                        // sees neither success nor failure in that case.
                        if (isViewAttached() && result != null)
                            getView().onAppVersionSuccess(result);
                    }
                });
    }
}
