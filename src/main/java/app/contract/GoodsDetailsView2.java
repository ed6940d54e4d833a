package app.contract;

import com.eltatix.shoppingmallrabbit.model.GoodsDetailsSpecsModel;

import app.mvp.MvpView;

/**
 * Receives spec data, the chosen spec text, error messages and the add-to-cart success.
 */
public interface GoodsDetailsView2 extends MvpView {

    void showSpecs(GoodsDetailsSpecsModel model);

    void showSpec(String value);

    void showError(String message);

    void onAddCartSuccess(String message);
}
