/*
 * Expands or collapses a help entry when a child view in its list row is tapped. A fast double tap
 * is ignored, and otherwise the tapped item's show flag is flipped in the activity's adapter.
 */
package app.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.model.HelpListModel;
import com.eltatix.shoppingmallrabbit.ui.activity.HelpActivity;
import com.eltatix.shoppingmallrabbit.ui.adapter.HelpAdapter;

import app.ui2.DoubleClickUtils;

public class HelpItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final HelpActivity activity;

    public HelpItemClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        // The item is read from the activity's helpAdapter rather than from the adapter argument,
        // so position must index that adapter's data.
        HelpAdapter adapter0 = activity.helpAdapter;
        HelpListModel.ResultBean item = adapter0.getData().get(position);
        item.setShow(!item.isShow());
        // Redrawing the whole list makes the row re-read the flipped show flag.
        adapter0.notifyDataSetChanged();
    }
}
