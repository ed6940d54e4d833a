/*
 * Uploads evaluation images as multipart parts and publishes an EvaluatePusblishJson, for a
 * presenter paired with MessageView.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.Json.EvaluatePusblishJson;

import java.util.List;

import app.mvp.MvpPresenter;
import okhttp3.MultipartBody;

public interface EvaluatePublishView extends MvpPresenter<MessageView> {
    void uploadEvaluateImages(List<MultipartBody.Part> images);

    void publishEvaluate(EvaluatePusblishJson publishJson);
}
