/*
 * Sends profile edits and avatar image uploads for an ImageListView. updateProfile packs four
 * fields into a map for editUserInfo, and uploadAvatarImages posts a list of multipart parts
 * through uploadImages. The two calls are independent and share only the loading indicator. Both
 * show the indicator before the request, hide it in doFinally on success, failure or disposal, and
 * check isViewAttached before each view call.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.contract.ImageListView;
import app.contract.UploadImageView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import net.ellazo.ApiService;
import okhttp3.MultipartBody;

public class ProfilePresenter extends WeakViewPresenter<ImageListView> implements UploadImageView {

    /**
     * The request keys differ from the parameter names: nickname is sent as nickName and sex as
     * gender. A null argument is still put into the map, since HashMap accepts null values.
     */
    @Override
    public void updateProfile(String avatar, String nickname, int sex, String birthday) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("avatar", avatar);
        params.put("nickName", nickname);
        params.put("gender", sex);
        params.put("birthday", birthday);
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The whole map goes to editUserInfo in one request, so all four fields are sent together
        // even if only one changed.
        ApiClient.create(ApiService.class).editUserInfo(params)
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new GenericObserver<String>() {
                    // Returns false, while the observer in uploadAvatarImages keeps
                    // GenericObserver's default.
                    @Override
                    public boolean isSilent() {
                        return false;
                    }

                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showUpdateProfileError(message);
                    }

                    @Override
                    public void handleData(String message) {
                        // There is no null check on the result here, so showUpdateProfile is
                        // called even when the response string is null.
                        if (isViewAttached()) {
                            getView().showUpdateProfile(message);
                        }
                    }
                });
    }

    /**
     * The parts are passed to uploadImages as given and are not built or checked here. A failure
     * message goes to showUploadError.
     */
    @Override
    public void uploadAvatarImages(List<MultipartBody.Part> images) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class).uploadImages(images)
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new GenericObserver<List>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showUploadError(message);
                    }

                    @Override
                    public void handleData(List models) {
                        // As with updateProfile, a null list still reaches showUploadedImages,
                        // because only attachment is checked.
                        if (isViewAttached()) {
                            getView().showUploadedImages(models);
                        }
                    }
                });
    }
}
