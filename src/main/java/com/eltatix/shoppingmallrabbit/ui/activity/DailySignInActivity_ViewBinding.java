/*
 * Connects DailySignInActivity to its layout. The constructor looks up each required view in
 * source by id, stores the text views and the calendar in the activity's fields, and attaches
 * debouncing click listeners that forward to onViewClicked. The three clickable views are also
 * kept here so unbind can detach their listeners. unbind then nulls everything it set and throws
 * if it is called a second time.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.widget.MonthCalendar;

public class DailySignInActivity_ViewBinding implements Unbinder
{
    /**
     * Set in the constructor and cleared in unbind; null means unbinding has already happened.
     */
    public DailySignInActivity target;
    public View viewToolbarRightTv;
    public View viewToolbarBack;
    public View viewSignInImg;

    /**
     * findRequiredView throws when an id is missing from source, so the layout must contain every
     * view looked up here.
     */
    public DailySignInActivity_ViewBinding(DailySignInActivity target, View source) {
        this.target = target;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
        target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
        this.viewToolbarRightTv = view;
        // DebouncingOnClickListener drops clicks that follow too closely, in addition to the
        // activity's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
        // The back view and the sign-in image are cast only to check their type; the activity has
        // no fields for them.
        view = Utils.castView(view, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
        this.viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_in_img, "field 'signInImg' and method 'onViewClicked'");
        view = Utils.castView(view, R.id.sign_in_img, "field 'signInImg'", AppCompatImageView.class);
        this.viewSignInImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.calender = Utils.findRequiredViewAsType(source, R.id.calender, "field 'calender'", MonthCalendar.class);
        target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", AppCompatTextView.class);
        target.tvTileLeft = Utils.findRequiredViewAsType(source, R.id.tv_tile_left, "field 'tvTileLeft'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local so the field can be nulled before the activity fields are
        // cleared.
        DailySignInActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.toolbarTitle = null;
            target.toolbarRightTv = null;
            target.calender = null;
            target.tvYue = null;
            target.tvTileLeft = null;
            // The anonymous listeners hold the constructor's target parameter, so removing them is
            // what releases the activity from these views.
            this.viewToolbarRightTv.setOnClickListener(null);
            this.viewToolbarRightTv = null;
            this.viewToolbarBack.setOnClickListener(null);
            this.viewToolbarBack = null;
            this.viewSignInImg.setOnClickListener(null);
            this.viewSignInImg = null;
        } else {
            // A second call to unbind lands here.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
