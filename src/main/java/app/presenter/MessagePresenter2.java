/*
 * Loads VIP upgrade goods and the member privilege list into a VipView. loadVipGoods follows the
 * full pattern: it shows loading, fetches on an IO thread, observes on the main thread and hides
 * loading in doFinally. loadMemberExplain uses the same threading but never touches the loading
 * indicator. Both drop null lists and recheck isViewAttached before each view call.
 */
package app.presenter;

import app.contract.VipPresenter;
import app.contract.VipView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

import java.util.List;

public class MessagePresenter2 extends WeakViewPresenter<VipView> implements VipPresenter {

    @Override
    public void loadVipGoods() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // No paging arguments are passed, so one call yields one list for the view.
        ApiClient.create(ApiService.class)
                .getVipUpGoodsList()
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
                                     // Goods failures report through showMemberError, while
                                     // privilege failures in loadMemberExplain use showVipError,
                                     // so the two errors reach different view methods.
                                     getView().showMemberError(msg);
                                 }

                                 @Override
                                 public void handleData(List data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     if (data == null)
                                         return;

                                     getView().showVipGoods(data);
                                 }
                             }
                );
    }

    @Override
    public void loadMemberExplain() {
        // No showLoading and no doFinally here, so this request neither shows nor hides the
        // loader; a loader already visible from loadVipGoods is left for that call to hide.
        ApiClient.create(ApiService.class)
                .getPrivileges()
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<List>() {
                               @Override
                               public void handleError(String msg) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   getView().showVipError(msg);
                               }

                               @Override
                               public void handleData(List data) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   // A null list is dropped with no view call and no error report.
                                   if (data == null)
                                       return;

                                   getView().showMemberExplain(data);
                               }
                           }
                );
    }
}
