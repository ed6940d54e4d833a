/*
 * Loads the details of a member-upgrade goods item by id for a MemberUpgradeView. The request runs
 * on the io scheduler with callbacks on the main thread; loading is shown first and hidden in
 * doFinally after success, error or disposal. Failures go to onGetDataFailed and a non-null model
 * to showGoodsDetails, and both are skipped once the view is detached.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.MemberUpgradeContract;
import app.contract.MemberUpgradeView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsMemberForBuyUpgradeModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

public class MemberUpgradePresenter extends WeakViewPresenter<MemberUpgradeView> implements MemberUpgradeContract {
    @Override
    public void loadMemberUpgradeGoods(int id) {
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        // The id is the only parameter, and a service is obtained from ApiClient on every call
        // rather than held in a field.
        service.getUpgradeGoodsDetails(id)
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
                .subscribe(new GenericObserver<GoodsDetailsMemberForBuyUpgradeModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        getView().onGetDataFailed(message);
                    }

                    @Override
                    public void handleData(GoodsDetailsMemberForBuyUpgradeModel result) {
                        // A null model leaves the view with only the hideLoading call.
                        if (isViewAttached() && result != null)
                            getView().showGoodsDetails(result);
                    }
                });
    }
}
