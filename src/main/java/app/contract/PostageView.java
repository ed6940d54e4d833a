package app.contract;

import com.eltatix.shoppingmallrabbit.model.DefaultAddressModel;
import com.eltatix.shoppingmallrabbit.model.GetPostageModel;
import com.eltatix.shoppingmallrabbit.model.SubmitGroupModel;

import java.util.List;

import app.mvp.MvpView;

/**
 * View for postage, the default address and the submitted group order. Postage and address
 * failures have their own error callbacks.
 */
public interface PostageView extends MvpView {

    void showPostage(List<GetPostageModel> list);

    void showPostageError(String message);

    void showDefaultAddress(DefaultAddressModel defaultAddressModel);

    void showAddressError(String message);

    void showError(String message);

    void showSubmitGroup(SubmitGroupModel submitGroupModel);
}
