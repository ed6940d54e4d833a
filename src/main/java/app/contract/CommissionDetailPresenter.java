/*
 * Loads commission detail pages by an int type and a page index.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface CommissionDetailPresenter extends MvpPresenter<CommissionDetailView> {

    void loadCommissionDetail(int type, int pageIndex);
}
