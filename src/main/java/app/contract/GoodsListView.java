/*
 * Loads goods by module id, pages a sorted goods list and loads more pages, for a presenter paired
 * with ShoppingCartView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface GoodsListView extends MvpPresenter<ShoppingCartView> {
    void loadGoods(String moduleId);

    void loadGoodsList(String moduleId, int pageIndex, String orderBy, boolean isDesc, int groupId);

    void loadMore(int pageIndex);
}
