/*
 * Searches goods by a group type string and a page index.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface GoodsSearchPresenter extends MvpPresenter<GoodsSearchView> {

    void searchGoods(String groupType, int pageIndex);
}
