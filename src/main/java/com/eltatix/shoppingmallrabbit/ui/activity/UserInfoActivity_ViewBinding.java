/*
 * Connects UserInfoActivity's @BindView fields to views of its inflated layout and sends clicks on
 * five views to the activity's onViewClicked. The constructor resolves each id with ButterKnife's
 * required-view lookups, which throw if an id is missing or has the wrong type. It keeps a
 * separate reference to every clickable view. unbind, allowed only once, nulls the activity's six
 * view fields and removes all five click listeners, so the views no longer reference the activity.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; that null makes a second unbind throw instead of clearing the views again.
     */
    public UserInfoActivity target;

    public View viewToolbarRightTv;

    public View viewImgAvatar;

    public View viewTvSex;

    public View viewTvBirthday;

    public View viewToolbarBack;

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the raw View is found first so the same object serves
        // both as the typed field and as the listener target.
        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
        target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
        viewToolbarRightTv = view;
        // Every listener forwards to the same onViewClicked, which tells the source apart by view
        // id; DebouncingOnClickListener drops rapid repeat clicks before they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
        target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", AppCompatImageView.class);
        viewImgAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        viewTvSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
        target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        viewTvBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // toolbarBack has no field in the activity, so only viewToolbarBack keeps a handle for
        // removing its listener.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.imgAvatar = null;
        target.etUsername = null;
        target.tvSex = null;
        target.tvBirthday = null;

        // Listeners are removed through this binding's own references, which stay valid after the
        // activity's fields were nulled above.
        viewToolbarRightTv.setOnClickListener(null);
        viewToolbarRightTv = null;
        viewImgAvatar.setOnClickListener(null);
        viewImgAvatar = null;
        viewTvSex.setOnClickListener(null);
        viewTvSex = null;
        viewTvBirthday.setOnClickListener(null);
        viewTvBirthday = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
