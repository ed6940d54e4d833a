package app.contract;

import app.mvp.MvpView;

/**
 * View for the account bindings: the Alipay auth info, the WeChat and Alipay bind results and errors.
 */
public interface AddressEditView extends MvpView {

    void showDefaultAddress(String message);

    void showCoupon(String message);

    void showCodeInfo(String message);

    void showError(String message);
}
