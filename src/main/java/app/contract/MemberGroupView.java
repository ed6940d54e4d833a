package app.contract;

import com.eltatix.shoppingmallrabbit.model.MemberGetFreeGoodsModel;
import com.eltatix.shoppingmallrabbit.model.MemberGroupModel;

import java.util.List;

import app.mvp.MvpView;

/**
 * View for member groups and free goods. showMoreError carries an int type alongside the message;
 * refresh, page and load errors each have their own callback.
 */
public interface MemberGroupView extends MvpView {

    void showMemberGroup(List<MemberGroupModel> list);

    void showFreeGoods(List<MemberGetFreeGoodsModel> list);

    void showMoreError(String message, int type);

    void showRefreshError(String message);

    void showPageError(String message);

    void showLoadError(String message);

    void showError(String message);

    void showMessage(String message);
}
