package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads a ranking list page by rank type into a RankingListDataView.
 */
public interface RankingListView extends MvpPresenter<RankingListDataView> {
    void loadPage(int type, int pageIndex);
}
