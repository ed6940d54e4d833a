/*
 * Declares one load call, loadHelpList, for a presenter paired with AdminAddressListView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface AdminAddressDataView extends MvpPresenter<AdminAddressListView>{

    void loadHelpList();
}
