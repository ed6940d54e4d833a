package app.contract;

import com.eltatix.shoppingmallrabbit.model.AddressInfoModel;

import app.mvp.MvpView;

/**
 * View for address info, with separate callbacks for delete, default, save and general errors.
 */
public interface AddressInfoView extends MvpView {

    void showAddressInfo(AddressInfoModel addressInfoModel);

    void showError(String message);

    void showDeleteSuccess(String message);

    void showDefaultSuccess(String message);

    void showSaveError(String message);

    void showDeleteError(String message);
}
