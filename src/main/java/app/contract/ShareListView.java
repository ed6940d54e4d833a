package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads a share list filtered by name, share flag and amount, and shares by id.
 */
public interface ShareListView extends MvpPresenter<AuthView> {
    void loadShareList(String goodsName, String IsShare, double amount);

    void shareGoods(String id);

    void refresh();
}
