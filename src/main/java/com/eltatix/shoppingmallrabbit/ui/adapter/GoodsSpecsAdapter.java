/*
 * Renders a product-spec chooser in which each outer row shows one spec group's name above a
 * flow-wrapped inner list of that group's values. convert builds a fresh LabelAdapter for the
 * group's values. It hands value clicks to a SpecValueClickListener, which receives this adapter,
 * the inner adapter and the outer holder. Each value tag shows its text and reflects the bean's
 * enabled and checked flags, so selection state lives in the model beans and is redrawn whenever a
 * row is rebound.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.PopupGoodsSpecsModel;
import com.eltatix.shoppingmallrabbit.widget.FlowLayoutManager;
import com.eltatix.shoppingmallrabbit.widget.TagTextview;

import app.util.AppUtils;
import shop.ui.listener.SpecValueClickListener;
import app.ui2.SpaceItemDecoration;

import java.util.List;

/**
 * 选择商品规格适配器
 */
public class GoodsSpecsAdapter extends BaseQuickAdapter<PopupGoodsSpecsModel, BaseViewHolder> {

    public ItemSelectListener itemSelectListener;
    public FragmentActivity activity;

    public GoodsSpecsAdapter(FragmentActivity context, List<PopupGoodsSpecsModel> data) {
        super(R.layout.item_goods_specs, data);
        this.activity = context;
    }

    @Override
    public void convert(final BaseViewHolder helper, final PopupGoodsSpecsModel item) {
        helper.setText(R.id.itemLabelTypeTv, item.getSpec_Name());
        RecyclerView mLabelRecyclerView = helper.getView(R.id.mLabelRecyclerView);
        mLabelRecyclerView.setLayoutManager(new FlowLayoutManager(true));
        // Recycled rows keep their item decorations, so adding one only when none is present stops
        // the 12dp spacing from stacking up on every rebind.
        if (mLabelRecyclerView.getItemDecorationCount() == 0) {
            mLabelRecyclerView.addItemDecoration(new SpaceItemDecoration(mContext, AppUtils.dp2px(mContext, 12.0F), AppUtils.dp2px(mContext, 12.0F)
                    , false, true, 0));
        }
        // A new inner adapter is created on every bind, so a recycled inner RecyclerView shows
        // this group's values rather than the values of the group it last held.
        LabelAdapter labelAdapter = new LabelAdapter(item.getSpec_Values(), null);
        mLabelRecyclerView.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new SpecValueClickListener(this, labelAdapter, helper));

    }

    public class LabelAdapter extends BaseQuickAdapter<PopupGoodsSpecsModel.SpecValuesBean, BaseViewHolder> {

        public LabelAdapter(List<PopupGoodsSpecsModel.SpecValuesBean> data, SpecValueClickListener list) {
            super(R.layout.item_tag, data);
        }

        @Override
        public void convert(BaseViewHolder helper, PopupGoodsSpecsModel.SpecValuesBean item) {
            TagTextview textview = helper.getView(R.id.label);
            // Caps a tag's width at the screen width less 24dp, so a long value stays inside the
            // flow row; for example, a 1080px screen at 3x density gives 1080 - 72 = 1008px.
            textview.setMaxWidth(AppUtils.getScreenWidth(activity) - AppUtils.dp2px(activity, 24.0F));
            helper.setText(R.id.label, item.getSpecValue())
                    .setEnabled(R.id.label, item.isEnable())
                    .setChecked(R.id.label, item.isChecked());

        }
    }

    /**
     * Callback for a spec choice. It carries the group position and the value position, whether
     * that value is now selected, and whether every group has a choice.
     */
    public interface ItemSelectListener {
        void onItemSelected(int groupPosition, int itemPosition, boolean itemSelected, boolean allSpecsChosen);
    }
}
