package app.contract;

import com.eltatix.shoppingmallrabbit.model.AddressInfoModel;

import app.mvp.MvpPresenter;

/**
 * Saves, deletes and loads addresses; ids here are int, unlike the String ids in
 * AdminAddressView.
 */
public interface AddressListView extends MvpPresenter<AddressInfoView> {

    void saveAddress(AddressInfoModel addressInfoModel);

    void loadOrderStatus(int id);

    void loadOrderDetail(int id);
}
