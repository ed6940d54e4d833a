package app.contract;

import java.util.List;

import app.mvp.MvpView;

/**
 * View for uploaded image strings, upload errors and the profile update outcome.
 */
public interface ImageListView extends MvpView {


    void showUploadedImages(List<String> images);

    void showUploadError(String message);

    void showUpdateProfile(String message);

    void showUpdateProfileError(String message);
}
