/*
 * Loads one page of messages for the current user and hands the page's result list to a
 * MessageListView. The user id is read from UserInfoStore each time loadMessages runs. The request
 * shows the loading indicator, runs on the io scheduler, calls back on the main thread and hides
 * the indicator in doFinally.
 */
package app.presenter;

import com.eltatix.shoppingmallrabbit.model.MessageListModel;

import app.contract.MessageListPresenter;
import app.contract.MessageListView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.ui2.UserInfoStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

public class MessagePresenter extends WeakViewPresenter<MessageListView> implements MessageListPresenter {

    @Override
    public void loadMessages(int pageNum, int type) {

        if (isViewAttached()) getView().showLoading();
        // The page size is fixed at 10, and pageNum and type are passed through unchanged. For
        // example, loadMessages(2, 1) asks for page 2 of type 1 with 10 entries.
        ApiClient.create(ApiService.class)
                .getMessageList(UserInfoStore.Holder.INSTANCE.getUserId(), pageNum, type, 10)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) getView().hideLoading();
                    }
                })
                .subscribe(new GenericObserver() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached()) return;
                        getView().showError(message);
                    }

                    @Override
                    public void handleData(Object data) {
                        // Only getResult() of the model reaches the view. A null model is skipped,
                        // and the view is not called.
                        MessageListModel result = (MessageListModel) data;
                        if (isViewAttached() && result != null) {
                            getView().showMessageList(result.getResult());
                        }
                    }
                });
    }
}
