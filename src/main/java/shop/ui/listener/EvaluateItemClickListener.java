/*
 * Set on an inner list within one row of EvaluateAllAdapter. It forwards item clicks to the outer
 * adapter's expandClickListener with the outer row position and the inner item position.
 */
package shop.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.ui.adapter.EvaluateAllAdapter;

public class EvaluateItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final EvaluateAllAdapter adapter;
    public final BaseViewHolder holder;

    public EvaluateItemClickListener(EvaluateAllAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter.expandClickListener != null) {
            // getAdapterPosition is read at click time and is -1 if the row is no longer bound.
            this.adapter.expandClickListener.onPageScrolled(view, holder.getAdapterPosition(), position);
        }
    }
}
