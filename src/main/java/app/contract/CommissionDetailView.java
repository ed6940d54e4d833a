/*
 * Receives one loaded list of CommissionDetailListModel entries, or a refresh error message.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.CommissionDetailListModel;

import java.util.List;

import app.mvp.MvpView;

public interface CommissionDetailView extends MvpView {

    void onListLoaded(List<CommissionDetailListModel> data);

    void onRefreshError(String message);
}
