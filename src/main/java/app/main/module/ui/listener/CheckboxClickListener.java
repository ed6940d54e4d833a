/*
 * Click handler for one cart row's checkbox: it copies the box's checked state into that row's
 * cart item and asks the adapter to refresh its total.
 */
package app.main.module.ui.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.ui.adapter.ShoppingCartAdapter;

/**
 * Toggles the checked flag of the tapped cart row and lets the adapter report the new total.
 */
public class CheckboxClickListener implements View.OnClickListener {
    public final ShoppingCartAdapter adapter;
    public final BaseViewHolder holder;

    public CheckboxClickListener(ShoppingCartAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time so moved rows stay correct; NO_POSITION (-1) during a
        // pending layout, or an index past the data after a removal, is ignored.
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        adapter.getData().get(position).setChecked(((CompoundButton) v).isChecked());
        adapter.updateTotal();
    }
}
