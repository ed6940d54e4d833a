package app.contract;

import java.util.List;

import app.mvp.MvpPresenter;
import okhttp3.MultipartBody;

/**
 * Uploads image parts in bulk, or one image by type, group, index and uuid.
 */
public interface UploadImageView extends MvpPresenter<ImageListView> {


    void uploadImages(List<MultipartBody.Part> parts);

    void uploadImage(String type, String group, int i, String uuid);
}
