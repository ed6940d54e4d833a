/*
 * Lists ended group-buy records. A public editMode flag shows or hides a checkbox area on each
 * row, and the check and row-click handlers are built per bind from this adapter plus the item or
 * holder. The status code picks the label and its colour.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyEndListModel;

import app.util.AppUtils;
import e.h.a.pager.PageChangeListener;
import shop.ui.listener.GroupBuyEndCheckListener;
import shop.ui.listener.GroupBuyEndItemClickListener;

import java.util.List;

/**
 * 拼团结束列表
 */
public class MyGroupBuyEndAdapter extends BaseQuickAdapter<MyGroupBuyEndListModel, BaseViewHolder> {

    public Context context;
    /**
     * Set through setOnItemClickListener below, which takes a PageChangeListener; this is kept
     * apart from the base adapter's own item click listener.
     */
    public PageChangeListener itemClickListener;

    public MyGroupBuyEndAdapter(Context context, List<MyGroupBuyEndListModel> list) {
        super(R.layout.item_group_buyend_list, list);
        this.context = context;
    }

    public void setOnItemClickListener(PageChangeListener pageClickListener) {
        this.itemClickListener = pageClickListener;
    }

    /**
     * Only convert reads this flag, so changing it shows or hides the checkboxes only after the
     * rows are bound again.
     */
    public boolean editMode;

    @Override
    public void convert(BaseViewHolder helper, MyGroupBuyEndListModel item) {
        helper.getView(R.id.checkLayout).setVisibility(editMode ? View.VISIBLE : View.GONE);

        AppCompatCheckBox checkCb = helper.getView(R.id.checkCb);
        // The listener is replaced before setChecked, so a state change on a recycled checkbox
        // reports to this row's item and not the previous one.
        checkCb.setOnCheckedChangeListener(new GroupBuyEndCheckListener(this, item));
        checkCb.setChecked(item.isCheck());

        helper.itemView.setOnClickListener(new GroupBuyEndItemClickListener(this, helper));

        TextView tv_pintuan = (AppCompatTextView) helper.getView(R.id.tv_pintuan);
        // Status 1 means success and 0 means in progress, both in color3; -1 means failed and -2
        // means cancelled, both in red. Any other value leaves the text and colour last set on
        // this view.
        if (item.getStatus() == 1) {
            tv_pintuan.setText("拼团成功");
            tv_pintuan.setTextColor(context.getResources().getColor(R.color.color3));
        } else if (item.getStatus() == 0) {
            tv_pintuan.setText("拼团中");
            tv_pintuan.setTextColor(context.getResources().getColor(R.color.color3));
        } else if (item.getStatus() == -1) {
            tv_pintuan.setText("拼团失败");
            tv_pintuan.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else if (item.getStatus() == -2) {
            tv_pintuan.setText("取消拼团");
            tv_pintuan.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
        String image_url = "http://images.shop.example" + item.getProductImage();
        AppUtils.loadImage(context, image_url, (ImageView) helper.getView(R.id.good_img));
        // The title is a fixed label, followed by the formatted start time.
        helper.setText(R.id.tv_tile, "发起拼团时间")
                .setText(R.id.tv_time, AppUtils.formatTime(item.getStartTime()));
    }
}
