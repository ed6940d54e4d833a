/*
 * Handles daily sign-in for a SignView with three independent requests: signIn performs the
 * sign-in, loadSignDays fetches the sign record model, and loadSignInfo fetches the rule text.
 * None of them calls showLoading, yet each hides loading in doFinally, so any loader the view
 * showed before calling is hidden when they end. Work runs on an IO thread and results come back
 * on the main thread. There, each callback rechecks isViewAttached and drops null data.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.DailySignModel;

import app.contract.SignPresenter;
import app.contract.SignView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

public class SignInPresenter extends WeakViewPresenter<SignView> implements SignPresenter {


    /**
     * Failure text reaches showDayError and non-null success text reaches showSignError, so for
     * this call showSignError is the success path.
     */
    @Override
    public void signIn() {
        // No showLoading comes before the request; the call starts at once and runs the same
        // whether or not a view is attached.
        ApiClient.create(ApiService.class)
                .signIn()
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // hideLoading runs even though this method never showed a loader, so it
                        // ends any loader the view started on its own.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }).subscribe(new GenericObserver<String>() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().showDayError(msg);
                                 }

                                 @Override
                                 public void handleData(String data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }

                                     // Null success data is dropped, so neither view method is
                                     // called and only hideLoading takes effect.
                                     if (data == null)
                                         return;

                                     getView().showSignError(data);
                                 }
                             }
                );
    }


    /**
     * Fetches the sign record as a DailySignModel, with failures going to showSignFailure and a
     * non-null model to showSignInfo; it takes no paging or date arguments.
     */
    @Override
    public void loadSignDays() {
        // This request is independent of signIn, so if both are called, showSignInfo may arrive
        // before or after the signIn result.
        ApiClient.create(ApiService.class)
                .getSignList()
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
                }).subscribe(new GenericObserver<DailySignModel>() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().showSignFailure(msg);
                                 }

                                 @Override
                                 public void handleData(DailySignModel data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     if (data == null)
                                         return;

                                     getView().showSignInfo(data);
                                 }
                             }
                );
    }

    /**
     * Loads the sign-in rule as text. Failure text goes to showSignResult, and non-null success
     * text goes to showDayError.
     */
    @Override
    public void loadSignInfo() {
        ApiClient.create(ApiService.class)
                .getAttendanceRule()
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
                }).subscribe(new GenericObserver<String>() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().showSignResult(msg);
                                 }

                                 @Override
                                 public void handleData(String data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }

                                     if (data == null)
                                         return;

                                     // showDayError receives rule text here and failure text from
                                     // signIn, so the view cannot tell the two apart by method
                                     // alone.
                                     getView().showDayError(data);
                                 }
                             }
                );
    }

}
