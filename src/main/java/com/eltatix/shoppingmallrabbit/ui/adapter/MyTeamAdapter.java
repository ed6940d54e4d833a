/*
 * Fills each team-member row with an avatar, phone number, formatted join time and level. Clicks
 * on the phone icon are reported to the host as a child click.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.MyTeamListModel;

import app.util.AppUtils;

import java.util.List;

/**
 * 我的团队
 */
public class MyTeamAdapter extends BaseQuickAdapter<MyTeamListModel, BaseViewHolder> {

    public MyTeamAdapter(Context context, List<MyTeamListModel> list) {
        super(R.layout.item_my_team_list, list);
    }

    @Override
    public void convert(BaseViewHolder helper, MyTeamListModel item) {
        AppCompatImageView img_head = helper.getView(R.id.img_head);
        // The avatar value is passed to the loader as given, with no host prefix, unlike the image
        // paths in the other adapters.
        AppUtils.loadAvatar(img_head.getContext(), item.getAvatar(), img_head);

        helper.setText(R.id.tv_name, item.getPhone())
                .setText(R.id.tv_time, AppUtils.formatTime(item.getCreateTime()))
                .setText(R.id.tv_level, item.getUserLevel());
        // Clicks on img_phone go to the item-child click listener with this row's position.
        helper.addOnClickListener(R.id.img_phone);
    }
}
