/*
 * Lists points records, one row per record, showing its remark, its formatted time and its signed
 * point change.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.IntegralRecordListModel;

import app.util.AppUtils;

import java.util.List;

/**
 * 积分列表
 */
public class IntegralRecordAdapter extends BaseQuickAdapter<IntegralRecordListModel.DataBean, BaseViewHolder> {
    public IntegralRecordAdapter(Context context, List<IntegralRecordListModel.DataBean> data) {
        super(R.layout.item_integral_record_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralRecordListModel.DataBean item) {
        // Only positive points get an explicit plus sign: 20 shows as +20, -5 keeps its own minus
        // and shows as -5, and 0 shows as plain 0.
        helper.setText(R.id.tv_tile, item.getPointRemark())
                .setText(R.id.tv_time, AppUtils.formatTime(item.getDateTime()))
                .setText(R.id.tv_integral, new StringBuilder().append(item.getPoint() > 0 ? "+" : "").append(item.getPoint()).toString());

    }
}
