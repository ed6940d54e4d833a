package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads member groups and free goods by page, refreshes and receives goods, reporting to
 * MemberGroupView.
 */
public interface FreeGoodsView extends MvpPresenter<MemberGroupView> {

    void loadMemberGroup(int pageIndex);

    void loadFreeGoods(int pageIndex);

    void loadFreeGoodsCount(int pageIndex);

    void onRefresh();

    void receiveGoods(int goodsId);
}
