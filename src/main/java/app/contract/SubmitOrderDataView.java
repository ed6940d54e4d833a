/*
 * Loads the default address and orders from an address string and a goods string, and has two
 * submit calls taking a SubmitOrderJson or a SubmitLimitOrderJson, paired with SubmitOrderView2.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.Json.SubmitLimitOrderJson;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderJson;

import app.mvp.MvpPresenter;

public interface SubmitOrderDataView extends MvpPresenter<SubmitOrderView2> {


    void loadDefaultAddress();

    void loadOrders(String addressString, String goods);

    void submitOrder(SubmitOrderJson submitOrderJson);

    void submitLimitOrder(SubmitLimitOrderJson submitLimitOrderJson);
}
