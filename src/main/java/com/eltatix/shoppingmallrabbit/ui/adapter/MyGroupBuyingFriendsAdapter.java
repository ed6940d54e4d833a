/*
 * Shows group members' avatars sized so that six fit across the given width after a fixed 82dp
 * margin. The group-leader tag appears only on the master member.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyingListModel;

import app.util.AppUtils;

import java.util.List;

/**
 * 拼团的列表好友适配器
 */
public class MyGroupBuyingFriendsAdapter extends BaseQuickAdapter<MyGroupBuyingListModel.MembersBean, BaseViewHolder> {
    public Context context;
    public int screenWidth;

    public MyGroupBuyingFriendsAdapter(Context context, List<MyGroupBuyingListModel.MembersBean> list, int screenWidth) {
        super(R.layout.item_group_buying_friend_list, list);
        this.context = context;
        this.screenWidth = screenWidth;
    }

    @Override
    public void convert(BaseViewHolder helper, MyGroupBuyingListModel.MembersBean item) {
        AppCompatImageView group_head = helper.getView(R.id.group_head);
        ViewGroup.LayoutParams layoutParams = group_head.getLayoutParams();
        // For example, at 1080 px and density 3, 82dp is 246 px, so each avatar is (1080-246)/6 =
        // 139 px, used for both width and height.
        int cardHeadWidth = (screenWidth - AppUtils.dp2px(context, 82)) / 6;
        layoutParams.height = layoutParams.width = cardHeadWidth;
        group_head.setLayoutParams(layoutParams);
        String image_url = "http://images.shop.example" + item.getHeadPhoto();
        AppUtils.loadAvatar(group_head.getContext(), image_url, group_head);
        // Visibility is set in both branches, so a recycled avatar does not keep the leader tag.
        if (item.isMaster()) {
            helper.getView(R.id.tv_tuan).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_tuan).setVisibility(View.GONE);
        }
    }
}
