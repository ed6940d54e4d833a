/*
 * Forwards a row tap to the adapter's itemClickListener with the row view and its current
 * position, but not while the adapter is in edit mode.
 */
package shop.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.ui.adapter.MyGroupBuyEndAdapter;

public class GroupBuyEndItemClickListener implements View.OnClickListener {

    public final BaseViewHolder holder;
    public final MyGroupBuyEndAdapter adapter;

    public GroupBuyEndItemClickListener(MyGroupBuyEndAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null && !adapter.editMode) {
            // The position is read at click time, so it stays correct after rows above change.
            adapter.itemClickListener.onPageSelected(holder.itemView, holder.getAdapterPosition());
        }
    }
}
