package app.contract;

import java.util.List;

import app.mvp.MvpPresenter;
import okhttp3.MultipartBody;

/**
 * Uploads avatar image parts and updates the profile's avatar, nickname, gender and birthday.
 */
public interface UploadImageView extends MvpPresenter<ImageListView> {


    void uploadAvatarImages(List<MultipartBody.Part> parts);

    void updateProfile(String avatar, String nickname, int sex, String birthday);
}
