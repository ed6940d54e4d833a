/*
 * Receives uploaded image strings, submit success or submit error messages, and general errors.
 */
package app.contract;

import java.util.List;

import app.mvp.MvpView;

public interface FeedbackView extends MvpView {

    void showUploadedImages(List<String> images);

    void showSubmitSuccess(String message);

    void showSubmitError(String message);

    void showError(String message);
}
