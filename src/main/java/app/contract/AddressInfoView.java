package app.contract;

import com.eltatix.shoppingmallrabbit.model.AddressInfoModel;

import app.mvp.MvpView;

/**
 * View for address info, with separate callbacks for delete, save and load errors.
 */
public interface AddressInfoView extends MvpView {

    void showAddress(AddressInfoModel addressInfoModel);

    void onAreaFailed(String message);

    void onDeleteSuccess(String message);

    void onSaveSuccess(String message);

    void onSaveFailed(String message);

    void onDeleteFailed(String message);
}
