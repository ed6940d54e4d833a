package app.contract;

import java.util.List;

import app.mvp.MvpView;

/**
 * View for image upload and publish outcomes; upload errors have their own callback.
 */
public interface MessageView extends MvpView {

    void showImages(List<String> images);

    void showUploadError(String message);

    void showPublishSuccess(String message);

    void showError(String message);
}
