/*
 * Lists help questions as expandable rows, each showing a numbered title. The answer text and the
 * arrow icon both follow the item's show flag. Taps on the row container are reported as child
 * clicks, so the host can flip that flag and refresh the row.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.HelpListModel;

import java.util.List;

/**
 * 问题列表
 */
public class HelpAdapter extends BaseQuickAdapter<HelpListModel.ResultBean, BaseViewHolder> {

    public Context context;

    public HelpAdapter(Context context, List<HelpListModel.ResultBean> data) {
        super(R.layout.item_help_list, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HelpListModel.ResultBean item) {
        AppCompatImageView imageView = helper.getView(R.id.ic_more);
        // The up-arrow drawable marks an expanded row, and the plain arrow marks a collapsed one.
        if (item.isShow()){
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_more_up_gray2_right_small));
        }else {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_more_gray2_right_small));
        }
        // The Q number is one-based and taken from the adapter position, so the first row reads Q1
        // and the fifth row reads Q5.
        helper.setText(R.id.tv_Q, new StringBuilder().append("Q").append(helper.getAdapterPosition() + 1).toString())
                .setText(R.id.tv_tile, item.getTitle())
                .setGone(R.id.tv_info, item.isShow())
                .setText(R.id.tv_info, item.getContent());
        helper.addOnClickListener(R.id.rl_help);

    }
}
