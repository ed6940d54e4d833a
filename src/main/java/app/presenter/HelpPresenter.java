/*
 * Loads one page of help entries for a HelpView from getHelpList. It shows the loading indicator
 * first and hides it in doFinally on success, failure or disposal. A non-null HelpListModel goes
 * to showHelpList and a failure message goes to showHelpError, each after an isViewAttached check.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.HelpView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import com.eltatix.shoppingmallrabbit.model.HelpListModel;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiService;

public class HelpPresenter extends WeakViewPresenter<HelpView> implements app.contract.HelpPresenter {

    /**
     * Each call stands alone. The page number is passed straight through and no current page is
     * tracked here, so the caller decides which page comes next.
     */
    @Override
    public void loadHelpList(int page) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The page size is fixed at 10 entries.
        ApiClient.create(ApiService.class).getHelpList(page, 10)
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
                .subscribe(new GenericObserver<HelpListModel>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showHelpError(message);
                    }

                    @Override
                    public void handleData(HelpListModel model) {
                        // A null model fires neither callback, so the view sees only the indicator
                        // go away.
                        if (isViewAttached() && model != null) {
                            getView().showHelpList(model);
                        }
                    }
                });
    }
}
