/*
 * Loads cashout info and requests a cashout of a money amount with an int type.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface WithdrawalPresenter extends MvpPresenter<WithdrawalView> {


    void getCashoutInfo();

    void cashout(double money,int type);
}
