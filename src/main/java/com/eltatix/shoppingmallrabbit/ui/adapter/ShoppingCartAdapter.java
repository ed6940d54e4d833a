/*
 * Shows shopping cart rows, each with a checkbox, and keeps a running total of the checked rows.
 * Each item's checked flag lives on the model itself, so selectAll, updateTotal and
 * getCheckedItems all read or write the same data list the rows are bound from. Totals are pushed
 * out through the optional CartListener rather than returned. Clicks on the quantity buttons, the
 * image and the info area are routed as child clicks to whatever listener is registered with the
 * adapter.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.ShoppingCartModel;
import com.eltatix.shoppingmallrabbit.widget.CustomRoundAngleImageView;

import app.util.AppUtils;
import app.main.module.ui.listener.CheckboxClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartModel, BaseViewHolder> {
    /**
     * Receives the new total after each recalculation. It may stay null, in which case totals are
     * computed but not reported.
     */
    public CartListener listener;

    public interface CartListener {
        void onChange(double totalPrice);
    }

    public ShoppingCartAdapter(Context context, List<ShoppingCartModel> goodsInfoBeans) {
        super(R.layout.item_shopping_cart, goodsInfoBeans);
    }

    /**
     * Sums unit price times quantity over checked rows only. For example, checked rows at 12.5 x 2
     * and 3 x 1 give 28.0, and with nothing checked it reports 0.
     */
    public final void updateTotal() {
        double totalAmount = 0;
        for (ShoppingCartModel entity : getData()) {
            if (!entity.isChecked()) continue;
            totalAmount += entity.getUnitPrice() * entity.getQuantity();
        }
        if (listener != null) {
            listener.onChange(totalAmount);
        }
    }

    public void selectAll(boolean isChecked) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(isChecked);
        }

        // The flags are changed on the models, so the total must be recomputed and every row
        // rebound for the checkboxes on screen to match.
        updateTotal();
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the checked models in cart order, empty when nothing is checked.
     * Adding to or removing from the returned list does not change the adapter data.
     */
    public List<ShoppingCartModel> getCheckedItems() {
        List<ShoppingCartModel> items = new ArrayList<>();
        for (ShoppingCartModel entity : getData()) {
            if (!entity.isChecked()) continue;
            items.add(entity);
        }
        return items;
    }

    @Override
    public void convert(BaseViewHolder helper, ShoppingCartModel item) {
        CustomRoundAngleImageView imageView = helper.getView(R.id.itemGoodsImage);
        AppUtils.loadImage(imageView.getContext(), "http://static.shop.example" + item.getGoodsImg(), imageView);
        // setVisible hides an empty or null specification while keeping its space in the layout.
        helper.setText(R.id.itemGoodsNameTv, item.getGoodsName())
                .setText(R.id.itemSpecTv, item.getSpecification())
                .setVisible(R.id.itemSpecTv, !TextUtils.isEmpty(item.getSpecification()))
                .setText(R.id.itemGoodsSellPriceTv, "¥ " + AppUtils.formatPrice(item.getUnitPrice()))
                .setText(R.id.itemGoodsOriginalPriceTv, "¥ " + AppUtils.formatPrice(item.getOriginalPrice()))
                .setChecked(R.id.checkbox, item.isChecked())
                .setText(R.id.itemCountTv, String.valueOf(item.getQuantity()));
        AppCompatTextView originalPriceTv = helper.getView(R.id.itemGoodsOriginalPriceTv);
        // Strike-through is OR-ed onto the existing paint flags, so binding the same recycled view
        // again keeps any other flags intact.
        originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // These child views report clicks through the adapter's child click listener. The checkbox
        // instead gets its own listener, built from this adapter and the holder.
        helper.addOnClickListener(R.id.itemReduceTv, R.id.itemAddTv, R.id.itemGoodsImage, R.id.itemLinGoodsInfo);
        ((AppCompatCheckBox) helper.getView(R.id.checkbox)).setOnClickListener(new CheckboxClickListener(this, helper));
    }
}
