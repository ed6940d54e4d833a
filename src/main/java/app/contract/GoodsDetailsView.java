package app.contract;

import com.eltatix.shoppingmallrabbit.model.GoodsDetailsGroupModel;
import com.eltatix.shoppingmallrabbit.model.GroupGoodsDetailsBtnModel;

import app.mvp.MvpView;

/**
 * View for group goods details and group buttons. Each request's failure has its own callback;
 * a failed button request marks the group as ended.
 */
public interface GoodsDetailsView extends MvpView {

    void onOpenGroupSuccess(String message);

    void onCancelGroupSuccess(String message);

    void showButtonsByType(GroupGoodsDetailsBtnModel groupGoodsDetailsBtnModel);

    void showGoodsDetails(GoodsDetailsGroupModel goodsDetailsGroupModel);

    void showErrorTip(String message);

    void onGroupEnded(String message);

    void showToast(String message);

    void hideEmptyView(String message);
}
