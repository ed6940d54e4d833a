/*
 * Receives a page's list of zero-group models, or an error string.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.ZeroGroupShoppingModel;

import java.util.List;

import app.mvp.MvpView;

public interface ZeroGroupView extends MvpView {

    void showZeroGroup(List<ZeroGroupShoppingModel> list);

    void showZeroGroupError(String error);
}
