package app.contract;

import com.eltatix.shoppingmallrabbit.model.AddressInfoModel;

import app.mvp.MvpPresenter;

/**
 * Saves addresses, deletes them and sets the default; ids here are int, unlike the String ids in
 * AdminAddressView.
 */
public interface AddressListView extends MvpPresenter<AddressInfoView> {

    void saveAddress(AddressInfoModel addressInfoModel);

    void deleteAddress(int id);

    void setDefaultAddress(int id);
}
