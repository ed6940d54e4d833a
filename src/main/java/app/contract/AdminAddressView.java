package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads the Alipay auth info and binds WeChat or Alipay by code; results go to AddressEditView.
 */
public interface AdminAddressView extends MvpPresenter<AddressEditView> {

    void loadDefaultAddress();

    void loadCouponByCode(String code);

    void loadCodeInfo(String code);
}
