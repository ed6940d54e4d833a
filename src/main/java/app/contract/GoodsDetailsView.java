package app.contract;

import com.eltatix.shoppingmallrabbit.model.GoodsDetailsGroupModel;
import com.eltatix.shoppingmallrabbit.model.GroupGoodsDetailsBtnModel;

import app.mvp.MvpView;

/**
 * View for goods details and group buttons. Collect, cancel-collect and add-cart failures each
 * have their own error callback, apart from showError.
 */
public interface GoodsDetailsView extends MvpView {

    void showCollectSuccess(String message);

    void showMessage(String message);

    void showGroupButton(GroupGoodsDetailsBtnModel groupGoodsDetailsBtnModel);

    void showGoodsDetails(GoodsDetailsGroupModel goodsDetailsGroupModel);

    void showCollectError(String message);

    void showCancelCollectError(String message);

    void showAddCartError(String message);

    void showError(String message);
}
