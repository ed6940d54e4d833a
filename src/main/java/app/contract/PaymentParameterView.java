package app.contract;

import com.eltatix.shoppingmallrabbit.model.PaymentParameterMode;

import app.mvp.MvpView;

/**
 * View for payment progress, parameters with their payType, the pay result and errors.
 */
public interface PaymentParameterView extends MvpView {

    void showProgress(boolean isShow);

    void showPaymentParameter(PaymentParameterMode model, int payType);

    void showPayResult(String message);

    void showError(String message);
}
