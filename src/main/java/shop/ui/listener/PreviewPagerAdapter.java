/*
 * Pager adapter for full-screen zoomable image previews. It keeps built page views in a
 * SparseArray keyed by position and reuses them when that page returns; taps go to an optional
 * PageChangeListener.
 */
package shop.ui.listener;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.widget.photo.PhotoView;

import app.util.AppUtils;
import e.h.a.pager.PageChangeListener;

import java.util.List;

public class PreviewPagerAdapter extends PagerAdapter {


    public SparseArray<View> viewCache;


    public List<String> imageUrls;

    public PageChangeListener listener;

    public PreviewPagerAdapter(Context context, List<String> urls) {
        this.imageUrls = urls;
        viewCache = new SparseArray<>();
    }

    @Override
    public int getCount() {
        if (imageUrls == null) {
            return 0;
        } else return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // With 21 cached views, a destroyed page is evicted, bringing the cache back to 20; at 20
        // or fewer, destroyed pages stay cached for reuse.
        if (viewCache.size() > 20) {
            viewCache.remove(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Reusing a cached view relies on destroyItem having detached it first, since a view can
        // have only one parent.
        View view = viewCache.get(position);
        if (view == null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_picture_image_preview, container, false);

            PhotoView imageView = view.findViewById(R.id.preview_image);
            imageView.zoomEnabled = true;
            imageView.setMaxScale(20F);
            String item = imageUrls.get(position);
            // Any value starting with http, which covers https, is loaded as is. Anything else,
            // empty included, is treated as a relative path and gets the fixed host prefix.
            boolean isUrl = !TextUtils.isEmpty(item) && (item.startsWith("http") || item.startsWith("https"));
            if (isUrl) {
                AppUtils.loadImage(imageView.getContext(), imageUrls.get(position), imageView);
            } else {
                // relative paths are served from the image host
                AppUtils.loadImage(imageView.getContext(), "http://img.example" + imageUrls.get(position), imageView);
            }
            imageView.setOnClickListener(v -> {
                // The listener is read at tap time, so it may be set after pages are built.
                if (listener != null)
                    listener.onPageSelected(v, position);
            });
            viewCache.put(position, view);
        }
        container.addView(view, 0);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    public void setOnItemClickListener(PageChangeListener listener) {
        this.listener = listener;
    }
}
