/*
 * Serves MemberGroupView with five requests: a member group list, free goods for an id, two rule
 * texts, and opening a group buy for an id. Only getFreeGoods shows and hides a loading indicator;
 * the others report straight to the view. The two rule requests use StringObserver and both end in
 * showRule, passing back the caller's id with the text, while the list and group requests use
 * GenericObserver. Failures are split across three callbacks: onRequestFailed for the group and
 * free goods lists, onFreeGoodsError for either rule, and onGroupError for opening a group.
 */
package app.presenter;

import java.util.List;

import app.contract.FreeGoodsView;
import app.contract.MemberGroupView;
import app.mvp.WeakViewPresenter;
import net.ellazo.ApiClient;
import app.observer.GenericObserver;
import app.observer.StringObserver;
import app.util.AppUtils;
import com.eltatix.shoppingmallrabbit.model.MemberGroupModel;
import com.eltatix.shoppingmallrabbit.model.MemberGetFreeGoodsModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiService;

public class SpecPresenterImpl extends WeakViewPresenter<MemberGroupView> implements FreeGoodsView {

    @Override
    public void getGroupList() {
        // Takes no arguments and shows no loading indicator; a null list is dropped, an empty one
        // is shown.
        ApiClient.create(ApiService.class).getMemberGroupList()
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<List<MemberGroupModel>>() {
                    @Override
                    protected void handleData(List<MemberGroupModel> list) {
                        if (isViewAttached() && list != null) {
                            getView().showGroupList(list);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().onRequestFailed(error);
                    }
                });
    }

    @Override
    public void getFreeGoods(int id) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The id and a fixed 10 are the two arguments; the indicator shown above is cleared by
        // doFinally on any outcome.
        ApiClient.create(ApiService.class).getFreeGoodsList(id, 10)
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
                .subscribe(new GenericObserver<List<MemberGetFreeGoodsModel>>() {
                    @Override
                    protected void handleData(List<MemberGetFreeGoodsModel> list) {
                        // Null lists give no callback; failures share onRequestFailed with
                        // getGroupList, so the callback alone does not say which list failed.
                        if (isViewAttached() && list != null) {
                            getView().showFreeGoods(list);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().onRequestFailed(error);
                    }
                });
    }

    @Override
    public void getGroupRule(int id) {
        // The id is not part of the request; getGroupRule sends no arguments, and the id is only
        // carried into showRule.
        ApiClient.create(ApiService.class).getGroupRule()
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StringObserver() {
                    @Override
                    protected void handleData(String str) {
                        if (isViewAttached() && str != null) {
                            // The id is captured from the method parameter and handed back with
                            // the text, e.g. getGroupRule(5) ends in showRule(text, 5).
                            getView().showRule(str, id);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().onFreeGoodsError(error);
                    }
                });
    }

    @Override
    public void getFreeGetRule(int id) {
        // Same shape as getGroupRule but fetched from getProductRule; the view receives it through
        // the same showRule, so the text and id are all that set the two apart.
        ApiClient.create(ApiService.class).getProductRule()
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StringObserver() {
                    @Override
                    protected void handleData(String str) {
                        if (isViewAttached() && str != null) {
                            getView().showRule(str, id);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        getView().onFreeGoodsError(error);
                    }
                });
    }

    @Override
    public void openGroup(int id) {
        // Unlike the rule requests, the id is sent here as createGroupBuy's argument; a non-null
        // reply goes to onOpenGroupSuccess.
        ApiClient.create(ApiService.class).createGroupBuy(id)
                .compose(AppUtils.applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<String>() {
                    @Override
                    protected void handleData(String str) {
                        if (isViewAttached() && str != null) {
                            getView().onOpenGroupSuccess(str);
                        }
                    }

                    @Override
                    protected void handleError(String error) {
                        if (!isViewAttached()) return;
                        // Opening failures use onGroupError, kept separate from list and rule
                        // failures.
                        getView().onGroupError(error);
                    }
                });
    }
}
