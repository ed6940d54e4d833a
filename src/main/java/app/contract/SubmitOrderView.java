/*
 * Loads order items and the default address and submits a SubmitOrderGroupJson, paired with
 * PostageView.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderGroupJson;

import app.mvp.MvpPresenter;

public interface SubmitOrderView extends MvpPresenter<PostageView> {

    void loadOrderItems(String addressString, String goods);

    void loadDefaultAddress();

    void submitOrder(SubmitOrderGroupJson json);
}
