package app.contract;

import com.eltatix.shoppingmallrabbit.model.CommissionDetailListModel;

import java.util.List;

import app.mvp.MvpView;

/**
 * View receiving a list of commission detail models or an error message.
 */
public interface CommissionDetailView extends MvpView {

    void showCommissionDetail(List<CommissionDetailListModel> data);

    void showError(String message);
}
