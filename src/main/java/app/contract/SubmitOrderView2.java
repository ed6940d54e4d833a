/*
 * Receives postage entries and the default address; postage and address failures each have their
 * own callback, separate from the general showError and the submit success message.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.DefaultAddressModel;
import com.eltatix.shoppingmallrabbit.model.GetPostageModel;

import java.util.List;

import app.mvp.MvpView;

public interface SubmitOrderView2 extends MvpView {

    void showPostage(List<GetPostageModel> list);

    void showPostageError(String message);

    void showDefaultAddress(DefaultAddressModel defaultAddressModel);

    void showAddressError(String message);

    void showError(String message);

    void showSubmitSuccess(String message);
}
