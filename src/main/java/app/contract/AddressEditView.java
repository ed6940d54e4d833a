package app.contract;

import app.mvp.MvpView;

/**
 * View with separate success and error callbacks for loading and for saving.
 */
public interface AddressEditView extends MvpView {

    void showLoadSuccess(String message);

    void showLoadError(String message);

    void showSaveSuccess(String message);

    void showSaveError(String message);
}
