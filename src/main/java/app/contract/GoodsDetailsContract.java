package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads group goods and their button state by id and group id; opens or cancels a group buy.
 */
public interface GoodsDetailsContract extends MvpPresenter<GoodsDetailsView> {

    void loadGoodsGroupDetails(int id, int groupId);

    void loadGroupBuyButton(int groupId);

    void loadGoodsStatus(int goodsId);

    void toggleFavorite(int groupId);
}
