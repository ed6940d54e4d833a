/*
 * Receives postage entries, the default address and a SubmitGroupModel after submitting;
 * onFailure, onError and showToast each carry a message string, separate from those data
 * callbacks.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.DefaultAddressModel;
import com.eltatix.shoppingmallrabbit.model.GetPostageModel;
import com.eltatix.shoppingmallrabbit.model.SubmitGroupModel;

import java.util.List;

import app.mvp.MvpView;

public interface PostageView extends MvpView {

    void onPostageLoaded(List<GetPostageModel> list);

    void onFailure(String message);

    void onDefaultAddress(DefaultAddressModel defaultAddressModel);

    void onError(String message);

    void showToast(String message);

    void onGroupSubmitted(SubmitGroupModel submitGroupModel);
}
