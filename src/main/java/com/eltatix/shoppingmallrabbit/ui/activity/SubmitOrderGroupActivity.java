/*
 * Collects what an order submission needs for one goods item read from the launching intent.
 * initData shows the goods and a first total with zero postage, then asks the presenter for the
 * default address. onDefaultAddress, or an event at position 6 in handleEvent, shows an address
 * and copies it into submitJson. Either one then asks the presenter for that province's order
 * items. onPostageLoaded keeps the highest postage and recomputes the total. A submit tap checks
 * name, ID number and address, then sends submitJson. onGroupSubmitted goes home when nothing is
 * owed, or opens payment.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.AdminAddressListModel;
import com.eltatix.shoppingmallrabbit.model.DefaultAddressModel;
import com.eltatix.shoppingmallrabbit.model.GetPostageModel;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderGroupJson;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderGroupParameter;
import com.eltatix.shoppingmallrabbit.model.SubmitGroupModel;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;
import com.eltatix.shoppingmallrabbit.widget.CustomRoundAngleImageView;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.SubmitOrderView;
import app.contract.PostageView;
import app.presenter.OrderPresenter2;
import app.ui2.ActivityUtils;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;

import java.util.List;

public class SubmitOrderGroupActivity extends BaseMvpActivity implements PostageView {
    /**
     * Set only when an address has been shown and never reset; submit refuses to proceed while it
     * is false.
     */
    public boolean addressSelected;
    @BindView(R.id.goodsCountTv)
    public AppCompatTextView goodsCountTv;
    @BindView(R.id.goodsImage)
    public CustomRoundAngleImageView goodsImage;
    @BindView(R.id.goodsNameTv)
    public AppCompatTextView goodsNameTv;
    @BindView(R.id.goodsOriginalPriceTv)
    public AppCompatTextView goodsOriginalPriceTv;
    /**
     * Null when the intent lacks the extra. In that case initData stops early, submit does nothing
     * and handleEvent stores the address without requesting order items.
     */
    public SubmitOrderGroupParameter goodsParameter;
    @BindView(R.id.goodsSellPriceTv)
    public AppCompatTextView goodsSellPriceTv;
    @BindView(R.id.posterAmountTv)
    public AppCompatTextView posterAmountTv;
    @BindView(R.id.personalIdCardTv)
    public AppCompatEditText personalIdCardTv;
    @BindView(R.id.personalNameTv)
    public AppCompatEditText personalNameTv;
    @BindView(R.id.receiveAddressTv)
    public AppCompatTextView receiveAddressTv;
    @BindView(R.id.receiveLabelTv)
    public AppCompatTextView receiveLabelTv;
    @BindView(R.id.receiveNameTv)
    public AppCompatTextView receiveNameTv;
    @BindView(R.id.receivePhoneTv)
    public AppCompatTextView receivePhoneTv;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    /**
     * Recomputed in onPostageLoaded; until then the total view shows the present price alone.
     */
    public double totalPrice;
    @BindView(R.id.totalAmountTv)
    public AppCompatTextView totalAmountTv;
    public String personalName;
    public String personalIdCard;
    /**
     * Filled in stages: address fields whenever an address is shown, then goods, personal and
     * postage fields at submit.
     */
    public SubmitOrderGroupJson submitJson = new SubmitOrderGroupJson();
    /**
     * Per-item postage: the highest value from the last postage list, multiplied by quantity when
     * the total is computed.
     */
    public double postage = 0.0D;

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void showToast(String str) {
    }

    @Override
    public void onError(String str) {
    }

    @Override
    public void onFailure(String str) {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order_group;
    }

    @Override
    public void initToolbar() {
        this.toolbarTitle.setText(R.string.toolbar_submit_order);
    }

    @Override
    public void onDefaultAddress(DefaultAddressModel address) {
        // This and handleEvent fill the same views and JSON fields, so they must stay in step.
        // goodsParameter is not checked here, because initData requests the default address only
        // after finding it non-null.
        this.addressSelected = true;
        this.receiveNameTv.setText(address.getAddressee());
        this.receivePhoneTv.setText(address.getPhone());
        this.receiveLabelTv.setText(address.getTag());
        // 8 and 0 are View.GONE and View.VISIBLE, so the label disappears when the address has no
        // tag.
        this.receiveLabelTv.setVisibility(TextUtils.isEmpty(address.getTag()) ? 8 : 0);
        // Province, city and area run together, with one space before the detail: A, B, C and D
        // give "ABC D".
        this.receiveAddressTv.setText(String.format("%s%s%s %s",
                address.getProvince(),
                address.getCity(),
                address.getArea(),
                address.getDetail()));
        this.submitJson.setAddrName(address.getAddressee());
        this.submitJson.setAddrPhone(address.getPhone());
        this.submitJson.setAddrProvince(address.getProvince());
        this.submitJson.setAddrCity(address.getCity());
        this.submitJson.setAddrArea(address.getArea());
        this.submitJson.setAddrDetail(address.getDetail());
        ((SubmitOrderView) presenter).loadOrderItems(address.getProvince(), String.valueOf(this.goodsParameter.getGoodsId()));
    }

    @Override
    public void handleEvent(PositionItem positionItem) {
        // event 6 carries the address picked from the address list
        if (positionItem.position == 6) {
            AdminAddressListModel address = (AdminAddressListModel) positionItem.item;
            this.addressSelected = true;
            this.receiveNameTv.setText(address.getAddressee());
            this.receivePhoneTv.setText(address.getPhone());
            this.receiveLabelTv.setText(address.getTag());
            this.receiveLabelTv.setVisibility(TextUtils.isEmpty(address.getTag()) ? 8 : 0);
            this.receiveAddressTv.setText(String.format("%s%s%s %s",
                    address.getProvince(),
                    address.getCity(),
                    address.getArea(),
                    address.getDetail()));
            this.submitJson.setAddrName(address.getAddressee());
            this.submitJson.setAddrPhone(address.getPhone());
            this.submitJson.setAddrProvince(address.getProvince());
            this.submitJson.setAddrCity(address.getCity());
            this.submitJson.setAddrArea(address.getArea());
            this.submitJson.setAddrDetail(address.getDetail());
            // Unlike onDefaultAddress, this path can run when goods are unknown; the address is
            // still stored, but no request is made.
            if (this.goodsParameter == null) {
                return;
            }
            ((SubmitOrderView) presenter).loadOrderItems(address.getProvince(), String.valueOf(this.goodsParameter.getGoodsId()));
        }
    }

    @Override
    public void onPostageLoaded(List<GetPostageModel> postages) {
        // Resetting first means an empty list yields postage 0 instead of keeping an earlier
        // maximum.
        this.postage = 0.0D;
        // Keeps the highest postage: [5, 12, 8] gives 12. A value at or below the running maximum
        // leaves it unchanged, and none can push it below 0.
        for (GetPostageModel model : postages) {
            double postage = model.getPostage();
            double currentMax = this.postage;
            if (postage > currentMax) {
                currentMax = model.getPostage();
            }
            this.postage = currentMax;
        }
        this.posterAmountTv.setText(String.format("¥ %s", AppUtils.formatPrice(this.postage)));
        // Postage is charged per item. Present price 30, postage 12 and quantity 2 call
        // calcTotalPrice(30, 24). goodsParameter is read unchecked, since order items are
        // requested only once goods are set.
        this.totalPrice = AppUtils.calcTotalPrice(this.goodsParameter.getPresentPrice(), this.postage * this.goodsParameter.getQuantity());
        this.totalAmountTv.setText(String.format(getString(R.string.submit_order_6), AppUtils.formatPrice(this.totalPrice)));
    }

    @Override
    public void onGroupSubmitted(SubmitGroupModel submitGroupModel) {
        // Only an amount of exactly zero skips payment and shows success; any other value, even a
        // negative one, opens payment.
        if (submitGroupModel.getPayMoney() == 0.0D) {
            showSuccessToast("参团成功");
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            // Payment is given the server's getPayMoney amount.
            AppUtils.openPayment(this, submitGroupModel.getOrderId(), submitGroupModel.getPayMoney());
            // finish is called only on the payment path; the zero-amount path starts MainActivity
            // without it.
            finish();
        }
    }

    @Override
    public MvpPresenter createPresenter() {
        return new OrderPresenter2();
    }

    @Override
    public void initData() {
        // The key must match the one used by whichever screen launches this activity.
        this.goodsParameter = getIntent().getParcelableExtra("EXTRA_GOODS_MODEL");
        if (this.goodsParameter == null) {
            return;
        }
        if (this.submitJson == null) {
            this.submitJson = new SubmitOrderGroupJson();
        }
        AppUtils.loadImage(this, "http://word.mall.example" + this.goodsParameter.getGoodsImg(), this.goodsImage);
        this.goodsNameTv.setText(this.goodsParameter.getGoodsName());
        this.goodsSellPriceTv.setText(String.format("¥ %s", AppUtils.formatPrice(this.goodsParameter.getPresentPrice())));
        this.goodsOriginalPriceTv.setText(String.format("¥ %s", AppUtils.formatPrice(this.goodsParameter.getOriginalPrice())));
        // strike through the original price
        this.goodsOriginalPriceTv.getPaint().setFlags(this.goodsOriginalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        this.goodsCountTv.setText(String.valueOf(this.goodsParameter.getQuantity()));
        // Postage is still 0 here, so the total shows the present price alone: a price of 30
        // displays as 30 until onPostageLoaded replaces it.
        this.posterAmountTv.setText(String.format("¥ %s", AppUtils.formatPrice(this.postage)));
        this.totalAmountTv.setText(String.format(getString(R.string.submit_order_6), AppUtils.formatPrice(this.goodsParameter.getPresentPrice())));
        ((SubmitOrderView) presenter).loadDefaultAddress();
    }

    @OnClick({R.id.addressLayout, R.id.submitBtn, R.id.toolbarBack})
    public void onViewClicked(View view) {
        // Taps that DoubleClickUtils judges too fast are dropped for every id, including back.
        if (!DoubleClickUtils.isFastDoubleClick(view)) {
            int id = view.getId();
            if (id != R.id.addressLayout) {
                if (id != R.id.submitBtn) {
                    if (id == R.id.toolbarBack) {
                        finish();
                    }
                } else if (this.goodsParameter != null) {
                    this.personalName = this.personalNameTv.getText().toString();
                    this.personalIdCard = this.personalIdCardTv.getText().toString();
                    boolean validate = true;
                    // Personal fields are checked before the address, so one tap shows at most one
                    // warning. Whitespace-only text counts as filled, because isEmpty checks
                    // length only.
                    if (TextUtils.isEmpty(this.personalName) || TextUtils.isEmpty(this.personalIdCard)) {
                        showWarningToast("请填写个人信息");
                        validate = false;
                    } else if (!this.addressSelected) {
                        showWarningToast("请选择收货地址");
                        validate = false;
                    }
                    if (validate) {
                        // Goods, personal and postage fields are written only here. The address
                        // fields come from whichever address was shown last.
                        this.submitJson.setAabId(this.goodsParameter.getAABId());
                        this.submitJson.setProductId(this.goodsParameter.getGoodsId());
                        this.submitJson.setUserTrueName(this.personalName);
                        this.submitJson.setUserIdentity(this.personalIdCard);
                        // This is the per-item maximum from onPostageLoaded, or 0 if no postage
                        // list has arrived.
                        this.submitJson.setPostage(this.postage);
                        ((SubmitOrderView) this.presenter).submitOrder(this.submitJson);
                    }
                }
            } else {
                // The list opens on every address tap, even after one was chosen, and the current
                // address stays until another replaces it.
                AppUtils.openAddressList(this, true);
            }
        }
    }
}
