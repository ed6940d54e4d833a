/*
 * Lists team day records as an indirect count and the leading date part of the creation time.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.TeamDayModel;

import java.util.List;

public class TeamDayRecordAdapter extends BaseQuickAdapter<TeamDayModel.ListBean, BaseViewHolder> {
    public TeamDayRecordAdapter(Context context, List<TeamDayModel.ListBean> listBeans) {
        super(R.layout.item_team_day_record_list, listBeans);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamDayModel.ListBean item) {
        // substring(0, 10) keeps the first ten characters of the creation date, so a shorter or
        // null string throws when the row binds.
        helper.setText(R.id.tv_num, item.getInDirectCount() + "")
                .setText(R.id.tv_time, item.getCreateDate().substring(0, 10));
    }
}
