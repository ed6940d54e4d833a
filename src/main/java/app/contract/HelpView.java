/*
 * Receives one HelpListModel per successful help request, or an error string.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.HelpListModel;

import app.mvp.MvpView;

public interface HelpView extends MvpView {

    void showHelpList(HelpListModel model);

    void showHelpError(String error);
}
