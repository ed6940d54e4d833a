/*
 * Renders ranking rows whose rank label and decoration depend on the row's adapter position rather
 * than on any model field, and marks the current user's own row.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.RankingListModel;

import app.util.AppUtils;

import java.util.List;

public class RankingListAdapter extends BaseQuickAdapter<RankingListModel, BaseViewHolder> {

    public RankingListAdapter(Context context, List<RankingListModel> rankingListModels) {
        super(R.layout.item_ranking_list, rankingListModels);
    }

    @Override
    public void convert(BaseViewHolder helper, RankingListModel item) {
        //大于3时显示
        helper.setGone(R.id.borderLayout, helper.getAdapterPosition() > 3);
        // setGone shows the view when its flag is true and removes it otherwise. So both the
        // border and this view appear only from position 4 on, and are gone for positions 0 to 3.
        helper.setGone(R.id.view, helper.getAdapterPosition() > 3);
        AppCompatImageView headIv = helper.getView(R.id.img_head);
        //是否我
        helper.getView(R.id.tv_isme).setVisibility(item.isMy() ? View.VISIBLE : View.GONE);
        AppUtils.loadAvatar(headIv.getContext(), item.getAvatar(), headIv);
        // The rank text is the raw adapter position, so position 5 shows "5.". The count carries
        // the order unit suffix, so a total of 12 shows "12单".
        helper.setText(R.id.tv_rank, helper.getAdapterPosition() + ".")
                .setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_num, item.getTotal() + "单");
    }
}
