package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads addresses, sets the default and deletes them by string id; results go to AddressEditView.
 */
public interface AdminAddressView extends MvpPresenter<AddressEditView> {

    void loadAddress();

    void setDefaultAddress(String id);

    void deleteAddress(String id);
}
