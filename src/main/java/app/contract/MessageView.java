package app.contract;

import java.util.List;

import app.mvp.MvpView;

/**
 * View for image upload and publish outcomes; an upload error clears the picked images.
 */
public interface MessageView extends MvpView {

    void onImagesUploaded(List<String> images);

    void onClearImages(String message);

    void onPublishSuccess(String message);

    void showError(String message);
}
