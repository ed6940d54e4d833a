/*
 * Receives sign-in info, signed days as a string and a sign-in result string, with three separate
 * error callbacks.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.DailySignModel;

import app.mvp.MvpView;

public interface SignView extends MvpView {

    void showSignInfo(DailySignModel model);

    void showSignDays(String days);

    void showSignResult(String result);

    void showSignError(String error);

    void showDayError(String error);

    void showSignFailure(String message);
}
