/*
 * Loads two kinds of data for a FundPoolView: a paged fund pool record and a team commission
 * summary for a given date. Both methods show loading, run the request on the io scheduler,
 * observe on the main thread and hide loading in doFinally. Each then routes a non-null result to
 * its own loaded callback. Both failure paths share onRefreshFailed, so the callback alone does
 * not tell the view which request failed.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.FundPoolContract;
import app.contract.FundPoolView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import com.eltatix.shoppingmallrabbit.model.FundPoolModel;
import com.eltatix.shoppingmallrabbit.model.TeamDayModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

public class FundPoolPresenter extends WeakViewPresenter<FundPoolView> implements FundPoolContract {
    @Override
    public void loadFundPool(int pageIndex) {
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);

        // Page size is fixed at 10 per request.
        service.getFundPoolRecord(pageIndex, 10)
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
                .subscribe(new GenericObserver<FundPoolModel>() {

                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        getView().onRefreshFailed(message);
                    }

                    @Override
                    public void handleData(FundPoolModel result) {
                        if (isViewAttached() && result != null)
                            getView().onFundPoolLoaded(result);
                    }
                });
    }

    /**
     * date is passed through unchanged as a string; its format is whatever getCommissions expects.
     */
    @Override
    public void loadTeamDay(String date) {
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);

        // If loadFundPool and loadTeamDay overlap, the first to finish calls hideLoading while the
        // other is still running, since loading is not counted.
        service.getCommissions(date)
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
                .subscribe(new GenericObserver<TeamDayModel>() {

                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        // Same failure callback as the record request above.
                        getView().onRefreshFailed(message);
                    }

                    @Override
                    public void handleData(TeamDayModel result) {
                        // A null summary is dropped; no callback tells the view that nothing
                        // arrived.
                        if (isViewAttached() && result != null)
                            getView().onTeamDayLoaded(result);
                    }
                });
    }
}
