/*
 * Starts five loads: a goods page taking a type string and page size, banners, messages, goods
 * types and limited-time items by type.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface IndexPresenter extends MvpPresenter<IndexView> {

    void loadGoodsPage(int page, String type, int pageSize);

    void loadBanners();

    void loadMessages();

    void loadGoodsTypes();

    void loadLimitTime(int type);
}
