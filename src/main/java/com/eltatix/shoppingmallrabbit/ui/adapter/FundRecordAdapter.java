/*
 * Binds fund pool records into the row layout the commission record list uses, with the icon
 * always visible. Entries whose type name equals 转为佣金 get the fund_money drawable, and all others
 * get fund_team. The title, formatted time and formatted reward fill the text fields.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.FundPoolModel;

import app.util.AppUtils;

import java.util.List;

public class FundRecordAdapter extends BaseQuickAdapter {
    public Context context;

    public FundRecordAdapter(Context context, List<FundPoolModel.RecordlistBean> mData) {
        super(R.layout.item_commission_record_list, mData);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        FundPoolModel.RecordlistBean listModel = (FundPoolModel.RecordlistBean) item;
        helper.getView(R.id.img_head).setVisibility(View.VISIBLE);
        // equals is called on the name itself, so a null type name throws here instead of falling
        // to the else branch.
        if (listModel.getPoolTypeName().equals("转为佣金")) {
            AppUtils.loadImage(context, R.drawable.fund_money, (ImageView) helper.getView(R.id.img_head));
        } else {
            AppUtils.loadImage(context, R.drawable.fund_team, (ImageView) helper.getView(R.id.img_head));
        }

        helper.setText(R.id.tv_tile, listModel.getPoolTypeName())
                .setText(R.id.tv_time, AppUtils.formatTime(listModel.getCreateTime()))
                .setText(R.id.tv_money, AppUtils.formatPrice(listModel.getRewards()));
    }
}
