/*
 * Fills each message row with the title, formatted creation time and content, and shows the
 * new-message dot only for unread messages.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.MessageListModel;

import app.util.AppUtils;

import java.util.List;

/**
 * 消息列表适配器
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageListModel.ResultBean, BaseViewHolder> {

    public MessageListAdapter(Context context, List<MessageListModel.ResultBean> list) {
        super(R.layout.item_msg_list, list);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageListModel.ResultBean item) {
        // The dot's visibility is set on every bind, both ways, so a recycled row never keeps
        // another message's unread state.
        helper.setText(R.id.itemTypeNameTv, item.getTitle())
                .setText(R.id.itemTimeTv, AppUtils.formatTime(item.getCreateTime()))
                .setText(R.id.itemIntroTv, item.getContent())
                .setVisible(R.id.itemNewMsgDotImage, !item.isRead());
    }

}
