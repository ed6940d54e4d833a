package app.contract;

import com.eltatix.shoppingmallrabbit.model.ShoppingCartModel;

import java.util.List;

import app.mvp.MvpView;

public interface ShoppingCartView extends MvpView {

    /**
     * 显示购物车列表
     */
    void showCartList(List<ShoppingCartModel> shoppingCartModels);

    void showError(String error);

    void showDeleteSuccess(String message);

    void onSubmitError(String message);

    /**
     * Reports a count change the server accepted for the cart line at position.
     */
    void updateQuantity(String message, boolean increase, int position);

    void onNotice(String message);
}
