/*
 * Loads one page of goods by page index, paired with LimitTimeShoppingDataView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface LimitTimeShoppingView extends MvpPresenter<LimitTimeShoppingDataView> {

    void loadGoodsList(int pageIndex);
}
