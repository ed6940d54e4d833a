/*
 * Starts order payments and checks whether a pay password exists, reporting to a
 * PaymentParameterView. payOrder posts the payment type and order id, adding the password only for
 * one type. It then hands the returned payment parameters back together with the type it was
 * called with. checkPayPasswordSet asks the server and turns its JSON reply into a single boolean.
 * Both calls show loading first, run on an IO thread, observe on the main thread, hide loading in
 * doFinally and skip view calls once the view has detached.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.PaymentParameterMode;

import app.contract.PaymentParameterView;
import app.contract.PaymentView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.observer.StringObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPresenter extends WeakViewPresenter<PaymentParameterView> implements PaymentView {


    @Override
    public void payOrder(int payType, String orderId, String pwd) {
        // The map is typed Object so payType stays an int under its key. Example: payOrder(3,
        // "A1", "p") sends payType, orderId and password, while payOrder(1, "A1", "p") sends only
        // payType and orderId, and pwd is ignored.
        HashMap<String, Object> orders = new HashMap<>();
        orders.put("payType", payType);
        orders.put("orderId", orderId);
        if (payType == 3)
            orders.put("password", pwd);
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class)
                .payOrder(orders)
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
                }).subscribe(new GenericObserver<PaymentParameterMode>() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().onPayFailure(msg);
                                 }

                                 @Override
                                 public void handleData(PaymentParameterMode data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     // payType is echoed back so the view can handle the
                                     // parameters according to the type it requested; a null model
                                     // is passed on unchecked.
                                     getView().onPayParameter(data, payType);
                                 }

                             }
                );
    }

    /**
     * Same check as in TransferPresenter, reporting through onPayPasswordChecked and onRequestFailure.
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
                .subscribe(new StringObserver() {
                               @Override
                               public void handleError(String msg) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   getView().onRequestFailure(msg);
                               }

                               @Override
                               public void handleData(String str) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   // The reply is read as JSON with a boolean setted field, so
                                   // {"setted":true} reports true. A body that is not JSON, lacks
                                   // setted or holds a value that cannot be read as a boolean
                                   // throws JSONException and is reported as false.
                                   try {
                                       JSONObject jObject = new JSONObject(str);
                                       boolean isSet = jObject.getBoolean("setted");
                                       getView().onPayPasswordChecked(isSet);
                                   } catch (JSONException e) {
                                       // The exception is only printed, and the view still gets a
                                       // definite answer of false rather than an error callback.
                                       e.printStackTrace();
                                       getView().onPayPasswordChecked(false);
                                   }


                               }
                           }
                );
    }
}
