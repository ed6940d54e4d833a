/*
 * Connects EditAddressActivity to its layout. The constructor looks up each required view in
 * source by id and puts the text fields, the switch, the radio buttons and the radio group into
 * the activity's fields. It gives the four clickable views (delete text, area field, save button
 * and back button) debouncing listeners that forward to onViewClicked, where the id switch picks
 * the action. The clickable views are also kept here so unbind can remove their listeners. unbind
 * nulls every activity field it set and throws if the bindings were already cleared.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class EditAddressActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until the first unbind.
     */
    public EditAddressActivity target;
    public View viewToolbarRightTv;
    public View viewTvArea;
    public View viewSaveBtn;
    public View viewToolbarBack;

    public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
        this.target = target;
        // A missing id makes the lookup throw, with the description string naming the field or
        // method that needed it.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        // The delete text view is stored in the activity and also kept here so its listener can be
        // removed later.
        View view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
        target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
        this.viewToolbarRightTv = view;
        // DebouncingOnClickListener drops clicks that follow too closely, in addition to the
        // double-click guard in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatEditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        // The area field is likewise both an activity field and a clickable view that opens the
        // picker.
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", AppCompatTextView.class);
        this.viewTvArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
        // The save button is cast to Button only to check its type; the activity keeps no field
        // for it.
        view = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
        this.viewSaveBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.swMoren = Utils.findRequiredViewAsType(source, R.id.sw_moren, "field 'swMoren'", Switch.class);
        target.rbCom = Utils.findRequiredViewAsType(source, R.id.rb_com, "field 'rbCom'", AppCompatRadioButton.class);
        target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", AppCompatRadioButton.class);
        target.rbSchool = Utils.findRequiredViewAsType(source, R.id.rb_school, "field 'rbSchool'", AppCompatRadioButton.class);
        target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", AppCompatRadioButton.class);
        target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rbGroup'", RadioGroup.class);
        // The back view is looked up without a cast, since only its click is used.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        this.viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the activity fields.
        EditAddressActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.toolbarTitle = null;
            target.toolbarRightTv = null;
            target.tvName = null;
            target.tvPhone = null;
            target.tvArea = null;
            target.tvAddress = null;
            target.swMoren = null;
            target.rbCom = null;
            target.rbHome = null;
            target.rbSchool = null;
            target.rbOther = null;
            target.rbGroup = null;
            // Each listener holds the constructor's target parameter, so removing them releases
            // the activity from these views.
            this.viewToolbarRightTv.setOnClickListener(null);
            this.viewToolbarRightTv = null;
            this.viewTvArea.setOnClickListener(null);
            this.viewTvArea = null;
            this.viewSaveBtn.setOnClickListener(null);
            this.viewSaveBtn = null;
            this.viewToolbarBack.setOnClickListener(null);
            this.viewToolbarBack = null;
        } else {
            // Reached when unbind runs a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
