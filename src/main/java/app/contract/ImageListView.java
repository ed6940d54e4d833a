package app.contract;

import java.util.List;

import app.mvp.MvpView;

/**
 * View for uploaded image strings, upload outcomes and general errors.
 */
public interface ImageListView extends MvpView {


    void showImages(List<String> images);

    void showUploadError(String message);

    void showUploadSuccess(String message);

    void showError(String message);
}
