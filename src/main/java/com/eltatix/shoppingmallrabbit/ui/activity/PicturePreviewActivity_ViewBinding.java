/*
 * Butter Knife binding for PicturePreviewActivity: it sets the pager and page-label fields and
 * forwards taps on backImage to onViewClicked(), which takes no view argument. unbind reverses
 * this.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class PicturePreviewActivity_ViewBinding implements Unbinder {

    public PicturePreviewActivity target;
    /**
     * Kept only so unbind can remove its listener.
     */
    public View backImageView;

    public PicturePreviewActivity_ViewBinding(final PicturePreviewActivity target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks these ids or they are not a ViewPager and an
        // AppCompatTextView.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", ViewPager.class);
        target.pageTv = Utils.findRequiredViewAsType(source, R.id.pageTv, "field 'pageTv'", AppCompatTextView.class);

        View view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
        backImageView = view;
        // The debouncing listener drops taps that follow each other too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PicturePreviewActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewpager = null;
        target.pageTv = null;

        // The listener is removed before the reference is dropped, so the view no longer points
        // back to the activity.
        backImageView.setOnClickListener(null);
        backImageView = null;
    }
}
