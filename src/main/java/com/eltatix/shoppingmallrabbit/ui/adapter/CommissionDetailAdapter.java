/*
 * Renders commission detail rows whose layout depends on the listType fixed at construction. Type
 * 3 shows the ll_two block instead of ll_one, and type 2 hides the rl_top header. The header
 * background follows the entry's user level. The creation time and the amount are each written to
 * two fields, so whichever block is visible shows them.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.CommissionDetailListModel;

import app.util.AppUtils;

import java.util.List;

public class CommissionDetailAdapter extends BaseQuickAdapter {
    public Context context;
    /**
     * Set once by the caller. Any value other than 2 or 3 gets the ll_one block with the header
     * visible.
     */
    public int listType;

    public CommissionDetailAdapter(Context context, List<CommissionDetailListModel> mData, int listType) {
        super(R.layout.item_commission_list, mData);
        this.context = context;
        this.listType = listType;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CommissionDetailListModel model = (CommissionDetailListModel) item;
        helper.getView(R.id.ll_two).setVisibility(listType == 3 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.ll_one).setVisibility(listType == 3 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.rl_top).setVisibility(listType == 2 ? View.GONE : View.VISIBLE);

        RelativeLayout rl_top = helper.getView(R.id.rl_top);
        // Levels 1 to 5 each pick a gradient. Any other level sets nothing, so a recycled row
        // keeps the background of the entry it showed before.
        switch (model.getUserLevel()) {
            case 1:
                rl_top.setBackground(context.getResources().getDrawable(R.drawable.bg_gradual_zise));
                break;
            case 2:
                rl_top.setBackground(context.getResources().getDrawable(R.drawable.bg_gradual_blue));
                break;
            case 3:
                rl_top.setBackground(context.getResources().getDrawable(R.drawable.bg_gradual_brown));
                break;
            case 4:
                rl_top.setBackground(context.getResources().getDrawable(R.drawable.bg_gradual_green));
                break;
            case 5:
                rl_top.setBackground(context.getResources().getDrawable(R.drawable.bg_gradual_qing));
                break;
        }

        // The amount is turned into text by StringBuilder.append, which uses Java's default string
        // form of whatever getMoney() returns rather than AppUtils.formatPrice. The issue label
        // reads 已发放 when issue() is true and 未发放 otherwise.
        helper.setText(R.id.tv_tile_left, model.getUserLevelRemark())
                .setText(R.id.tv_order, model.getOrderId())
                .setText(R.id.tv_time, AppUtils.formatTime(model.getCreateTime()))
                .setText(R.id.tv_payTime, AppUtils.formatTime(model.getCreateTime()))
                .setText(R.id.tv_money, new StringBuilder("").append(model.getMoney()).toString())
                .setText(R.id.tv_payMoney, new StringBuilder("").append(model.getMoney()).toString())
                .setText(R.id.tv_issue, model.issue() ? "已发放" : "未发放")
                .setText(R.id.tv_tile, model.getRemark());

    }
}
