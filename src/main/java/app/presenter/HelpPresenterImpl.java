/*
 * Fetches the address list from getAddressList2 and shows it on AdminAddressListView, with a
 * loading indicator around the request. Results arrive on the main thread, and a failure is
 * reported through onError.
 */
package app.presenter;

import java.util.List;

import app.contract.AdminAddressDataView;
import app.contract.AdminAddressListView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.util.AppUtils;
import com.eltatix.shoppingmallrabbit.model.AdminAddressListModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiService;

public class HelpPresenterImpl extends WeakViewPresenter<AdminAddressListView> implements AdminAddressDataView {
    @Override
    public void loadHelpList() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class).getAddressList2()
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
                .subscribe(new GenericObserver<List<AdminAddressListModel>>() {
                    @Override
                    protected void handleData(List<AdminAddressListModel> list) {
                        // Null lists are dropped with no view call; empty lists are still shown.
                        if (isViewAttached() && list != null) {
                            getView().showAddressList(list);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().onError(error);
                    }
                });
    }
}
