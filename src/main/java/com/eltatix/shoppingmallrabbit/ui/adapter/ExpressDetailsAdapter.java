/*
 * Shows a shipment's tracking events as a timeline. Each row prints a shortened date and time plus
 * the station text. The connector line is hidden above the first row and below the last one.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.ExpressDetailsModel;

import java.util.List;

public class ExpressDetailsAdapter extends BaseQuickAdapter {
    public ExpressDetailsAdapter(Context context, List<ExpressDetailsModel.TracesBean> mData) {
        super(R.layout.item_express_details, mData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ExpressDetailsModel.TracesBean model = (ExpressDetailsModel.TracesBean) item;

        // Characters 5–9 and 11–15 of acceptTime become two lines, so a value shaped like
        // yyyy-MM-dd HH:mm:ss shows MM-dd over HH:mm. A value shorter than 16 characters makes
        // substring throw.
        helper.setText(R.id.timeTv,
                new StringBuilder(model.getAcceptTime().substring(5, 10))
                        .append("\n")
                        .append(model.getAcceptTime().substring(11, 16)).toString())
                .setText(R.id.describeTv, model.getAcceptStation())
                .setVisible(R.id.topLine, helper.getAdapterPosition() != 0)
                .setVisible(R.id.bottomLine, helper.getAdapterPosition() != getData().size() - 1);
    }
}
