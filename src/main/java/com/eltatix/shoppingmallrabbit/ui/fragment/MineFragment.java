/*
 * Runs the account tab of a shopping app. It asks the presenter for the user's profile, unread
 * message count and order-status counts, then shows them as name, level, badges and counters.
 * Loading starts in initData, repeats on pull-to-refresh, and runs again for one data kind when a
 * matching PositionItem event arrives. Each result comes back through a show callback that updates
 * the bound views. The user's level decides which sections appear, and only level 1 loads a
 * group-buy card. Its first entry is kept for the image click and for sharing, and the shared link
 * carries the invitation code saved from the last profile load.
 */
package com.eltatix.shoppingmallrabbit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.CountByOrderStatusModel;
import com.eltatix.shoppingmallrabbit.model.MessageCenterModel;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyingListModel;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;
import com.eltatix.shoppingmallrabbit.ui.activity.CommissionActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.DailySignInActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.FeedbackActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.FundPoolActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.HelpActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.IntegralRecordActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MessageCenterActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MyGroupBuyingActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MyOrderActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MyTeamActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.OpenVipActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.RankingListActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.ReturnsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SettingActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SharedActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.UserInfoActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.WearHouseActivity;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.dialog.BaseDialog;
import app.mvp.BaseMvpFragment;
import app.mvp.MvpPresenter;
import app.contract.MyGroupBuyingView;
import app.presenter.MinePresenter;
import app.ui2.PositionItem;
import app.ui2.UserInfoStore;
import app.ui2.DoubleClickUtils;
import app.ui2.SpanTextBuilder;
import app.dialog.ShareDialog;
import app.dialog.ShareListener;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view for the presenter. Every load request goes out through presenter, and the
 * answers arrive in showUserInfo, showOrderCount, showMessageCount, showGroupBuying or
 * onLoadError.
 */
public class MineFragment extends BaseMvpFragment<app.contract.MinePresenter> implements MyGroupBuyingView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.cimg_head)
    public AppCompatImageView cimgHead;
    @BindView(R.id.tv_name)
    public AppCompatTextView tvName;
    @BindView(R.id.tv_vip_level)
    public AppCompatTextView tvVipLevel;
    @BindView(R.id.tv_code)
    public AppCompatTextView tvCode;
    @BindView(R.id.tv_commission)
    public AppCompatTextView tvCommission;
    @BindView(R.id.tv_integral)
    public AppCompatTextView tvIntegral;
    @BindView(R.id.tv_pintuaning)
    public AppCompatTextView tvPintuaning;
    @BindView(R.id.ll_pintuan)
    public LinearLayout llPintuan;
    @BindView(R.id.ll_Warehouse)
    public LinearLayout llWarehouse;
    @BindView(R.id.view_p)
    public View viewP;
    @BindView(R.id.tv_daiFunum)
    public TextView tvDaiFunum;
    @BindView(R.id.tv_daiFahuonum)
    public TextView tvDaiFahuonum;
    @BindView(R.id.tv_daishounum)
    public TextView tvDaishounum;
    @BindView(R.id.tv_daipingjianum)
    public TextView tvDaipingjianum;
    @BindView(R.id.tv_tuikuannum)
    public TextView tvTuikuannum;
    @BindView(R.id.tv_fund)
    public TextView tvFund;
    @BindView(R.id.tv_weidu)
    public TextView tvWeidu;
    @BindView(R.id.cv_cantuan)
    public CardView cvCantuan;
    @BindView(R.id.good_img)
    public ImageView goodImg;
    @BindView(R.id.tv_pintuan)
    public AppCompatTextView tvPintuan;
    @BindView(R.id.countDownView)
    public CountdownView countDownView;

    /**
     * Title text taken from the "params" fragment argument in onCreate. It stays null when the
     * fragment has no arguments, and setText(null) then shows an empty title.
     */
    public String params;
    /**
     * Only showGroupBuying assigns this, when the list is non-empty. The group image click and the
     * share callback read it, so they rely on that call having run first.
     */
    public MyGroupBuyingListModel groupBuying;
    /**
     * Level copied from the last profile load. The invitation-code click uses it to pick between
     * the upgrade screen and the share screen.
     */
    public int userLevel;
    /**
     * Last scroll position clamped to the fade threshold, written on every scroll change while the
     * threshold is positive.
     */
    public int scrollOffset = 0;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    public MineFragment() {
    }

    @Override
    public app.contract.MinePresenter createPresenter3() {
        return new MinePresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. Without them params keeps its default null.
        if (getArguments() != null) {
            params = getArguments().getString("params");
        }
    }

    @Override
    public void initData() {
        // The refresh listener is this fragment. onRefresh repeats the three loads below, and the
        // spinner stops in showUserInfo or onLoadError.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        presenter.loadUserInfo();
        presenter.loadMessageCount();
        presenter.loadOrderCount();
        titleTv.setText(params);
        // The title starts fully transparent and fades in only as the scroll view moves down.
        titleTv.setAlpha(0);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Worked out once, when the listener is created, as 200dp converted to pixels for the
            // current screen density.
            int scrollThreshold = AppUtils.dp2px(activity, 200);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollThreshold > 0) {
                    scrollOffset = Math.min(scrollThreshold, scrollY);
                    scrollOffset = Math.min(scrollOffset, scrollThreshold);
                    // Opacity climbs twice as fast as the offset, so it reaches 1 at half the
                    // threshold. For a 600px threshold, scrollY 150 gives 2*150/600 = 0.5 and
                    // scrollY 300 gives 1.
                    titleTv.setAlpha(2f * scrollOffset / scrollThreshold);

                }
            }
        });
    }


    @OnClick({R.id.cimg_head, R.id.tv_commission, R.id.tv_all_order, R.id.fl_daifukuan, R.id.fl_daifahuo, R.id.fl_daishouhuo, R.id.fl_pingjia, R.id.fl_tuihuan, R.id.rl_commission, R.id.rl_integral, R.id.tv_open_vip, R.id.tv_code, R.id.ll_my_team, R.id.ll_Warehouse, R.id.tv_fund, R.id.tv_msg, R.id.tv_qiandao, R.id.ll_ranking, R.id.tv_invite_friends, R.id.good_img, R.id.ll_address, R.id.ll_help, R.id.ll_setting, R.id.ll_yijian, R.id.ll_pintuan})
    public void onViewClicked(View view) {
        // A second tap that comes too fast is dropped before any screen or dialog opens, so one
        // tap never starts two activities.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.good_img:
                // Opens the details of the group buy held in groupBuying, passing both its product
                // id and its group id.
                AppUtils.startGroupGoodsDetails(activity, false, groupBuying.getProductId(), groupBuying.getId());
                break;
            case R.id.tv_invite_friends:
                ShareDialog mDialog = new ShareDialog(activity);
                mDialog.setTitleText(R.string.shared_title_group);
                mDialog.setCancelText(R.string.shared_cancel);
                // The dialog can only be closed through its own controls, not by back or by
                // tapping outside.
                mDialog.setCancelable(false);
                mDialog.setCanceledOnTouchOutside(false);

                mDialog.listener = new ShareListener() {
                    @Override
                    public void onShareTo(BaseDialog dialog, int sharetype) {
                        // The chosen share type is passed on to shareApp together with the product
                        // and group of the current groupBuying entry.
                        shareApp(groupBuying.getProductId(), groupBuying.getId(), groupBuying.getProductName(), sharetype);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                };

                mDialog.show();
                break;
            case R.id.ll_yijian:
                AppUtils.startActivity(activity, FeedbackActivity.class);
                break;
            case R.id.ll_setting:
                AppUtils.startActivity(activity, SettingActivity.class);
                break;
            case R.id.ll_help:
                AppUtils.startActivity(activity, HelpActivity.class);
                break;
            case R.id.ll_address:
                AppUtils.startAddressList(activity, false);
                break;
            case R.id.ll_ranking:
                AppUtils.startActivity(activity, RankingListActivity.class);
                break;
            case R.id.tv_qiandao:
                AppUtils.startActivity(activity, DailySignInActivity.class);
                break;
            case R.id.tv_msg:
                AppUtils.startActivity(activity, MessageCenterActivity.class);
                break;
            case R.id.tv_fund:
                AppUtils.startActivity(activity, FundPoolActivity.class);
                break;
            case R.id.ll_pintuan:
                AppUtils.startActivity(activity, MyGroupBuyingActivity.class);
                break;
            case R.id.ll_Warehouse:
                AppUtils.startActivity(activity, WearHouseActivity.class);
                break;
            case R.id.ll_my_team:
                AppUtils.startActivity(activity, MyTeamActivity.class);
                break;
            case R.id.tv_code:
                // Level 1 users have no invitation code, and showUserInfo shows a prompt text
                // instead. Tapping it opens the upgrade screen, while every other level opens the
                // share screen.
                if (userLevel == 1) {
                    AppUtils.startActivity(activity, OpenVipActivity.class);
                } else {
                    AppUtils.startActivity(activity, SharedActivity.class);
                }
                break;
            case R.id.tv_open_vip:
                AppUtils.startActivity(activity, OpenVipActivity.class);
                break;
            case R.id.rl_integral:
                AppUtils.startActivity(activity, IntegralRecordActivity.class);
                break;
            case R.id.rl_commission:
                AppUtils.startActivity(activity, CommissionActivity.class);
                break;
            case R.id.fl_tuihuan:
                AppUtils.startActivity(activity, ReturnsActivity.class);
                break;
            case R.id.fl_pingjia:
                // The order screen gets a string index for the tab to open. Here "4" is used, and
                // the next three cases pass "3", "2" and "1" for the other status filters.
                AppUtils.startActivityWithIndex(activity, "4", MyOrderActivity.class);
                break;
            case R.id.fl_daishouhuo:
                AppUtils.startActivityWithIndex(activity, "3", MyOrderActivity.class);
                break;
            case R.id.fl_daifahuo:
                AppUtils.startActivityWithIndex(activity, "2", MyOrderActivity.class);
                break;
            case R.id.fl_daifukuan:
                AppUtils.startActivityWithIndex(activity, "1", MyOrderActivity.class);
                break;
            case R.id.cimg_head:
                AppUtils.startActivity(activity, UserInfoActivity.class);
                break;
            case R.id.tv_all_order:
                // Unlike the status shortcuts, no index is passed here, so the order screen opens
                // in its default state.
                AppUtils.startActivity(activity, MyOrderActivity.class);
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfoModel model) {
        // Stops the pull-to-refresh spinner as soon as the profile arrives, whether the load was
        // started by refresh or not.
        refreshLayout.finishRefresh();
        // Saved in the shared store so other code can read it, such as shareApp reading the
        // invitation code.
        UserInfoStore.Holder.INSTANCE.saveUserInfo(model);
        // An empty nickname falls back to the phone number with the middle four digits masked. The
        // regex keeps 3 leading and 4 trailing digits around a 4-digit run, so 13812345678 becomes
        // 138****5678. Input without such an 11-digit run is left unchanged.
        tvName.setText(model.getNickName().isEmpty() ?
                model.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")
                : model.getNickName());
        userLevel = model.getUserLevel();
        String img_str = model.getAvatar();
        AppUtils.loadAvatar(activity, img_str, cimgHead);
        tvVipLevel.setText(model.getUserLevelName());
        // Levels 1 to 5 each set their own view state. For any other level none of these branches
        // runs, and the invitation-code text and visibility keep their previous state.
        if (model.getUserLevel() == 1) {
            tvCode.setText(R.string.my_getincode);
            llPintuan.setVisibility(View.GONE);
            viewP.setVisibility(View.GONE);
            // Only level 1 asks for group-buy data. The card cvCantuan is then shown or hidden by
            // showGroupBuying, while levels 2 to 5 hide it directly.
            presenter.loadGroupBuying();
        } else if (model.getUserLevel() == 2) {
            tvCode.setText(String.format(getString(R.string.mycode), model.getInvitationCode()));
            llPintuan.setVisibility(View.GONE);
            viewP.setVisibility(View.GONE);
            cvCantuan.setVisibility(View.GONE);
        } else if (model.getUserLevel() == 3) {
            tvCode.setText(String.format(getString(R.string.mycode), model.getInvitationCode()));
            llPintuan.setVisibility(View.VISIBLE);
            cvCantuan.setVisibility(View.GONE);
        } else if (model.getUserLevel() == 4) {
            tvCode.setText(String.format(getString(R.string.mycode), model.getInvitationCode()));
            cvCantuan.setVisibility(View.GONE);
            llPintuan.setVisibility(View.VISIBLE);
        } else if (model.getUserLevel() == 5) {
            tvCode.setText(String.format(getString(R.string.mycode), model.getInvitationCode()));
            cvCantuan.setVisibility(View.GONE);
            llPintuan.setVisibility(View.VISIBLE);
        }
        // The warehouse row and the fund entry appear only for level 5 and are hidden for every
        // other level, including unknown ones.
        llWarehouse.setVisibility(model.getUserLevel() == 5 ? View.VISIBLE : View.GONE);
        tvFund.setVisibility(model.getUserLevel() == 5 ? View.VISIBLE : View.GONE);

        tvCommission.setText(AppUtils.formatPrice(model.getCommission()));
        // Points are turned into text by string concatenation, because setText with a bare int
        // would be read as a resource id.
        tvIntegral.setText(model.getPoints() + "");
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onNotice(String text) {

    }

    @Override
    public void onWarning(String text) {

    }

    @Override
    public void onLoadError(String text) {
        // A failed load still ends the refresh spinner, which would otherwise keep spinning until
        // the next profile result.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showOrderCount(CountByOrderStatusModel received) {
        // Each status badge is hidden at zero and shown with its count otherwise.
        tvDaiFunum.setVisibility(received.getDaiFuKuan() == 0 ? View.GONE : View.VISIBLE);
        tvDaiFahuonum.setVisibility(received.getDaiFaHuo() == 0 ? View.GONE : View.VISIBLE);
        tvDaishounum.setVisibility(received.getDaiShouHuo() == 0 ? View.GONE : View.VISIBLE);
        tvDaipingjianum.setVisibility(received.getDaiPingJia() == 0 ? View.GONE : View.VISIBLE);
        tvTuikuannum.setVisibility(received.getTuiKuan() == 0 ? View.GONE : View.VISIBLE);
        tvDaiFunum.setText(String.valueOf(received.getDaiFuKuan()));
        tvDaiFahuonum.setText(String.valueOf(received.getDaiFaHuo()));
        tvDaishounum.setText(String.valueOf(received.getDaiShouHuo()));
        tvDaipingjianum.setText(String.valueOf(received.getDaiPingJia()));
        tvTuikuannum.setText(String.valueOf(received.getTuiKuan()));
        // The in-progress group-buy line is hidden when the count is zero. Its text is still built
        // below either way.
        tvPintuaning.setVisibility(received.getAABGoing() == 0 ? View.GONE: View.VISIBLE);
        // The line is built from three pieces, each added by apply(): a fixed prefix, the count in
        // opaque red (0xffff0000), and a fixed suffix.
        SpanTextBuilder spanBuilder = AppUtils.newSpanBuilder("有");
        String count = String.valueOf(received.getAABGoing());
        spanBuilder.apply();
        spanBuilder.text = count;
        spanBuilder.foregroundColor = 0xffff0000;
        spanBuilder.apply();
        spanBuilder.text = "个拼团正在进行中";
        spanBuilder.apply();
        tvPintuaning.setText(spanBuilder.builder);

    }

    @Override
    public void showMessageCount(MessageCenterModel messageCenterModel) {
        // Unread total is the sum of the three message categories. The badge appears only when
        // that sum is above zero.
        int i = messageCenterModel.getNewCount1() + messageCenterModel.getNewCount2() + messageCenterModel.getNewCount3();
        tvWeidu.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped for display, so 120 shows as "99+" and 5 shows as "5".
        if (i > 99) {
            tvWeidu.setText("99+");
        } else {
            tvWeidu.setText(i + "");
        }
    }

    @Override
    public void showGroupBuying(List<MyGroupBuyingListModel> myGroupBuyingListModels) {
        // An empty list hides the card and returns early, leaving groupBuying at its previous
        // value, or null if no list ever held an entry.
        if (myGroupBuyingListModels.isEmpty()) {
            cvCantuan.setVisibility(View.GONE);
            return;
        }
        cvCantuan.setVisibility(View.VISIBLE);
        // Only the first entry is shown and kept, and any later entries are ignored.
        groupBuying = myGroupBuyingListModels.get(0);
        // The product image path from the model is treated as relative and joined to a fixed image
        // host.
        AppUtils.loadImage(activity, "http://img.mall.example" + groupBuying.getProductImage(), goodImg);
        tvPintuan.setText(String.format(getResources().getString(R.string.main_t), groupBuying.getRestPerson()));
        // The countdown is started from the entry's remaining time.
        countDownView.start(groupBuying.getRestTime());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same three loads as initData. Group-buy data is not requested here directly, but it
        // reloads through showUserInfo when the user is level 1.
        presenter.loadUserInfo();
        presenter.loadMessageCount();
        presenter.loadOrderCount();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onEventMessage(PositionItem positionMessage) {
        // Event positions 3, 4 and 9 each reload one data set: profile, order counts or messages.
        // Any other position is ignored.
        switch (positionMessage.position) {
            case 3:
                presenter.loadUserInfo();
                break;
            case 4:
                presenter.loadOrderCount();
                break;
            case 9:
                presenter.loadMessageCount();
                break;

        }
    }

    /**
     * Passed to each share call in shareApp. Only a completed share gives feedback, a success
     * toast, while errors and cancels do nothing.
     */
    public PlatformActionListener shareListener = new PlatformActionListener() {
        public void onError(Platform arg0, int arg1, Throwable arg2) {
        }

        public void onComplete(Platform arg0, int arg1,
                               HashMap<String, Object> arg2) {
            showSuccessToast("分享成功");
        }

        public void onCancel(Platform arg0, int arg1) {
        }
    };

    private void shareApp(int productId, int id, String productName, int type) {

        // The link carries the product id, the group id as aabid, and the invitation code from the
        // profile saved in showUserInfo.
        String url = "http://h5.mall.example/appview/appGroupBooking?type=5&productId="
                + productId + "&aabid=" + id + "&inviteCode=" + UserInfoStore.Holder.INSTANCE.getInvitationCode();
        // Share types 0, 1 and 2 each go to a different AppUtils share call. Any other type builds the URL and
        // does nothing more.
        switch (type) {
            case 0:
                AppUtils.shareWithAppName(activity, getString(R.string.app_name),productName,url, "", shareListener);
                break;
            case 1:
                AppUtils.shareWithTitle(activity, productName, url,
                        "", shareListener);
                break;
            case 2:
                // This site-style share passes the product name and link twice, plus a fixed image
                // address as the thumbnail.
                AppUtils.shareWithSite(getString(R.string.app_name),
                        url, productName,
                        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1576660546201&di=53ae096ed8eda2d9cb475c54d5d411c8&imgtype=0&src=http%3A%2F%2Fp6.qhmsg.com%2Ft01881c5f2a2e59c916.jpg", productName, url, shareListener);
                break;
        }
    }
}
