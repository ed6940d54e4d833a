/*
 * Reports a tap on a row's image to the adapter's itemClickListener through onPageStateChanged,
 * passing holder.imageView and the holder's adapter position as read at click time.
 */
package shop.ui.listener;

import android.view.View;

import com.eltatix.shoppingmallrabbit.ui.adapter.ImageMultileAdapter;

public class ImagePreviewClickListener implements View.OnClickListener {
    public final ImageMultileAdapter.BindHolder holder;
    public final ImageMultileAdapter adapter;

    public ImagePreviewClickListener(ImageMultileAdapter adapter, ImageMultileAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onPageStateChanged(holder.imageView, holder.getAdapterPosition());
        }
    }
}
