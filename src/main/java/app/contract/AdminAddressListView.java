/*
 * Receives a list of AdminAddressListModel entries, or an error message through onError.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.AdminAddressListModel;

import java.util.List;

import app.mvp.MvpView;

public interface AdminAddressListView extends MvpView {
    void showAddressList(List<AdminAddressListModel> data);

    void onError(String message);
}
