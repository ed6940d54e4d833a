/*
 * Drives the evaluation publishing screen through a MessageView with two requests:
 * uploadEvaluateImages sends multipart image parts, and publishEvaluate posts the review body.
 * Both follow the same pipeline. Each shows loading, runs the call on an IO thread, observes on
 * the main thread and hides loading in doFinally. Each then routes the result to the view only if
 * it is still attached. The class keeps no fields of its own, so any link between uploaded images
 * and the published json is made by whoever calls these two methods.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.Json.EvaluatePusblishJson;

import app.contract.EvaluatePublishView;
import app.contract.MessageView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

import java.util.List;

import okhttp3.MultipartBody;

public class EvaluatePresenter extends WeakViewPresenter<MessageView> implements EvaluatePublishView {


    /**
     * Sends all the given parts in one uploadImages call. A failure message goes to onClearImages
     * rather than to showError, which publishEvaluate uses for its failures.
     */
    @Override
    public void uploadEvaluateImages(List<MultipartBody.Part> list) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        ApiClient.create(ApiService.class)
                .uploadImages(list)
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }).subscribe(new GenericObserver<List>() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().onClearImages(msg);
                                 }

                                 @Override
                                 public void handleData(List data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }

                                     // No null check here, unlike the list callbacks in the other
                                     // presenters, so whatever list the observer delivers reaches
                                     // onImagesUploaded as is.
                                     getView().onImagesUploaded(data);
                                 }
                             }
                );
    }

    /**
     * Sends the whole json object as the publishEvaluate body.
     */
    @Override
    public void publishEvaluate(EvaluatePusblishJson json) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Loading shown just above is hidden by doFinally whether the publish succeeds, fails or
        // is disposed.
        ApiClient.create(ApiService.class)
                .publishEvaluate(json)
                .compose(AppUtils.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }).subscribe(new GenericObserver<String>() {
                                 @Override
                                 public void handleError(String msg) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     getView().showError(msg);
                                 }

                                 // Keeps the error toast on for this request. No other observer in
                                 // these presenters overrides this hook.
                                 @Override
                                 public boolean isSilent() {
                                     return false;
                                 }

                                 @Override
                                 public void handleData(String data) {
                                     if (!isViewAttached()) {
                                         return;
                                     }
                                     // The returned string goes straight to onPublishSuccess; it
                                     // is neither checked for null nor parsed.
                                     getView().onPublishSuccess(data);
                                 }
                             }
                );
    }
}
