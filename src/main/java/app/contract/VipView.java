/*
 * Receives lists of VIP goods and member explanations, each paired with its own error callback.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.MemberExplainModel;
import com.eltatix.shoppingmallrabbit.model.VipUpGoodsModel;

import java.util.List;

import app.mvp.MvpView;

public interface VipView extends MvpView {

    void showVipGoods(List<VipUpGoodsModel> list);

    void showMemberExplain(List<MemberExplainModel> list);

    void showVipError(String error);

    void showMemberError(String error);
}
