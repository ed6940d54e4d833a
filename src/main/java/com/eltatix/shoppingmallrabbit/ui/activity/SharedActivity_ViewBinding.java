/*
 * Binds SharedActivity's views. Six layout views are stored into the activity's fields. The share
 * button and back arrow each get a debouncing click listener that passes the tapped view to
 * onViewClicked. Those two clickable views are also held here, so unbind can remove their
 * listeners. unbind clears every reference and throws if called again.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class SharedActivity_ViewBinding implements Unbinder {
    public SharedActivity target;
    public View sharedBtnView;
    public View toolbarBackView;

    /**
     * Every lookup is required, so a layout missing any of these ids, or holding the wrong view
     * type, fails here rather than at first use.
     */
    public SharedActivity_ViewBinding(final SharedActivity sharedActivity, View view) {
        this.target = sharedActivity;
        sharedActivity.toolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbarLayout, "field 'toolbarLayout'", LinearLayout.class);
        sharedActivity.borderView = Utils.findRequiredViewAsType(view, R.id.borderView, "field 'borderView'", FrameLayout.class);
        sharedActivity.imageBg = Utils.findRequiredViewAsType(view, R.id.image_bg, "field 'imageBg'", ImageView.class);
        sharedActivity.invisitCodeTv = Utils.findRequiredViewAsType(view, R.id.invisitCodeTv, "field 'invisitCodeTv'", AppCompatTextView.class);
        sharedActivity.qrCodeImage = Utils.findRequiredViewAsType(view, R.id.qrCodeImage, "field 'qrCodeImage'", ImageView.class);
        View inflate = Utils.findRequiredView(view, R.id.shared_btn, "field 'sharedBtn' and method 'onViewClicked'");
        // sharedBtn is held both on the activity, which hides and shows it around a capture, and
        // in sharedBtnView here, which is used for unbinding.
        sharedActivity.sharedBtn = Utils.castView(inflate, R.id.shared_btn, "field 'sharedBtn'", AppCompatButton.class);
        this.sharedBtnView = inflate;
        inflate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                sharedActivity.onViewClicked(view2);
            }
        });
        View inflate2 = Utils.findRequiredView(view, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
        Utils.castView(inflate2, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
        this.toolbarBackView = inflate2;
        inflate2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                sharedActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        SharedActivity sharedActivity = this.target;
        if (sharedActivity != null) {
            // Clearing target before anything else makes a repeat call fall through to the throw
            // below.
            this.target = null;
            sharedActivity.toolbarLayout = null;
            sharedActivity.borderView = null;
            sharedActivity.imageBg = null;
            sharedActivity.invisitCodeTv = null;
            sharedActivity.qrCodeImage = null;
            sharedActivity.sharedBtn = null;
            // Removing the listeners drops the anonymous instances that capture the activity, so
            // the views no longer keep it reachable.
            this.sharedBtnView.setOnClickListener(null);
            this.sharedBtnView = null;
            this.toolbarBackView.setOnClickListener(null);
            this.toolbarBackView = null;
            return;
        }
        // Reached only when unbind has already run once on this instance.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
