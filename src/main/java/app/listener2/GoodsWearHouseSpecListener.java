/*
 * Builds a single-item purchase for warehouse goods when Buy Now is pressed in the spec popup, and
 * keeps the activity's quantity in step through onCountChanged. The order page is started with the
 * goods model, the supplier id and a flag marking the warehouse path.
 */
package app.listener2;

import android.content.Intent;

import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderShoppingCartParameter;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsWearHouseDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SubmitOrderShoppingCartActivity;

import app.dialog.GoodsSpecsDialog;
import app.widget.SpecSelectCallback;
import app.util.AppUtils;

public class GoodsWearHouseSpecListener implements GoodsSpecsDialog.GoodsSpecsListener {
    public final GoodsWearHouseDetailsActivity activity;

    public GoodsWearHouseSpecListener(GoodsWearHouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpecSelected(int specIndex, int valueIndex, boolean determined, boolean isSpecChanges) {

    }

    @Override
    public void onAddToCart(SpecSelectCallback callback, boolean determined) {

    }

    @Override
    public void onCountChanged(int count) {
        // onBuyNow reads this quantity both for the item and for the totals.
        activity.quantity = count;
    }

    /**
     * 立即购买
     */
    @Override
    public void onBuyNow(SpecSelectCallback callback, boolean determined) {
        // Nothing happens while goods details have not loaded.
        if (activity.goodsDetails != null) {
            // Clearing the list first means the order carries only this one item, even after
            // repeated taps.
            activity.shoppingCartGoods.clear();
            SubmitOrderShoppingCartParameter shoppingCartParameter = new SubmitOrderShoppingCartParameter();
            SubmitOrderShoppingCartParameter.GoodsInfoBean goodsInfoBean = new SubmitOrderShoppingCartParameter.GoodsInfoBean();
            goodsInfoBean.setGoodsId(String.valueOf(activity.goodsDetails.getId()));
            goodsInfoBean.setGoodsName(activity.goodsDetails.getProductName());
            goodsInfoBean.setGoodsImg(activity.goodsDetails.getMasterImage());
            goodsInfoBean.setQuantity(activity.quantity);
            // The specification is always empty on this path, and the price comes from the
            // activity's presentPrice rather than from the goods model.
            goodsInfoBean.setSpecification("");
            goodsInfoBean.setPresentPrice(activity.presentPrice);
            goodsInfoBean.setOriginalPrice(activity.goodsDetails.getOriginalPrice());
            activity.shoppingCartGoods.add(goodsInfoBean);
            shoppingCartParameter.setGoodsInfoBean(activity.shoppingCartGoods);
            // The total comes from AppUtils using presentPrice and quantity, and the total count
            // equals the quantity because there is one line item.
            shoppingCartParameter.setTotalPrice(AppUtils.calculateTotalPrice(activity.presentPrice, activity.quantity));
            shoppingCartParameter.setTotalCount(activity.quantity);
            shoppingCartParameter.setOrderType(1);
            int supplierId = activity.supplierId;
            Intent intent = new Intent(activity, SubmitOrderShoppingCartActivity.class);
            // The order screen reads these extras by their exact key names, so the keys must stay
            // in sync with it.
            intent.putExtra("EXTRA_GOODS_MODEL", shoppingCartParameter);
            intent.putExtra("EXTRA_SUPPLIERID", supplierId);
            intent.putExtra("EXTRA_IS_WEAR", true);
            activity.startActivity(intent);
        }
    }
}
