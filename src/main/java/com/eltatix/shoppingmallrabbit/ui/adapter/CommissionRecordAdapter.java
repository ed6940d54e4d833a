/*
 * Binds bill detail entries of a commission record into item_commission_record_list rows. The
 * listType fixed at construction switches between two display modes. Type 5 gives every row a
 * fixed withdrawal title and shows the formatted amount in tv_money2. Type 6 shows the avatar, the
 * target account and a transfer-state text.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.CommissionRecordListModel;

import app.util.AppUtils;

import java.util.List;

public class CommissionRecordAdapter extends BaseQuickAdapter {
    public Context context;
    public int listType;

    public CommissionRecordAdapter(Context context, List<CommissionRecordListModel.BillDetailsListBean> mData, int listType) {
        super(R.layout.item_commission_record_list, mData);
        this.context = context;
        this.listType = listType;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CommissionRecordListModel.BillDetailsListBean listModel = (CommissionRecordListModel.BillDetailsListBean) item;
        TextView tv_money2 = helper.getView(R.id.tv_money2);
        // The avatar view is visible only for type 6, but the image is still loaded into it below
        // for every type.
        helper.getView(R.id.img_head).setVisibility(listType == 6 ? View.VISIBLE : View.GONE);
        // tv_money2 is written for listType 5 and 6 (blank for a listType 6 state other than 1 or 2).
        // Any other listType leaves the text a recycled row already had.
        if (listType == 5) {
            tv_money2.setText(AppUtils.formatPrice(listModel.getAmount()));
        } else if (listType == 6) {
            if (listModel.getState() == 1) {
                tv_money2.setText("处理中");
            } else if (listModel.getState() == 2) {
                tv_money2.setText("转账成功");
            } else {
                tv_money2.setText("");
            }
        }
        // The head image path is appended to a fixed host prefix. A null path would be appended as
        // the text "null".
        AppUtils.loadAvatar(context, new StringBuilder("http://img.example").append(listModel.getHeadImg()).toString(), (ImageView) helper.getView(R.id.img_head));
        // tv_money always shows the formatted actual amount, whatever the mode.
        helper.setText(R.id.tv_tile, listType == 5 ? "提现至微信" : listModel.getTargetAccount())
                .setText(R.id.tv_time, AppUtils.formatTime(listModel.getCreateTime()))
                .setText(R.id.tv_money, AppUtils.formatPrice(listModel.getActualAmount()));
    }
}
