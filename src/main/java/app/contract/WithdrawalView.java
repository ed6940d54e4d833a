/*
 * Receives a CashwithdrawalModel and a cashout success message, with onError and onLoadFailed as
 * separate failure callbacks.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.CashwithdrawalModel;

import app.mvp.MvpView;

public interface WithdrawalView extends MvpView {

    void showCashoutInfo(CashwithdrawalModel cashwithdrawalModel);

    void onError(String message);

    void onCashoutSuccess(String message);

    void onLoadFailed(String message);

}
