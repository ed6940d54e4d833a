/*
 * Runs the feedback screen's two network calls: image upload and feedback submission. Each one
 * shows loading on the view, sends the request through ApiClient, and hides loading in doFinally,
 * which runs on both success and error. Results and errors go back to the view only if it is still
 * attached. The view can detach while a request is in flight, so every callback checks
 * isViewAttached first. The upload returns the uploaded image strings to the view; these can later
 * be passed as the pic fields of submitFeedback.
 */
package app.presenter;

import java.util.HashMap;
import java.util.List;

import net.ellazo.ApiService;
import app.contract.FeedbackContract;
import app.contract.FeedbackView;
import app.mvp.WeakViewPresenter;
import app.ui2.UserInfoStore;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import okhttp3.MultipartBody;

/**
 * 意见反馈Presenter
 */
public class FeedbackPresenter extends WeakViewPresenter<FeedbackView> implements FeedbackContract {
    /**
     * 上传图片
     */
    @Override
    public void uploadImages(List<MultipartBody.Part> files) {
        // Loading is shown only when a view is attached. The request still goes out if no view is
        // attached.
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class)
                .uploadImages(files)
                .compose(AppUtils.rxSchedulerTransformer())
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
                .subscribe(new GenericObserver<List<String>>() {

                    @Override
                    public void handleData(List<String> data) {
                        // 上传图片成功
                        if (isViewAttached()) {
                            // The list passed on is whatever the server returned, in the same
                            // order.
                            getView().showUploadedImages(data);
                        }
                    }

                    @Override
                    public void handleError(String error) {
                        // 上传图片失败
                        if (!isViewAttached()) return;
                        getView().showError(error);
                    }
                });
    }

    /**
     * 意见反馈
     */
    @Override
    public void submitFeedback(String describe, String phone, String feedback1, String feedback2, String feedback3) {
        // The three picture arguments are sent as pic1 to pic3 exactly as given, including null or
        // empty values. The user id comes from the shared UserInfoStore holder.
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", describe);
        map.put("contact", phone);
        map.put("pic1", feedback1);
        map.put("pic2", feedback2);
        map.put("pic3", feedback3);
        map.put("userId", UserInfoStore.Holder.INSTANCE.getUserId());

        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class)
                .addFeedback(map)
                .compose(AppUtils.rxSchedulerTransformer())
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
                    // This observer overrides isSilent to return false, unlike the upload
                    // observer, which keeps the base behavior.
                    @Override
                    public boolean isSilent() {
                        return false;
                    }

                    @Override
                    public void handleData(String data) {
                        // 提交反馈成功
                        if (isViewAttached()) {
                            getView().showSubmitSuccess(data);
                        }
                    }

                    @Override
                    public void handleError(String error) {
                        // 提交反馈失败
                        if (!isViewAttached()) return;
                        // Submission errors go to showSubmitError, which is separate from the
                        // generic showError used by the upload.
                        getView().showSubmitError(error);
                    }
                });
    }
}
