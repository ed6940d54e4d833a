/*
 * Handles a tap on a value inside one spec group of GoodsSpecsAdapter. An enabled value toggles
 * while its siblings are cleared, so each group has at most one checked value. Then, whether or
 * not the value was enabled, the outer itemSelectListener gets the group row, the value index,
 * that value's checked state and whether every group now has a checked value.
 */
package shop.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.model.PopupGoodsSpecsModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsSpecsAdapter;

import java.util.List;

public class SpecValueClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final GoodsSpecsAdapter.LabelAdapter labelAdapter;
    public final BaseViewHolder holder;
    public final GoodsSpecsAdapter adapter;

    public SpecValueClickListener(GoodsSpecsAdapter adapter, GoodsSpecsAdapter.LabelAdapter labelAdapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.labelAdapter = labelAdapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<PopupGoodsSpecsModel.SpecValuesBean> values = labelAdapter.getData();
        if (values.get(position).isEnable()) {
            boolean isCheck = values.get(position).isChecked();
            // Clearing all values first and then setting the opposite of the saved state means
            // that tapping the already checked value leaves the group with none checked.
            for (PopupGoodsSpecsModel.SpecValuesBean model : values) {
                model.setChecked(false);
            }
            if (isCheck) {
                values.get(position).setChecked(false);
            } else {
                values.get(position).setChecked(true);
            }
            labelAdapter.notifyDataSetChanged();
        }
        int pos = holder.getAdapterPosition();
        if (this.adapter.itemSelectListener != null) {
            int count = 0;
            List<PopupGoodsSpecsModel> models = this.adapter.getData();
            for (PopupGoodsSpecsModel specsModel : models) {
                List<PopupGoodsSpecsModel.SpecValuesBean> specValueBeans = specsModel.getSpec_Values();
                for (PopupGoodsSpecsModel.SpecValuesBean bean : specValueBeans) {
                    if (bean.isChecked()) {
                        count ++;
                        // Stopping at the first checked value adds at most one per group. For
                        // example, three groups with checks in two give count 2, so
                        // isAllSpecsChosen is false.
                        break;
                    }
                }
            }
            boolean isAllSpecsChosen = (count == models.size());
            boolean isCheck = models.get(pos).getSpec_Values().get(position).isChecked();
            this.adapter.itemSelectListener.onItemSelected(pos, position, isCheck, isAllSpecsChosen);
        }
    }
}
