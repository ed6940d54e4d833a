/*
 * Shows a swipeable set of full-screen guide images and sends the user to MainActivity when they
 * press the start button on the last page. initData builds an ImagePagerAdapter over guideImages,
 * ties the CircleIndicator to the pager and to the adapter, and listens for page changes. The page
 * listener shows startBtn only on the last page. Pressing startBtn records in AppSettings that the
 * guide should not be shown again, starts MainActivity and finishes this screen.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseActivity;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;
import com.eltatix.shoppingmallrabbit.widget.indicator.CircleIndicator;

import app.util.AppUtils;
import app.ui2.AppSettings;
import app.ui2.DoubleClickUtils;

/**
 * @description: 引导页
 */
public class GuideActivity extends BaseActivity {

  /**
   * Drawable ids, one per page. The page listener treats index 1 as the last page, which holds
   * while this array has two entries.
   */
  public int[] guideImages = {
          R.drawable.guide_1,
          R.drawable.guide_2
  };

  @BindView(R.id.mViewPager)
  public ViewPager mViewPager;

  @BindView(R.id.mIndicator)
  public CircleIndicator mIndicator;

  @BindView(R.id.startBtn)
  public MaterialButton startBtn;

  @Override
  public int getLayoutId() {
    return R.layout.activity_guide;
  }

  // 引导页屏蔽返回键
  @Override
  public void onBackPressed() {

  }

  @Override
  public void initData() {
    ImagePagerAdapter adapter = new ImagePagerAdapter(this, guideImages);
    mViewPager.setAdapter(adapter);
    mIndicator.setViewPager(mViewPager);
    // Registering the indicator's observer lets it redraw its dots whenever the adapter reports a
    // data change.
    adapter.registerDataSetObserver(mIndicator.getDataSetObserver());
    mViewPager.addOnPageChangeListener(pageChangeListener);
    // A limit of 2 keeps both guide pages alive next to the current one, so swiping back and forth
    // does not rebuild the ImageViews.
    mViewPager.setOffscreenPageLimit(2);
  }

  public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

    // With guideImages at two entries, position 1 is the final page, so the start button appears
    // only there and hides again when the user swipes back to page 0.
    @Override
    public void onPageSelected(int position) {
      // 滑动到最后一页时显示开始按钮
      if (position == 1) {
        startBtn.setVisibility(View.VISIBLE);
      } else {
        startBtn.setVisibility(View.GONE);
      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
  };

  @Override
  public void initStatusBar() {
    AppUtils.setStatusBarColor(this, 0);
  }

  @OnClick({
          R.id.startBtn
  })
  public void onViewClicked(View view) {
    // Fast repeat taps on the same view are ignored before any action is taken.
    if (DoubleClickUtils.isFastDoubleClick(view)) {
      return;
    }
    switch (view.getId()) {
      case R.id.startBtn:
        // 记录引导页已看过，下次不再显示
        AppSettings settings = AppSettings.Holder.INSTANCE;
        // Sets both the in-memory flag and the stored preference entry to false, keeping the two
        // in step.
        settings.showGuide = false;
        settings.preferences.put("是否显示引导页/请求权限/第一次进入", Boolean.FALSE);
        startActivity(new Intent(GuideActivity.this, MainActivity.class));
        // finish removes the guide from the back stack, so pressing back in MainActivity does not
        // return here.
        finish();
        break;
    }
  }

  /**
   * Builds one ImageView per page on demand from the resource ids it is given. A null array gives
   * zero pages.
   */
  public class ImagePagerAdapter extends PagerAdapter {
    public Context context;
    public int[] images;

    public ImagePagerAdapter(Context context, int[] images) {
      this.context = context;
      this.images = images;
    }

    @Override
    public int getCount() {
      return images == null ? 0 : images.length;
    }

    @Override
    public int getItemPosition(Object object) {
      // POSITION_NONE tells ViewPager that every item has changed, so a notifyDataSetChanged call
      // recreates all pages instead of reusing them.
      return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the ImageView itself as the page key, so an identity comparison is
      // enough.
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      ImageView imageView = new ImageView(context);
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      imageView.setImageResource(images[position]);
      container.addView(imageView);

      return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // Removes the same ImageView that instantiateItem added, because the key object is that
      // view.
      container.removeView((View) object);
    }
  }
}
