/*
 * Loads one page of a ranking list for a RankingListDataView and includes the current user's id in
 * the request. Loading is shown before and hidden in doFinally afterwards. The request runs on the
 * io scheduler with callbacks on the main thread, and each callback acts only while a view is
 * attached.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.RankingListDataView;
import app.contract.RankingListView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;
import app.ui2.UserInfoStore;

import java.util.List;

public class ListPresenter extends WeakViewPresenter<RankingListDataView> implements RankingListView {

    @Override
    public void loadPage(int type, int pageIndex) {
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        // The user id is read once, when the request is built, from the UserInfoStore holder; a
        // later change of user does not affect this request.
        final int myId = UserInfoStore.Holder.INSTANCE.getUserId();
        // Page size is fixed at 10 entries.
        service.getRankingList(type, myId, pageIndex, 10)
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
                .subscribe(new GenericObserver<List>() {

                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        getView().showError(message);
                    }

                    @Override
                    public void handleData(List result) {
                        if (isViewAttached() && result != null)
                            getView().showRankingList(result);
                    }
                });
    }
}
