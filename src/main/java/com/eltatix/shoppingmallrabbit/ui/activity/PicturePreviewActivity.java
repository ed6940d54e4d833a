/*
 * Full-screen pager over a list of image paths passed in the intent, opening at the given position
 * and showing a 1-based "n/total" label. Page changes update currentPosition and the label; a tap
 * on an image or the system back key closes the screen with a fade. initStatusBar makes the status
 * bar black with light icons by trying several device-specific methods in turn.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseActivity;

import app.util.AppUtils;
import e.h.a.pager.PageChangeListener;
import shop.ui.listener.PreviewPagerAdapter;

import java.util.ArrayList;

/**
 * 图片预览
 */
public class PicturePreviewActivity extends BaseActivity {

    /**
     * Replaced in initViews by the intent's list, which may be null.
     */
    public ArrayList<String> imageList = new ArrayList<>();
    public int currentPosition;
    public PreviewPagerAdapter mAdapter;

    @BindView(R.id.mViewpager)
    public ViewPager mViewpager;
    @BindView(R.id.pageTv)
    public AppCompatTextView pageTv;

    @Override
    public void initViews() {
        // Without a "position" extra the pager opens at the first image.
        currentPosition = getIntent().getIntExtra("position", 0);
        imageList = getIntent().getStringArrayListExtra("imageList");
        // Without an image list, no adapter or page listener is set, so the pager stays empty and
        // the label keeps its layout text.
        if (imageList == null) {
            return;
        }
        // Position 2 of 5 images shows "3/5".
        pageTv.setText(String.format("%s/%s", (currentPosition + 1), imageList.size()));
        mAdapter = new PreviewPagerAdapter(this, imageList);
        mViewpager.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemClickListener);
        // false jumps to the start page without the scroll animation.
        mViewpager.setCurrentItem(currentPosition, false);
        mViewpager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void initStatusBar() {
        // Status bar black, then its icons set to light below.
        AppUtils.setStatusBarColor(this, Color.BLACK, 0);

        // getMethod never returns null; it throws when hasSmartBar does not exist, and the catch
        // turns that into false.
        boolean b;
        try {
            b = Build.class.getMethod("hasSmartBar") != null;
        } catch (Exception e) {
            b = false;
        }
        // Only one method is tried for switching the icons: SmartBar, then the ROM status-bar
        // hook, then the OPPO path, then the default.
        if (b) {
            AppUtils.setSmartBarDarkMode(this, false);
        } else {
            if (AppUtils.hasRomStatusBarApi())
                AppUtils.setRomStatusBarDarkMode(this, false);
            else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
                AppUtils.setOppoStatusBarDarkMode(this, false);
            } else {
                AppUtils.setDefaultStatusBarDarkMode(this, false);
            }
        }
        /*for newer devices*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 on, the layout-fullscreen flag lets content draw behind the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Despite its type, this is the adapter's item click hook: a tap on any image closes the
     * preview.
     */
    public PageChangeListener itemClickListener = new PageChangeListener() {

        @Override
        public void onPageSelected(View view, int location) {
            closePreview(PicturePreviewActivity.this);
        }
    };

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Keeps currentPosition and the label in step with swipes; i is 0-based, so page 0
            // shows "1/total".
            currentPosition = i;
            pageTv.setText(String.format("%s/%s", (i + 1), imageList.size()));
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    public static void closePreview(PicturePreviewActivity activity) {
        // Called after finish(), overridePendingTransition sets the fade used when this screen
        // closes.
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.backImage)
    public void onViewClicked() {
        // The back icon closes without the fade override used by the system back key and the image
        // tap.
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pictures_preview;
    }
}
