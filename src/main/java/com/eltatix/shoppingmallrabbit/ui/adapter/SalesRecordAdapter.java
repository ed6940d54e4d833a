/*
 * Fills sales record rows with a masked phone number, the formatted creation time, the record type
 * and the count.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.SaleRecordListModel;

import app.util.AppUtils;

import java.util.List;

public class SalesRecordAdapter extends BaseQuickAdapter<SaleRecordListModel, BaseViewHolder> {

    public SalesRecordAdapter(Context context, List<SaleRecordListModel> saleRecordListModels) {
        super(R.layout.item_sales_record_list, saleRecordListModels);
    }

    @Override
    public void convert(BaseViewHolder helper, SaleRecordListModel item) {
        // The regex keeps the first three and last four of eleven consecutive digits and masks the
        // middle four, so 13812345678 becomes 138****5678. A phone with no such run of digits is
        // shown unchanged.
        helper.setText(R.id.tv_tile, item.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"))
                .setText(R.id.tv_time, AppUtils.formatTime(item.getCreateTime()))
                .setText(R.id.tv_state, item.getType())
                .setText(R.id.tv_integral, item.getCount() + "");
    }
}
