/*
 * Receives a list of RankingListModel entries, or an error message.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.RankingListModel;

import java.util.List;

import app.mvp.MvpView;

public interface RankingListDataView extends MvpView {

    void showRankingList(List<RankingListModel> rankingListModels);

    void showError(String message);
}
