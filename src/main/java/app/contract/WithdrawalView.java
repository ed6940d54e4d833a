package app.contract;

import com.eltatix.shoppingmallrabbit.model.CashwithdrawalModel;

import app.mvp.MvpView;

/**
 * View for withdrawal data, withdrawal success and errors, and general errors.
 */
public interface WithdrawalView extends MvpView {

    void showCashWithdrawal(CashwithdrawalModel cashwithdrawalModel);

    void showError(String message);

    void showWithdrawalSuccess(String message);

    void showWithdrawalError(String message);

}
