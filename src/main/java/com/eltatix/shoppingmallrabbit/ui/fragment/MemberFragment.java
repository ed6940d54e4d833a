/*
 * Runs the member page, with two two-column grids: group-buy goods and free goods. The presenter
 * fills them through showGroupList and showFreeGoods. initData and onRefresh request both lists,
 * while onLoadMore requests only the next free-goods page. pageIndex is the shared page cursor:
 * onRefresh resets it to 1, and it advances only when a non-empty page arrives. Each adapter is
 * built on the first delivery and only notified after that, because it holds the same list object
 * the callbacks refill. Tapping a goods item opens its detail screen, the open-group button asks
 * for confirmation before calling the presenter, and scrolling fades in the top bar's background.
 */
package com.eltatix.shoppingmallrabbit.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.MemberGetFreeGoodsModel;
import com.eltatix.shoppingmallrabbit.model.MemberGroupModel;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsMemberDetailsForFreeActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.LoginActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MyGroupBuyingActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.OpenVipActivity;
import com.eltatix.shoppingmallrabbit.ui.adapter.MemberFreeGoodsAdapter;
import com.eltatix.shoppingmallrabbit.ui.adapter.MemberGroupGoodsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.dialog.BaseDialog;
import app.mvp.BaseMvpFragment;
import app.mvp.MvpPresenter;
import app.contract.FreeGoodsView;
import app.contract.MemberGroupView;
import app.presenter.SpecPresenterImpl;
import app.ui2.GridSpacingItemDecoration;
import app.ui2.PositionItem;
import app.ui2.UserInfoStore;
import app.ui2.DoubleClickUtils;
import app.dialog.MessageDialog;
import app.dialog.MessageListener;
import app.dialog.RuleDialog;
import app.dialog.RuleListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description  :会员页面.</p>
 */
public class MemberFragment extends BaseMvpFragment implements MemberGroupView, OnRefreshLoadMoreListener {
    @BindView(R.id.topLayout)
    public LinearLayout topLayout;
    @BindView(R.id.topImage)
    public AppCompatImageView topImage;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.groupRv)
    public RecyclerView groupRv;
    @BindView(R.id.freeGetRv)
    public RecyclerView freeGetRv;
    public List<String> reqEntityList = new ArrayList<>();
    /**
     * Backing list handed to groupAdapter; showGroupList refills this same object in place, so the
     * adapter sees new items without being rebuilt.
     */
    public List<MemberGroupModel> groupList = new ArrayList<>();
    /**
     * Backing list of freeGoodsAdapter; pages after the first are appended to it, and a first page
     * replaces its contents.
     */
    public List<MemberGetFreeGoodsModel> freeGoodsList = new ArrayList<>();
    /**
     * Next free-goods page to request, counting from 1; showFreeGoods increments it only after
     * adding a non-empty page, and onRefresh sets it back to 1.
     */
    public int pageIndex = 1;
    public MemberGroupGoodsAdapter groupAdapter;
    public MemberFreeGoodsAdapter freeGoodsAdapter;
    /**
     * Screen width measured in initData and passed to both adapters when they are created in the
     * delivery callbacks.
     */
    public int itemWidth;

    @Override
    public void showLoading() {
        showLoading2();
    }

    /**
     * Shows the rule text under the given title in a dialog that neither the back key nor a touch
     * outside can cancel; showRule calls it after parsing the response.
     */
    public final void showRuleDialog(String title, String content) {
        final RuleDialog ruleDialog = new RuleDialog(activity);
        ruleDialog.titleView.setText(title);
        ruleDialog.messageView.setText(content);
        ruleDialog.setCancelable(false);
        ruleDialog.setCanceledOnTouchOutside(false);
        ruleDialog.listener = new RuleListener() {
        };
        ruleDialog.show();

    }

    @Override
    public MvpPresenter createPresenter3() {
        return new SpecPresenterImpl();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * Stops any running refresh or load-more indicator, so a failed request doesn't leave the
     * spinner going.
     */
    @Override
    public void onRequestFailed(String msg) {
        finishRefreshing(refreshLayout);
    }


    @Override
    public void showGroupList(List<MemberGroupModel> entities) {
        // Replaces instead of appending: the group list is not paged, so each delivery is the
        // whole set.
        groupList.clear();
        groupList.addAll(entities);
        // The first delivery sets up the grid, and later ones only notify. Adding the spacing
        // decoration only here keeps it from being stacked again on every refresh.
        if (this.groupAdapter == null) {
            //需要设置item间距
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, AppUtils.dp2px(activity, 12), 0);
            groupRv.addItemDecoration(itemDecoration);
            groupAdapter = new MemberGroupGoodsAdapter(activity, groupList, itemWidth);
            groupRv.setAdapter(groupAdapter);
            groupAdapter.setOnItemClickListener(groupItemClickListener);
            // This child listener is shared with the free-goods grid; it only handles openGroupTv,
            // and it looks up the position in groupAdapter.
            groupAdapter.setOnItemChildClickListener(itemChildClickListener);
        } else {
            groupAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onOpenGroupSuccess(String msg) {
        showSuccessToast("成功开团");
        // Posts events with codes 11 and then 9, both without a payload, for subscribers
        // elsewhere, then opens the user's group-buying list.
        EventBus.getDefault()
            .post(new PositionItem<>(11, null));
        EventBus.getDefault()
            .post(new PositionItem<>(9, null));
        AppUtils.startActivity(activity, MyGroupBuyingActivity.class);
    }


    @Override
    public void onGroupError(String msg) {
    }

    @Override
    public void onFreeGoodsSuccess(String msg) {
    }

    @Override
    public void onFreeGoodsError(String msg) {
    }

    @Override
    public void showFreeGoods(List<MemberGetFreeGoodsModel> entities) {
        // There are three cases. An empty later page means the end was reached, so only a toast
        // shows and pageIndex stays put. An empty first page clears the old items. Otherwise the
        // page is appended (after clearing, if it is page 1) and the cursor moves on. For example,
        // after pages 1 and 2 load, pageIndex is 3; if page 3 comes back empty it stays 3, so the
        // next load-more asks for page 3 again.
        if (pageIndex != 1 && entities.size() == 0) {
            showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && entities.size() == 0) {
            freeGoodsList.clear();
        } else {
            if (pageIndex == 1) {
                freeGoodsList.clear();
            }
            freeGoodsList.addAll(entities);
            pageIndex++;
        }
        if (this.freeGoodsAdapter == null) {
            //需要设置item间距
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, AppUtils.dp2px(activity, 12), 0);
            freeGetRv.addItemDecoration(itemDecoration);
            freeGoodsAdapter = new MemberFreeGoodsAdapter(activity, freeGoodsList, itemWidth);
            freeGetRv.setAdapter(freeGoodsAdapter);
            freeGoodsAdapter.setOnItemClickListener(freeItemClickListener);
            freeGoodsAdapter.setOnItemChildClickListener(itemChildClickListener);
        } else {
            freeGoodsAdapter.notifyDataSetChanged();
        }
        // Reached on every path, including the no-more-data toast, so the refresh or load-more
        // indicator always stops.
        finishRefreshing(refreshLayout);
    }

    @Override
    public void showRule(String rule, int type) {
        try {
            // The rule arrives as a JSON string whose "data" field holds the text. Type 1 gets the
            // group-opening title, and any other value gets the claiming title. A malformed body
            // or a missing field is only logged, and no dialog appears.
            JSONObject object = new JSONObject(rule);
            showRuleDialog(type == 1 ? "开团规则" : "领取规则", object.getString("data"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("params");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member, container, false);
    }


    @Override
    public void initData() {
        // Registers this fragment for both pull-to-refresh and load-more, and measures itemWidth
        // before the two requests go out.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        itemWidth = AppUtils.getScreenWidth(activity);
        scrollview.setOnScrollChangeListener(scrollListener);
        ((FreeGoodsView) presenter).getGroupList();
        ((FreeGoodsView) presenter).getFreeGoods(pageIndex);
    }

    @OnClick({R.id.groupRuleTv, R.id.freeGetRuleTv, R.id.openBtn})
    public void onViewClicked(View view) {
        // Drops a tap that DoubleClickUtils treats as a fast repeat, so one tap sends at most one
        // request or opens at most one screen.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.groupRuleTv:
                //查看开团规则
                ((FreeGoodsView) presenter).getGroupRule(1);
                break;
            case R.id.freeGetRuleTv:
                //领取规则
                ((FreeGoodsView) presenter).getFreeGetRule(2);
                break;
            case R.id.openBtn:
                // A logged-out user is sent to login instead of the VIP page; each tap opens
                // exactly one of the two screens.
                boolean isLogined = true;
                if (!UserInfoStore.Holder.INSTANCE.loggedIn) {
                    isLogined = false;
                    //没登录的情况下
                    AppUtils.startActivity(activity, LoginActivity.class);
                }
                if (isLogined) {
                    AppUtils.startActivity(activity, OpenVipActivity.class);
                }
                break;
            default: break;
        }
    }

    // 头图滚出时，顶部栏背景逐渐变为不透明
    public NestedScrollView.OnScrollChangeListener scrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Alpha grows linearly from 0 at the top and reaches 1 once scrollY reaches the image
            // height minus the bar height, then stays at 1. For example, image 600 and bar 200
            // give hh 400. scrollY 100 gives (400-100)/400 = 0.75, so alpha is 0.25 and the argb
            // alpha is 63. scrollY 500 makes the ratio negative, which is clamped to 0, so alpha
            // is 1.
            int imageHeight = topImage.getHeight();
            int layoutHeight = topLayout.getHeight();
            float hh = imageHeight - layoutHeight;
            float alpha = 1.0F - Math.max((hh - Math.abs(scrollY)) / hh, 0.0F);
            // Only the alpha changes with scrolling; the colour stays at RGB 32, 29, 30.
            topLayout.setBackgroundColor(Color.argb((int) (255 * alpha), 32, 29, 30));
        }
    };

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showFreeGoods clear the list on the next delivery instead of
        // appending; the group list is reloaded as well.
        pageIndex = 1;
        ((FreeGoodsView) presenter).getFreeGoods(pageIndex);
        ((FreeGoodsView) presenter).getGroupList();
    }

    /**
     * Asks for the page pageIndex already points at; the cursor advances in showFreeGoods, not
     * here.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((FreeGoodsView) presenter).getFreeGoods(pageIndex);
    }


    public BaseQuickAdapter.OnItemClickListener groupItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            // Reads the item through the adapter's data, which is groupList, and opens the
            // group-goods details with its id.
            MemberGroupModel entity = groupAdapter.getData()
                .get(position);
            AppUtils.startGroupGoodsDetails(activity
                   , true
                   , entity.getId()
                   , 0);
        }
    };

    public BaseQuickAdapter.OnItemClickListener freeItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            MemberGetFreeGoodsModel entity = freeGoodsAdapter.getData()
                .get(position);
            Activity activity = MemberFragment.this.activity;

            int goodsId = entity.getId();
            Intent intent = new Intent(activity, GoodsMemberDetailsForFreeActivity.class);
            // The detail screen receives the goods id as an int extra under the key
            // EXTRA_GOODS_ID.
            intent.putExtra("EXTRA_GOODS_ID", goodsId);
            activity.startActivity(intent);
        }
    };


    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.openGroupTv:
                    // When isLoggedIn returns false it has already opened the login screen, so
                    // this branch only needs to stop.
                    boolean isLogined = isLoggedIn(MemberFragment.this);
                    if (!isLogined) {
                        //没登录的情况下
                        return;
                    }
                    MessageDialog messageDialog = new MessageDialog(activity);
                    messageDialog.titleView.setText("提示");
                    messageDialog.messageView.setText("是否参与此商品拼团活动?");
                    messageDialog.setCancelText("取消");
                    messageDialog.confirmView.setText("去拼团");
                    // Cancel closes the dialog. Confirm sends the id of the row at the tapped
                    // position, looked up in groupAdapter's data when confirm is pressed, to the
                    // presenter's openGroup.
                    messageDialog.listener = new MessageListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            ((FreeGoodsView) presenter).openGroup(groupAdapter.getData()
                                       .get(position)
                                .getId());
                        }
                    };
                    messageDialog.show();
                    break;
                default: break;
            }
        }
    };

    // 已登录返回 true，否则打开登录页并返回 false
    public static boolean isLoggedIn(MemberFragment fragment) {
        // Static and taking the fragment, so the anonymous listeners can pass MemberFragment.this;
        // it reads the shared login flag in UserInfoStore.
        boolean isLogined;
        if (UserInfoStore.Holder.INSTANCE.loggedIn) {
            isLogined = true;
        } else {
            AppUtils.startActivity(fragment.activity, LoginActivity.class);
            isLogined = false;
        }
        return isLogined;
    }
}
