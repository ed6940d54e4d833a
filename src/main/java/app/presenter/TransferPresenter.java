/*
 * Handles balance transfer for an AuthView: transferCommission sends a transfer, searchUser looks
 * up a user by id, and checkPayPasswordSet reports whether a pay password exists. Each method
 * shows loading, runs its request on an IO thread, observes on the main thread and hides loading
 * in doFinally. Every callback returns early once the view has detached. The view callbacks are
 * reused across purposes, so the routing in each method, not the callback names, tells what each
 * result means.
 */
package app.presenter;

import app.contract.AuthView;
import app.contract.ShareListView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferPresenter extends WeakViewPresenter<AuthView> implements ShareListView {


    @Override
    public void transferCommission(String userId, String pwd, double transferSumVal) {
        // The map is typed Object because amount is a double while toUserId and password are
        // strings. Example: transferCommission("u1", "p", 12.5) sends toUserId "u1", password "p"
        // and amount 12.5; the amount is not checked here for zero or negative values.
        HashMap<String, Object> param = new HashMap<>();
        param.put("toUserId", userId);
        param.put("password", pwd);
        param.put("amount", transferSumVal);
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class)
                .transferBalance(param)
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
                })
                .subscribe(new GenericObserver<String>() {
                               @Override
                               public void handleError(String msg) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   // Transfer failures and search failures both reach
                                   // showCodeResult, so the view gets the same callback for
                                   // either.
                                   getView().showCodeResult(msg);
                               }

                               @Override
                               public void handleData(String data) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   // Success text goes to showResetResult with no null check.
                                   getView().showResetResult(data);
                               }
                           }

                );
    }

    /**
     * Looks up userId through getHeadImage. A non-null string result goes to showRegisterError,
     * which is this method's success path, and failures go to showCodeResult.
     */
    @Override
    public void searchUser(String userId) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class).getHeadImage(userId)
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
                })
                .subscribe(new GenericObserver<String>() {
                               @Override
                               public void handleError(String msg) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   getView().showCodeResult(msg);
                               }

                               @Override
                               public void handleData(String data) {
                                   if (!isViewAttached()) {
                                       return;
                                   }

                                   // Null data is dropped, leaving only hideLoading to run.
                                   if (data == null)
                                       return;

                                   getView().showRegisterError(data);
                               }
                           }

                );
    }


    /**
     * Same request and parsing as in PayPresenter, but the answer goes to showProgress and
     * failures go to showLoginError.
     */
    @Override
    public void checkPayPasswordSet() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class).checkPayPasswordSet()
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
                })
                .subscribe(new app.observer.StringObserver() {
                               @Override
                               public void handleError(String msg) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   getView().showLoginError(msg);
                               }

                               @Override
                               public void handleData(String str) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   // Parses the reply as JSON and reads setted; a body that fails
                                   // to parse or lacks that key is reported as false rather than
                                   // as an error. Example: {"setted":false} and {} both give
                                   // showProgress(false).
                                   try {
                                       JSONObject jObject = new JSONObject(str);
                                       boolean isSet = jObject.getBoolean("setted");
                                       getView().showProgress(isSet);
                                   } catch (JSONException e) {
                                       // Only the stack trace is printed, so no error callback
                                       // runs for a malformed reply.
                                       e.printStackTrace();
                                       getView().showProgress(false);
                                   }


                               }
                           }
                );
    }
}
