/*
 * Receives whether a pay password is set, payment parameters together with their pay type, and two
 * separate failure messages.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.PaymentParameterMode;

import app.mvp.MvpView;

public interface PaymentParameterView extends MvpView {

    void onPayPasswordChecked(boolean isSet);

    void onPayParameter(PaymentParameterMode model, int payType);

    void onPayFailure(String message);

    void onRequestFailure(String message);
}
