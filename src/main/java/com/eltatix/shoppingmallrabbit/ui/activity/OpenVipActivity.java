/*
 * Shows the membership-upgrade screen: the user's name, avatar and level, one explanation per
 * membership level chosen with four radio buttons, and four grids of upgrade products, one per
 * level. Loading runs in a fixed order. initView asks for the member explanations.
 * showMemberExplain learns the four level names and the VIP fee from them, and only then asks for
 * the products. showVipGoods sorts the products into four lists by comparing each group's level
 * name with those names. The open button passes the learned fee to BuyVipActivity when the user's
 * level is 1.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.MemberExplainModel;
import com.eltatix.shoppingmallrabbit.model.VipUpGoodsModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.VipUpGoodsAdapter;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.VipPresenter;
import app.contract.VipView;
import app.presenter.MessagePresenter2;
import app.ui2.GridSpacingItemDecoration;
import app.ui2.UserInfoStore;
import app.ui2.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class OpenVipActivity extends BaseMvpActivity implements VipView {

    /**
     * The level names come from showMemberExplain and stay null until it matches the corresponding
     * key; showVipGoods sorts product groups by them.
     */
    public String managerLevelName;

    public String vipLevelName;
    /**
     * Fee of the LevelVIP entry, sent to BuyVipActivity under the vip_pic extra; it is null until
     * the explanations arrive.
     */
    public String vipFee;
    @BindView(R.id.guanLipRv)
    public RecyclerView guanLipRv;
    @BindView(R.id.img_head)
    public AppCompatImageView imgHead;
    public VipUpGoodsAdapter prisongAdapter;
    @BindView(R.id.priSongRv)
    public RecyclerView priSongRv;
    @BindView(R.id.privilege1Rb)
    public AppCompatRadioButton privilege1Rb;
    @BindView(R.id.privilege2Rb)
    public AppCompatRadioButton privilege2Rb;
    @BindView(R.id.privilege3Rb)
    public AppCompatRadioButton privilege3Rb;
    @BindView(R.id.privilege4Rb)
    public AppCompatRadioButton privilege4Rb;
    @BindView(R.id.privilegeDescribeTv)
    public TextView privilegeDescribeTv;
    @BindView(R.id.privilegeRb)
    public RadioGroup privilegeRb;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.tuanRv)
    public RecyclerView tuanRv;
    @BindView(R.id.tv_name)
    public AppCompatTextView tvName;
    @BindView(R.id.tv_peisong)
    public TextView tvPeisong;
    @BindView(R.id.tv_peisongguanli)
    public TextView tvPeisongguanli;
    @BindView(R.id.tv_peisongtuan)
    public TextView tvPeisongtuan;
    @BindView(R.id.tv_vip)
    public TextView tvVip;
    @BindView(R.id.tv_vip_level)
    public AppCompatTextView tvVipLevel;
    public VipUpGoodsAdapter vipGoodsAdapter;
    @BindView(R.id.vipGoodsRv)
    public RecyclerView vipGoodsRv;

    public String talentLevelName;

    public String headLevelName;
    /**
     * Filled in place by showMemberExplain; the radio listener indexes into it by selectedIndex.
     */
    public List<MemberExplainModel> memberExplains = new ArrayList();
    /**
     * Each adapter is built around one of these list objects, so showVipGoods clears and refills
     * them rather than replacing them.
     */
    public List<VipUpGoodsModel.ProductListBean> vipProducts = new ArrayList();
    public List<VipUpGoodsModel.ProductListBean> prisongProducts = new ArrayList();
    public List<VipUpGoodsModel.ProductListBean> tuanProducts = new ArrayList();
    public List<VipUpGoodsModel.ProductListBean> guanliProducts = new ArrayList();

    public VipUpGoodsAdapter tuanAdapter;

    public VipUpGoodsAdapter guanliAdapter;
    /**
     * Index of the checked radio button, 0 to 3. It is kept so showMemberExplain can show the
     * matching remark when explanations arrive after a button was checked.
     */
    public int selectedIndex = 0;
    /**
     * Measured once in initView and handed to every VipUpGoodsAdapter.
     */
    public int screenWidth = 0;
    /**
     * Maps the four buttons to positions 0 to 3 in memberExplains, in list order, and shows that
     * entry's remark. The entry must already be present, because get throws for an index past the
     * end.
     */
    public RadioGroup.OnCheckedChangeListener privilegeCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            switch (checkedId) {
                case R.id.privilege1Rb:
                    OpenVipActivity.this.selectedIndex = 0;
                    OpenVipActivity.this.privilegeDescribeTv.setText(((MemberExplainModel) OpenVipActivity.this.memberExplains.get(OpenVipActivity.this.selectedIndex)).getRemark());
                    return;
                case R.id.privilege2Rb:
                    OpenVipActivity.this.selectedIndex = 1;
                    OpenVipActivity.this.privilegeDescribeTv.setText(((MemberExplainModel) OpenVipActivity.this.memberExplains.get(OpenVipActivity.this.selectedIndex)).getRemark());
                    return;
                case R.id.privilege3Rb:
                    OpenVipActivity.this.selectedIndex = 2;
                    OpenVipActivity.this.privilegeDescribeTv.setText(((MemberExplainModel) OpenVipActivity.this.memberExplains.get(OpenVipActivity.this.selectedIndex)).getRemark());
                    return;
                case R.id.privilege4Rb:
                    OpenVipActivity.this.selectedIndex = 3;
                    OpenVipActivity.this.privilegeDescribeTv.setText(((MemberExplainModel) OpenVipActivity.this.memberExplains.get(OpenVipActivity.this.selectedIndex)).getRemark());
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * The four item listeners differ only in the adapter they read. Each ignores fast repeat taps
     * and opens the upgrade goods detail for the tapped product's id.
     */
    public BaseQuickAdapter.OnItemClickListener guanliClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            AppUtils.startUpgradeGoodsDetail(OpenVipActivity.this, OpenVipActivity.this.guanliAdapter.getData().get(position).getId());
        }
    };
    public BaseQuickAdapter.OnItemClickListener tuanClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            AppUtils.startUpgradeGoodsDetail(OpenVipActivity.this, OpenVipActivity.this.tuanAdapter.getData().get(position).getId());
        }
    };
    public BaseQuickAdapter.OnItemClickListener prisongClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            AppUtils.startUpgradeGoodsDetail(OpenVipActivity.this, OpenVipActivity.this.prisongAdapter.getData().get(position).getId());
        }
    };
    public BaseQuickAdapter.OnItemClickListener vipClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            AppUtils.startUpgradeGoodsDetail(OpenVipActivity.this, OpenVipActivity.this.vipGoodsAdapter.getData().get(position).getId());
        }
    };

    /**
     * No loading indicator is shown for this screen's requests.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new MessagePresenter2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    public void initToolbar() {
        this.toolbarTitle.setText("开通会员");
    }

    @Override
    public void initView() {
        // The screen width is measured before anything is loaded. The explanations are requested
        // first because the level names, the fee and the product request all depend on them.
        this.screenWidth = AppUtils.getScreenWidth(this);
        ((VipPresenter) this.presenter).loadMemberExplain();
        // The layout checks the first button already, so this check does not reach the listener
        // while the explanations are still empty; showMemberExplain fills the description.
        this.privilegeRb.setOnCheckedChangeListener(this.privilegeCheckListener);
        this.privilege1Rb.setChecked(true);
        // Shows the nickname, or the phone number when the nickname is empty. The pattern keeps
        // three digits, hides the next four and keeps four, so 13812345678 becomes 138****5678.
        this.tvName.setText(!UserInfoStore.Holder.INSTANCE.getUserInfo().getNickName().isEmpty() ? UserInfoStore.Holder.INSTANCE.getUserInfo().getNickName() : UserInfoStore.Holder.INSTANCE.getUserInfo().getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        this.tvVipLevel.setText(UserInfoStore.Holder.INSTANCE.getUserInfo().getUserLevelName());
        AppUtils.loadImage(this, UserInfoStore.Holder.INSTANCE.getUserInfo().getAvatar(), this.imgHead);
    }

    @OnClick({R.id.tv_open_vip, R.id.toolbarBack})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        int id = view.getId();
        // Back finishes the screen. The open button continues to BuyVipActivity only for user
        // level 1 and shows a toast otherwise.
        if (id != R.id.toolbarBack) {
            if (id == R.id.tv_open_vip) {
                if (UserInfoStore.Holder.INSTANCE.getUserInfo().getUserLevel() == 1) {
                    Intent intent = new Intent(this, BuyVipActivity.class);
                    // The fee is still null here if the explanations have not arrived yet.
                    intent.putExtra("vip_pic", this.vipFee);
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.open_vip_0));
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public void showVipGoods(List<VipUpGoodsModel> models) {
        // All four lists are cleared first, so a repeated call replaces earlier results instead of
        // appending. A group whose level name equals vipLevelName goes to vipProducts, and so on
        // for the other three. A group matching none of the four names is dropped. When two level
        // names are equal, the earlier branch wins.
        this.prisongProducts.clear();
        this.guanliProducts.clear();
        this.tuanProducts.clear();
        this.vipProducts.clear();
        for (VipUpGoodsModel model : models) {
            if (model.getLevelName().equals(this.vipLevelName)) {
                this.vipProducts.addAll(model.getProductList());
            } else if (model.getLevelName().equals(this.talentLevelName)) {
                this.prisongProducts.addAll(model.getProductList());
            } else if (model.getLevelName().equals(this.headLevelName)) {
                this.tuanProducts.addAll(model.getProductList());
            } else if (model.getLevelName().equals(this.managerLevelName)) {
                this.guanliProducts.addAll(model.getProductList());
            }
        }
        VipUpGoodsAdapter vipUpGoodsAdapter = this.prisongAdapter;
        // Each adapter, with its spacing decoration and click listener, is created only on the
        // first call. Later calls just notify, which avoids stacking a second decoration on the
        // same grid.
        if (vipUpGoodsAdapter == null) {
            GridSpacingItemDecoration priSongDecoration = new GridSpacingItemDecoration(2, AppUtils.dp2px(this, 12.0f), 0);
            this.priSongRv.addItemDecoration(priSongDecoration);
            this.prisongAdapter = new VipUpGoodsAdapter(this, this.prisongProducts, this.screenWidth);
            this.priSongRv.setAdapter(this.prisongAdapter);
            this.prisongAdapter.setOnItemClickListener(this.prisongClickListener);
        } else {
            vipUpGoodsAdapter.notifyDataSetChanged();
        }
        VipUpGoodsAdapter vipUpGoodsAdapter2 = this.tuanAdapter;
        if (vipUpGoodsAdapter2 == null) {
            GridSpacingItemDecoration tuanDecoration = new GridSpacingItemDecoration(2, AppUtils.dp2px(this, 12.0f), 0);
            this.tuanRv.addItemDecoration(tuanDecoration);
            this.tuanAdapter = new VipUpGoodsAdapter(this, this.tuanProducts, this.screenWidth);
            this.tuanRv.setAdapter(this.tuanAdapter);
            this.tuanAdapter.setOnItemClickListener(this.tuanClickListener);
        } else {
            vipUpGoodsAdapter2.notifyDataSetChanged();
        }
        VipUpGoodsAdapter vipUpGoodsAdapter3 = this.guanliAdapter;
        if (vipUpGoodsAdapter3 == null) {
            GridSpacingItemDecoration guanliDecoration = new GridSpacingItemDecoration(2, AppUtils.dp2px(this, 12.0f), 0);
            this.guanLipRv.addItemDecoration(guanliDecoration);
            this.guanliAdapter = new VipUpGoodsAdapter(this, this.guanliProducts, this.screenWidth);
            this.guanLipRv.setAdapter(this.guanliAdapter);
            this.guanliAdapter.setOnItemClickListener(this.guanliClickListener);
        } else {
            vipUpGoodsAdapter3.notifyDataSetChanged();
        }
        // The early return after building the last adapter only skips its notify, which a freshly
        // set adapter does not need.
        VipUpGoodsAdapter vipUpGoodsAdapter4 = this.vipGoodsAdapter;
        if (vipUpGoodsAdapter4 == null) {
            GridSpacingItemDecoration vipDecoration = new GridSpacingItemDecoration(2, AppUtils.dp2px(this, 12.0f), 0);
            this.vipGoodsRv.addItemDecoration(vipDecoration);
            this.vipGoodsAdapter = new VipUpGoodsAdapter(this, this.vipProducts, this.screenWidth);
            this.vipGoodsRv.setAdapter(this.vipGoodsAdapter);
            this.vipGoodsAdapter.setOnItemClickListener(this.vipClickListener);
            return;
        }
        vipUpGoodsAdapter4.notifyDataSetChanged();
    }

    /**
     * Errors are ignored here; lists and texts keep their previous content.
     */
    @Override
    public void showVipError(String msg) {
    }

    @Override
    public void showMemberExplain(List<MemberExplainModel> models) {
        // Copied into the shared list so the radio listener can read remarks later.
        this.memberExplains.clear();
        this.memberExplains.addAll(models);
        // The remark for the current selectedIndex is shown right away, but only when more than
        // two explanations exist.
        if (this.memberExplains.size() > 2) {
            this.privilegeDescribeTv.setText(this.memberExplains.get(this.selectedIndex).getRemark());
        }
        // After this loop the products are requested. The request waits until the level names are
        // set, so showVipGoods can sort the products by them.
        for (MemberExplainModel model : models) {
            // 65535 marks a key that is not one of the four known ones. For such a key none of the
            // branches below run, and the entry only contributes its remark.
            char levelIndex = 65535;
            String key = model.getKey();
            // Each key fixes which button, heading and level name the entry fills: LevelVIP is 0,
            // LevelTalent 1, LevelHead 2 and LevelManager 3, whatever the entry's position in the
            // list.
            switch (key) {
                case "LevelVIP":
                    levelIndex = 0;
                    break;
                case "LevelManager":
                    levelIndex = 3;
                    break;
                case "LevelTalent":
                    levelIndex = 1;
                    break;
                case "LevelHead":
                    levelIndex = 2;
                    break;
                default:
                    break;
            }
            if (levelIndex == 0) {
                this.vipLevelName = model.getName();
                this.vipFee = model.getMemberFee();
                // open_vip_1 is used as a format string, with the level name as its one argument.
                this.tvVip.setText(String.format(getString(R.string.open_vip_1), this.vipLevelName));
                this.privilege1Rb.setText(this.vipLevelName);
            } else if (levelIndex == 1) {
                this.talentLevelName = model.getName();
                this.tvPeisong.setText(String.format(getString(R.string.open_vip_1), this.talentLevelName));
                this.privilege2Rb.setText(this.talentLevelName);
            } else if (levelIndex == 2) {
                this.headLevelName = model.getName();
                this.tvPeisongtuan.setText(String.format(getString(R.string.open_vip_1), this.headLevelName));
                this.privilege3Rb.setText(this.headLevelName);
            } else if (levelIndex == 3) {
                this.managerLevelName = model.getName();
                this.tvPeisongguanli.setText(String.format(getString(R.string.open_vip_1), this.managerLevelName));
                this.privilege4Rb.setText(this.managerLevelName);
            }
        }
        ((VipPresenter) this.presenter).loadVipGoods();
    }

    @Override
    public void showMemberError(String msg) {
    }

    @Override
    public void hideLoading() {
    }
}
