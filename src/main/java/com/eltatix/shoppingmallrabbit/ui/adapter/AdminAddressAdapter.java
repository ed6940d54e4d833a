/*
 * Binds each address entry into an item_address_list row. The default marker and the tag label are
 * shown or hidden per entry, and then the name, phone, tag and one joined address line are filled
 * in. Taps on the ll_address area go to the adapter's child-click listener, not to the plain
 * item-click one.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.AdminAddressListModel;

import java.util.List;

//管理地址列表
public class AdminAddressAdapter extends BaseQuickAdapter {
    /**
     * The context argument is not kept. Only the list is passed to the base adapter.
     */
    public AdminAddressAdapter(Context context, List<AdminAddressListModel> mData) {
        super(R.layout.item_address_list, mData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AdminAddressListModel model = (AdminAddressListModel) item;

        if (model.isDefault()) {
            helper.getView(R.id.img_moren).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_moren).setVisibility(View.GONE);
        }
        // getTag() must not be null, because isEmpty() is called on it with no check. An empty tag
        // hides the label even though its text is still set below.
        if (model.getTag().isEmpty()) {
            helper.getView(R.id.tv_state).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_state).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_name, model.getAddressee())
                .setText(R.id.tv_phone, model.getPhone())
                .setText(R.id.tv_state, model.getTag())
                .setText(R.id.tv_address, model.getProvince()+model.getCity()+model.getArea()+model.getDetail());
        helper.addOnClickListener(R.id.ll_address);
    }
}
