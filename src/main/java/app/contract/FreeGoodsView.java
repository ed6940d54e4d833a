package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads member groups, free goods by page and the two rules, and opens a group, reporting to
 * MemberGroupView.
 */
public interface FreeGoodsView extends MvpPresenter<MemberGroupView> {

    void getGroupList();

    void getFreeGoods(int pageIndex);

    void getGroupRule(int type);

    void getFreeGetRule(int type);

    void openGroup(int goodsId);
}
