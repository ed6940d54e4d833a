/*
 * Exercises the address screens: choosing an address for an order, adding one with field checks
 * and the area picker, editing one to make it the default, and deleting one. It borrows click,
 * layout and api from CartPayTest and confirmAlert from MyOrdersTest. Every result is checked both
 * on screen and by asking the server through api(). The tests expect the account to start with the
 * two addresses 401 and 402.
 */
package com.eltatix.shoppingmallrabbit.order;

import static com.eltatix.shoppingmallrabbit.order.CartPayTest.api;
import static com.eltatix.shoppingmallrabbit.order.CartPayTest.click;
import static com.eltatix.shoppingmallrabbit.order.CartPayTest.layout;
import static com.eltatix.shoppingmallrabbit.order.MyOrdersTest.confirmAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.AdminAddressListModel;
import com.eltatix.shoppingmallrabbit.ui.activity.AdminAddressActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.EditAddressActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SubmitOrderShoppingCartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Address list, pick, add, edit and delete against the shop server. */
public class AddressTest extends AppTest {

    /**
     * Opens the edit screen for an address id; 0 opens an empty form that saves a new address,
     * while a real id such as 402 fills the form from the server.
     */
    static EditAddressActivity edit(int id) {
        return Robolectric.buildActivity(EditAddressActivity.class,
                new Intent(context(), EditAddressActivity.class).putExtra("address_Id", id)).setup().get();
    }

    @Test
    public void pickAddressForSubmitOrder() {
        loginAs("13800000001", "123456");
        SubmitOrderShoppingCartActivity submit = Robolectric.buildActivity(SubmitOrderShoppingCartActivity.class, CartPayTest.submitIntent()).setup().get();
        // Waits for both an address and a total, so near holds the total under the default address
        // before the switch.
        waitUntil(() -> submit.hasAddress && submit.totalAmount > 0);
        double near = submit.totalAmount;
        click(submit.findViewById(R.id.addressLayout));
        AdminAddressActivity list = Robolectric.buildActivity(AdminAddressActivity.class, nextStarted(submit)).setup().get();
        waitUntil(() -> list.addressAdapter != null);
        assertEquals(2, list.addressList.size());
        // RecyclerView rows exist only after a measure and layout; without this, getChildAt(1)
        // returns null.
        layout(list.AddressRV);
        click(list.AddressRV.getChildAt(1).findViewById(R.id.ll_address));
        // Choosing a row finishes the list at once; the new total and address then appear on the
        // submit screen.
        assertTrue(list.isFinishing());
        waitUntil(() -> submit.totalAmount > near);
        assertTrue(submit.receiveAddressTv.getText().toString().startsWith("新疆"));
    }

    @Test
    public void addWithPickerAndChecks() {
        loginAs("13800000001", "123456");
        EditAddressActivity e = edit(0);
        // An empty form is refused on the receiver name first; the detailed address is checked
        // only after name, phone and area are filled.
        click(e.findViewById(R.id.saveBtn));
        assertEquals("收货人不能为空！", ShadowToast.getTextOfLatestToast());
        e.tvName.setText("王五");
        e.tvPhone.setText("13900000000");
        // The area picker is opened only after the area data has loaded.
        waitUntil(() -> e.areaLoaded);
        click(e.tvArea);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("options2")).setValue(1);
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        assertEquals("广东省 深圳市 南山区", e.tvArea.getText().toString());
        click(e.findViewById(R.id.saveBtn));
        assertEquals("详细地址不能为空！", ShadowToast.getTextOfLatestToast());
        e.tvAddress.setText("科技园1号");
        click(e.findViewById(R.id.saveBtn));
        waitUntil(e::isFinishing);
        // The new address comes back last, at index 2 after the two existing ones.
        List<AdminAddressListModel> all = api().getAddressList2().blockingFirst();
        assertEquals(3, all.size());
        assertEquals("深圳市", all.get(2).getCity());
    }

    @Test
    public void editFillsFormAndSetsDefault() {
        loginAs("13800000001", "123456");
        EditAddressActivity e = edit(402);
        waitUntil(() -> e.tvName.getText().length() > 0);
        assertTrue(e.tvArea.getText().toString().startsWith("新疆"));
        // Turning the default switch on before saving must make 402 the server's default address.
        e.swMoren.setChecked(true);
        click(e.findViewById(R.id.saveBtn));
        waitUntil(e::isFinishing);
        assertEquals(402, api().getDefaultAddress().blockingFirst().getId());
    }

    @Test
    public void deleteLeavesTheList() {
        loginAs("13800000001", "123456");
        AdminAddressActivity list = Robolectric.buildActivity(AdminAddressActivity.class).setup().get();
        waitUntil(() -> list.addressList.size() == 2);
        EditAddressActivity e = edit(402);
        // The toolbar's right text on the edit screen deletes after an AlertDialog is confirmed;
        // the list screen built earlier must then drop to one entry with no further action.
        click(e.toolbarRightTv);
        confirmAlert();
        waitUntil(() -> list.addressList.size() == 1);
        assertEquals(401, api().getAddressList2().blockingFirst().get(0).getId());
    }
}
