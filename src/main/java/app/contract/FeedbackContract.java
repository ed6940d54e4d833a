/*
 * Uploads feedback images as multipart parts and submits contact, phone, extra ids, title and
 * content as strings.
 */
package app.contract;

import java.util.List;

import app.mvp.MvpPresenter;
import okhttp3.MultipartBody;

public interface FeedbackContract extends MvpPresenter<FeedbackView> {
    void uploadImages(List<MultipartBody.Part> projectList);

    void submitFeedback(String contact, String phone, String extraIds, String title, String content);
}
