/*
 * Drives AddressInfoView through three address requests keyed by an id or a model: fetching one
 * address's details, deleting an address, and saving an address through addAddress. Each request
 * runs on the IO scheduler with results on the main thread, a doFinally step hides the loading
 * indicator however it ends, and each view call happens only while isViewAttached is true. Fetch
 * and delete show the loading indicator first; save does not. Each request has its own success and
 * failure callbacks, so the view can tell a failed fetch from a failed delete or save.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.AddressInfoModel;

import app.contract.AddressInfoView;
import app.contract.AddressListView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiService;

public class OrderPresenterImpl extends WeakViewPresenter<AddressInfoView> implements AddressListView {

    @Override
    public void loadOrderDetail(int id) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class).getAddressInfo(id)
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
                .subscribe(new GenericObserver<AddressInfoModel>() {
                    @Override
                    protected void handleData(AddressInfoModel data) {
                        // A null detail model is dropped, so the view receives neither showAddress
                        // nor onAreaFailed.
                        if (isViewAttached() && data != null) {
                            getView().showAddress(data);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().onAreaFailed(error);
                    }
                });
    }

    /**
     * Passes id to deleteAddress; the string reply goes to onDeleteSuccess.
     */
    @Override
    public void loadOrderStatus(int id) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class).deleteAddress(id)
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
                .subscribe(new GenericObserver<String>() {
                    @Override
                    protected void handleData(String data) {
                        // Unlike the fetch, this forwards the reply without a null check, so
                        // onDeleteSuccess may receive null.
                        if (isViewAttached()) {
                            getView().onDeleteSuccess(data);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().onDeleteFailed(error);
                    }
                });
    }

    @Override
    public void saveAddress(AddressInfoModel addressInfoModel) {
        // The whole request is skipped when no view is attached, so calling saveAddress before a
        // view attaches sends nothing.
        if (isViewAttached()) {
            // The model object itself is passed to addAddress; no fields are checked here first.
            ApiClient.create(ApiService.class).addAddress(addressInfoModel)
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
                    .subscribe(new GenericObserver<String>() {
                        @Override
                        protected void handleData(String data) {
                            // As with delete, the reply string reaches onSaveSuccess even when
                            // null.
                            if (isViewAttached()) {
                                getView().onSaveSuccess(data);
                            }
                        }

                        @Override
                        protected void handleError(String error) {
                            // Save failures go to onSaveFailed, separate from the delete and fetch
                            // failure callbacks.
                            if (!isViewAttached()) return;
                            getView().onSaveFailed(error);
                        }
                    });
        }
    }
}
