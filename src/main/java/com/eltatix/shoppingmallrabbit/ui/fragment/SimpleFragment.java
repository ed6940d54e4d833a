/*
 * Fragment whose binding fills titleTv; when it is created it reads the "params" string from its
 * arguments, and params stays null when no arguments were set.
 */
package com.eltatix.shoppingmallrabbit.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.eltatix.shoppingmallrabbit.R;

import app.mvp.LazyFragment;

public class SimpleFragment extends LazyFragment {

    @BindView(R.id.title_tv)
    public TextView titleTv;

    public String params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            params = getArguments().getString("params");
        }
    }


}
