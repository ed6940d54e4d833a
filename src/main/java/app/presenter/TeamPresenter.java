/*
 * Loads team data for a TeamView: two paged fan lists and a summary count. loadTeamList and
 * loadTeamInfo both show loading and feed the same showTeamList and showTeamListError callbacks;
 * they differ only in endpoint and first argument. loadTeamCount fetches a MyTeamInfoModel without
 * showing loading. Each request runs on an IO thread, returns on the main thread, hides loading in
 * doFinally and skips view calls after the view detaches. Because the two list loaders share
 * callbacks, a late response from one reaches showTeamList after the other's if both are in
 * flight.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.MyTeamInfoModel;

import app.contract.TeamView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

import java.util.List;

/**
 * The class implements app.contract.TeamPresenter by its full name because it has the same simple
 * name itself.
 */
public class TeamPresenter extends WeakViewPresenter<TeamView> implements app.contract.TeamPresenter {

    /**
     * Requests getMyIndirectFans with searchId and ten rows per page; searchId is sent as given,
     * without checking for null or empty.
     */
    @Override
    public void loadTeamList(String searchId, int pageIndex) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class)
                .getMyIndirectFans(searchId, pageIndex, 10)
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }).subscribe(new GenericObserver<List>() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().showTeamListError(msg);
                                 }

                                 @Override
                                 public void handleData(List data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     // A null list is skipped, so showTeamList is not called for
                                     // this page.
                                     if (data == null)
                                         return;

                                     getView().showTeamList(data);
                                 }
                             }
                );
    }

    /**
     * Same flow as loadTeamList, but through getMyFans with type as the first argument; both feed
     * showTeamList, so the view sees no difference in which loader produced the rows.
     */
    @Override
    public void loadTeamInfo(String type, int pageIndex) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // pageIndex steps through blocks of ten, and type is sent as a string without validation.
        ApiClient.create(ApiService.class)
                .getMyFans(type, pageIndex, 10)
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }).subscribe(new GenericObserver<List>() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().showTeamListError(msg);
                                 }

                                 @Override
                                 public void handleData(List data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     if (data == null)
                                         return;

                                     getView().showTeamList(data);
                                 }
                             }
                );
    }

    /**
     * No showLoading here, yet doFinally still calls hideLoading, so finishing this request also
     * hides a loader started by a list load running at the same time.
     */
    @Override
    public void loadTeamCount() {
        ApiClient.create(ApiService.class)
                .getMyTeamInfo()
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }).subscribe(new GenericObserver<MyTeamInfoModel>() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     // Count failures use showTeamError, which is separate from
                                     // the list error callback.
                                     getView().showTeamError(msg);
                                 }

                                 @Override
                                 public void handleData(MyTeamInfoModel data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     if (data == null)
                                         return;

                                     // A non-null model goes to showTeamInfo; no paging applies to
                                     // this call.
                                     getView().showTeamInfo(data);
                                 }
                             }
                );
    }

}
