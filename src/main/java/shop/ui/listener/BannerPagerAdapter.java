/*
 * Pager adapter for a banner of rounded images loaded from URLs, each sized from a given item
 * width. Taps on an image go to an optional PageChangeListener together with the page position.
 */
package shop.ui.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.util.transformations.RoundedCornersTransformation;

import app.util.AppUtils;

import java.util.List;

import e.h.a.pager.PageChangeListener;

public class BannerPagerAdapter extends PagerAdapter {
    public Context context;
    public List<String> imageUrls;
    public int itemWidth;//每个item的宽度
    public PageChangeListener listener;

    public BannerPagerAdapter(Context context, List<String> urls, int itemWidth) {
        this.context = context;
        this.imageUrls = urls;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getCount() {
        // A null URL list counts as an empty banner rather than failing.
        if (imageUrls == null) {
            return 0;
        } else return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated layout itself, so identity is enough to match a
        // page to its view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View layout = View.inflate(context, R.layout.item_bannner_image, null);
        AppCompatImageView imageView = layout.findViewById(R.id.imageview);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The width is itemWidth minus the value AppUtils.dp2px gives for 24F.
        params.width = itemWidth - AppUtils.dp2px(context, 24F);
        //设置宽高比为2。6的图片
        params.height = (int) ((params.width / 1F) / 2.6);
        // Example: itemWidth 1080 with dp2px giving 72 for 24dp yields width 1008 and height 1008
        // / 2.6 = 387.69, truncated to 387.
        imageView.setLayoutParams(params);
        String url = imageUrls.get(position);
        AppUtils.loadRoundedImage(context, url, imageView, RoundedCornersTransformation.CornerType.ALL);
        imageView.setOnClickListener(v -> {
            // The listener is read at click time, so a listener set after the page was built still
            // receives taps.
            if (listener != null)
                listener.onPageSelected(imageView, position);
        });
        container.addView(layout);
        return layout;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged, so changes to
        // imageUrls become visible.
        return POSITION_NONE;
    }


    public void setmOnItemClickListener(PageChangeListener listener) {
        this.listener = listener;
    }
}
