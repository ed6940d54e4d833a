/*
 * Loads tracking details for one shipment, by courier code and tracking number, into an
 * ExpressDetailsDataView. Loading is shown before the call and hidden in doFinally once the stream
 * ends. The request runs on the io scheduler, callbacks run on the main thread, and each callback
 * acts only while a view is attached.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.ExpressDetailsDataView;
import app.contract.ExpressDetailsView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import com.eltatix.shoppingmallrabbit.model.ExpressDetailsModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

public class ExpressDetailsPresenter extends WeakViewPresenter<ExpressDetailsDataView> implements ExpressDetailsView {

    @Override
    public void loadExpressDetails(String expressCode, String expressNumber) {
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);

        service.getExpressDetails(expressCode, expressNumber)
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
                .subscribe(new GenericObserver<ExpressDetailsModel>() {

                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        // Only the error path calls onRequestComplete, passing the error message;
                        // success goes to showExpressDetails instead.
                        getView().onRequestComplete(message);
                    }

                    @Override
                    public void handleData(ExpressDetailsModel result) {
                        // A null model is skipped without any view call, so the view only sees
                        // hideLoading.
                        if (isViewAttached() && result != null)
                            getView().showExpressDetails(result);
                    }
                });
    }
}
