/*
 * Supplies the activity_test layout to BaseActivity and leaves both the data and view setup hooks
 * empty.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseActivity;

public class TestActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
