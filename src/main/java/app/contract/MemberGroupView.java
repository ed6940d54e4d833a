package app.contract;

import com.eltatix.shoppingmallrabbit.model.MemberGetFreeGoodsModel;
import com.eltatix.shoppingmallrabbit.model.MemberGroupModel;

import java.util.List;

import app.mvp.MvpView;

/**
 * View for member groups and free goods. showRule carries an int type alongside the rule; request,
 * group and rule errors each have their own callback.
 */
public interface MemberGroupView extends MvpView {

    void showGroupList(List<MemberGroupModel> list);

    void showFreeGoods(List<MemberGetFreeGoodsModel> list);

    void showRule(String rule, int type);

    void onRequestFailed(String message);

    void onGroupError(String message);

    void onFreeGoodsError(String message);

    void onFreeGoodsSuccess(String message);

    void onOpenGroupSuccess(String message);
}
