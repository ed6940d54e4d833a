/*
 * Handles the verification-code and password-setting steps of a CommissionPasswordView.
 * sendVerifyCode requests an SMS code, and register submits phone, password and code through
 * setPayPassword. Both build a form map, show loading, run on an IO thread, observe on the main
 * thread and hide loading in doFinally. Results arrive through StringObserver as plain strings,
 * and every view call is skipped once the view has detached. Nothing here ties the two calls
 * together; register sends whatever code it is given.
 */
package app.presenter;

import app.contract.CommissionPasswordPresenter;
import app.contract.CommissionPasswordView;
import app.mvp.WeakViewPresenter;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

import java.util.HashMap;

public class LoginPresenter extends WeakViewPresenter<CommissionPasswordView> implements CommissionPasswordPresenter {


    @Override
    public void sendVerifyCode(String phone, int verifyType) {
        // The map is typed Object so the int verifyType goes in as an Integer under the key
        // "type", alongside the phone string.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", verifyType);
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class)
                .sendSms(params)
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
                }).subscribe(new app.observer.StringObserver() {
                              @Override
                              public void handleError(String msg) {
                                  if (!isViewAttached()) {
                                      return;
                                  }
                                  // Send failures go to the generic showError, while register
                                  // failures below use showRegisterError, so the view can tell
                                  // which step failed.
                                  getView().showError(msg);
                              }

                              @Override
                              public void handleData(String data) {
                                  if (!isViewAttached()) {
                                      return;
                                  }
                                  getView().showSendCodeResult(data);
                              }
                          }
                );
    }


    @Override
    public void register(String phone, String psd, String code) {
        // Keys are phone, pwd and verifyCode, with psd sent under pwd; all values are strings, so
        // the map is typed String.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pwd", psd);
        params.put("verifyCode", code);
        if (isViewAttached()) {
            getView().showLoading();
        }
        // register posts its map through the setPayPassword endpoint; no other call is made for
        // it.
        ApiClient.create(ApiService.class).setPayPassword(params)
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
                                   getView().showRegisterError(msg);
                               }

                               @Override
                               public void handleData(String data) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   // The result string reaches showRegisterResult without a null
                                   // check, unlike the null-guarded list handlers in the other
                                   // presenters.
                                   getView().showRegisterResult(data);
                               }
                           }

                );
    }


}
