package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads member groups and free goods by page, refreshes and receives goods, reporting to
 * MemberGroupView.
 */
public interface FreeGoodsView extends MvpPresenter<MemberGroupView> {

    void getGroupList();

    void getFreeGoods(int pageIndex);

    void getGroupRule(int type);

    void getFreeGetRule(int type);

    void openGroup(int goodsId);
}
