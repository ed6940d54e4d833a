package app.shop.mall.mvp.contract;

import app.contract.ShoppingCartView;
import app.mvp.MvpPresenter;

/**
 * Cart list, count update and delete; results go to ShoppingCartView.
 */
public interface ShoppingCartPresenter extends MvpPresenter<ShoppingCartView> {
    void loadCart(int pageIndex);

    void updateCartItem(String specification, int quantity, String cartId, boolean checked, int position);

    void deleteCartItems(String cartIds);
}
