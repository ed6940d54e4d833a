/*
 * Shows a message center with three categories, each with an unread-count badge, and opens the
 * message list for a tapped category. Counts are requested from the presenter on every onResume,
 * so returning from a list refreshes the badges. showMessageCount sets each badge's text and hides
 * any badge whose count is zero or less. Clicks are debounced before being dispatched by view id.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.MessageCenterModel;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.MessageCenterPresenter;
import app.contract.MessageCenterView;
import app.presenter.MessagePresenterImpl;
import app.ui2.DoubleClickUtils;

public class MessageCenterActivity extends BaseMvpActivity implements MessageCenterView{



    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.countSystemTv)
    public AppCompatTextView countSystemTv;
    @BindView(R.id.countPlatformTv)
    public AppCompatTextView countPlatformTv;
    @BindView(R.id.countMyinvitedTv)
    public AppCompatTextView countMyinvitedTv;

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void onError(String err) {

    }

    /**
     * The category rows map to list types 1, 2 and 3 for AppUtils.openMessageList, and toolbarBack
     * closes the screen. The same handler receives all five bound ids.
     */
    @OnClick({R.id.toolbarBack,R.id.serviceTv,R.id.systemLayout,R.id.platformLayout,R.id.myinvitedLayout})
    public void onViewClicked(View view) {
        // Returns early on a fast second tap, so a double tap opens one list, not two.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                this.finish();
                break;
            case R.id.systemLayout:
                AppUtils.openMessageList(this,1);
                break;
            case R.id.platformLayout:
                AppUtils.openMessageList(this,2);
                break;
            case R.id.myinvitedLayout:
                AppUtils.openMessageList(this,3);
                break;
        }
    }

    @Override
    public void setToolbarTitle() {
        toolbarTitle.setText(R.string.toolbar_msg_center);
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new MessagePresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData() {

    }


    @Override
    public void showMessageCount(MessageCenterModel model) {
        // Example: counts 3, 0 and 12 show the first and third badges with "3" and "12" and hide
        // the second. Text is still set on badges that are hidden.
        countSystemTv.setVisibility(model.getNewCount1() > 0? View.VISIBLE:View.GONE);
        countPlatformTv.setVisibility(model.getNewCount2() > 0? View.VISIBLE:View.GONE);
        countMyinvitedTv.setVisibility(model.getNewCount3() > 0? View.VISIBLE:View.GONE);
        countSystemTv.setText(String.valueOf(model.getNewCount1()));
        countPlatformTv.setText(String.valueOf(model.getNewCount2()));
        countMyinvitedTv.setText(String.valueOf(model.getNewCount3()));

    }

    @Override
    public void onResume() {
        // Counts are loaded here, not in the empty initData, so they are fetched again each time
        // the screen comes back into view.
        super.onResume();
        ((MessageCenterPresenter)presenter).loadMessageList();
    }
}
