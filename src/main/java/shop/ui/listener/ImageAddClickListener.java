/*
 * Forwards a tap on a row's add area to the adapter's itemClickListener, passing holder.addLayout
 * and the row's position at click time. Nothing happens when no listener is set.
 */
package shop.ui.listener;

import android.view.View;

import com.eltatix.shoppingmallrabbit.ui.adapter.ImageMultileAdapter;

public class ImageAddClickListener implements View.OnClickListener {
    public final ImageMultileAdapter.BindHolder holder;
    public final ImageMultileAdapter adapter;

    public ImageAddClickListener(ImageMultileAdapter adapter, ImageMultileAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onPageStateChanged(holder.addLayout, holder.getAdapterPosition());
        }
    }
}
