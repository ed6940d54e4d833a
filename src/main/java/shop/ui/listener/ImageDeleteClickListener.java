/*
 * Sends delete icon taps to the adapter's itemClickListener with holder.deleteImage as the view,
 * which lets the receiver tell this action from the add and preview taps. Without a listener,
 * nothing is called.
 */
package shop.ui.listener;

import android.view.View;

import com.eltatix.shoppingmallrabbit.ui.adapter.ImageMultileAdapter;

public class ImageDeleteClickListener implements View.OnClickListener {
    public final ImageMultileAdapter.BindHolder holder;
    public final ImageMultileAdapter adapter;

    public ImageDeleteClickListener(ImageMultileAdapter adapter, ImageMultileAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onPageStateChanged(holder.deleteImage, holder.getAdapterPosition());
        }
    }
}
