/*
 * Shows a checkout page for cart goods passed in through the intent, resolves a delivery address
 * and postage, then submits the order through the presenter. initData reads the extras, fills the
 * goods list and totals, and asks the presenter for the default address. An address from
 * showDefaultAddress or from an address event sends the province and the joined goods ids to
 * loadOrders. showPostage turns the postage list into totalAmount, which the submit button checks
 * before it builds a regular or a limit order, and which showSubmitSuccess uses to decide whether
 * to open payment. hasAddress, addressId, isFar and totalAmount are the state these steps share.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.AdminAddressListModel;
import com.eltatix.shoppingmallrabbit.model.DefaultAddressModel;
import com.eltatix.shoppingmallrabbit.model.GetPostageModel;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitLimitOrderJson;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderJson;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderShoppingCartParameter;
import com.eltatix.shoppingmallrabbit.ui.adapter.SubmitOrderShoppingCartAdapter;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.SubmitOrderDataView;
import app.contract.SubmitOrderView2;
import app.presenter.OrderSubmitPresenter;
import app.ui2.PositionItem;
import app.ui2.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderShoppingCartActivity extends BaseMvpActivity implements SubmitOrderView2{
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.receiveNameTv)
    public AppCompatTextView receiveNameTv;
    @BindView(R.id.receivePhoneTv)
    public AppCompatTextView receivePhoneTv;
    @BindView(R.id.receiveLabelTv)
    public AppCompatTextView receiveLabelTv;
    @BindView(R.id.receiveAddressTv)
    public AppCompatTextView receiveAddressTv;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.posterAmountTv)
    public AppCompatTextView posterAmountTv;
    @BindView(R.id.totalCount)
    public AppCompatTextView totalCount;
    @BindView(R.id.totalAmountTv)
    public AppCompatTextView totalAmountTv;

    /**
     * Created by the first initData that has goods; it renders goodsInfoBeans.
     */
    public SubmitOrderShoppingCartAdapter goodsAdapter;

    /**
     * Set by both address paths and cleared by showAddressError; while it is false the submit
     * button shows a toast instead of building an order.
     */
    public boolean hasAddress;
    public int addressId;
    // 地址是否偏远
    public boolean isFar = true;
    /**
     * Rebuilt from goodsInfoBeans on each submit and cleared first, so repeated taps do not pile
     * up entries.
     */
    public List<SubmitOrderJson.GoodsInfos> goodsInfos = new ArrayList<>();
    /**
     * One instance is reused across submits; its fields are overwritten each time instead of being
     * recreated.
     */
    public SubmitOrderJson orderJson = new SubmitOrderJson();
    public SubmitLimitOrderJson limitOrderJson = new SubmitLimitOrderJson();
    /**
     * Holds the payable total (goods price plus postage), not the postage alone. It stays 0 until
     * showPostage runs.
     */
    public double totalAmount;

    public static String goodsModelExtra = "EXTRA_GOODS_MODEL";
    public static String isMemberFreeGetExtra = "EXTRA_IS_MEMBER_FREE_GET";
    public SubmitOrderShoppingCartParameter goodsParameter;
    /**
     * Copy of the intent's goods beans; it backs the adapter and is the source of the submitted
     * goods list.
     */
    public ArrayList<SubmitOrderShoppingCartParameter.GoodsInfoBean> goodsInfoBeans = new ArrayList<>();
    public boolean isMemberFreeGet;
    public int supplierId;
    public boolean isWear;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order_shoppingcart;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // The extra keys must match what the launching screen puts in the intent; when absent,
        // supplierId defaults to 0 and both flags to false.
        goodsParameter = getIntent().getParcelableExtra(goodsModelExtra);
        isMemberFreeGet = getIntent().getBooleanExtra(isMemberFreeGetExtra, false);
        supplierId = getIntent().getIntExtra("EXTRA_SUPPLIERID", 0);
        isWear = getIntent().getBooleanExtra("EXTRA_IS_WEAR", false);
        // Without goods the screen stays blank: no totals, no adapter and no address request, and
        // the submit button later returns early as well.
        if (goodsParameter == null) {
            return;
        }
        posterAmountTv.setText(String.format("¥ %s", "0"));

        // Until postage is known, the shown total is the goods price alone; showPostage replaces
        // it.
        totalCount.setText(String.format(getString(R.string.submit_order_8), goodsParameter.getTotalCount() + ""));
        totalAmountTv.setText(String.format(getString(R.string.submit_order_6), AppUtils.formatPrice(goodsParameter.getTotalPrice())));

        goodsInfoBeans.addAll(goodsParameter.getGoodsInfoBean());

        // The else branch only refreshes an adapter that already exists, for the case where
        // initData runs again.
        if (goodsAdapter == null) {
            goodsAdapter = new SubmitOrderShoppingCartAdapter(this, goodsInfoBeans);
            mRecyclerView.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }

        ((SubmitOrderDataView) presenter).loadDefaultAddress();
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText(R.string.toolbar_submit_order);
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new OrderSubmitPresenter();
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
    public void handleEvent(PositionItem event) {
        // Only events with position 6 are handled, and their item must be an AdminAddressListModel
        // or the cast throws.
        if (event.position == 6) {
            hasAddress = true;
            AdminAddressListModel addressInfo = (AdminAddressListModel) event.item;
            // 地址Id
            addressId = addressInfo.getId();
            // 收件人名字
            receiveNameTv.setText(addressInfo.getAddressee());
            // 收件人电话
            receivePhoneTv.setText(addressInfo.getPhone());
            // 收件人标签
            receiveLabelTv.setText(addressInfo.getTag());
            // Hides the tag label when the address has no tag, so no empty label is shown.
            receiveLabelTv.setVisibility(TextUtils.isEmpty(addressInfo.getTag()) ? View.GONE : View.VISIBLE);
            // 收件人地址
            receiveAddressTv.setText(String.format("%s%s%s %s", addressInfo.getProvince(),
                    addressInfo.getCity(), addressInfo.getArea(), addressInfo.getDetail()));
            // Joins the goods ids with commas and trims the trailing comma: ids 12 and 34 build
            // "12,34," and send "12,34"; with no goods the builder stays empty and an empty string
            // is sent.
            StringBuilder builder = new StringBuilder();
            for (SubmitOrderShoppingCartParameter.GoodsInfoBean goodsInfoBean : goodsParameter.getGoodsInfoBean()) {
                builder.append(goodsInfoBean.getGoodsId());
                builder.append(",");
            }
            ((SubmitOrderDataView) presenter).loadOrders(addressInfo.getProvince(), builder.length() > 1 ? builder.substring(0, builder.length() - 1) : "");
        }

    }

    @Override
    public void showPostageError(String msg) {

    }

    @Override
    public void showSubmitSuccess(String json) {
        try {
            // Order type 2 with nothing to pay only shows a success toast; any non-zero total
            // opens payment instead, using the order id from the response.
            if (goodsParameter.getOrderType() == 2 && totalAmount == 0) {
                showSuccessToast("订单提交成功");
            }
            if (totalAmount != 0) {
                JSONObject jsonObject = new JSONObject(json);
                // If the reply has no orderid or is not valid JSON, the exception skips finish and
                // the page stays open.
                AppUtils.startPay(this, jsonObject.getString("orderid"), totalAmount);
            }

            // Reached for every outcome without a JSON error, so other order types with a zero
            // total close without a toast.
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDefaultAddress(DefaultAddressModel defaultAddressModel) {
        hasAddress = true;
        // 地址Id
        addressId = defaultAddressModel.getId();
        // 收件人名字
        receiveNameTv.setText(defaultAddressModel.getAddressee());
        // 收件人电话
        receivePhoneTv.setText(defaultAddressModel.getPhone());
        // 收件人标签
        receiveLabelTv.setText(defaultAddressModel.getTag());
        receiveLabelTv.setVisibility(TextUtils.isEmpty(defaultAddressModel.getTag()) ? View.GONE : View.VISIBLE);
        // 收件人地址
        receiveAddressTv.setText(String.format("%s%s%s %s", defaultAddressModel.getProvince(),
                defaultAddressModel.getCity(), defaultAddressModel.getArea(), defaultAddressModel.getDetail()));
        // Same join as in handleEvent, so both address paths request postage for the same province
        // and goods ids.
        StringBuilder builder = new StringBuilder();
        for (SubmitOrderShoppingCartParameter.GoodsInfoBean goodsInfoBean : goodsParameter.getGoodsInfoBean()) {
            builder.append(goodsInfoBean.getGoodsId());
            builder.append(",");
        }
        ((SubmitOrderDataView) presenter).loadOrders(defaultAddressModel.getProvince(), builder.length() > 1 ? builder.substring(0, builder.length() - 1) : "");
    }

    @Override
    public void showAddressError(String msg) {
        // Only the flag changes; the address text views keep whatever they last showed.
        hasAddress = false;
    }

    @Override
    public void showPostage(List<GetPostageModel> getPostageModelList) {
        // 运费
        double postageAmount = 0;
        // Takes the largest single postage rather than a sum: entries 5 and 8 give 8. An empty
        // list leaves postage at 0 and isFar unchanged.
        for (GetPostageModel getPostageModel : getPostageModelList) {
            if (getPostageModel.getPostage() > postageAmount) {
                postageAmount = getPostageModel.getPostage();
            }
            if (isMemberFreeGet) {
                // For member free-get orders the last entry's remote flag wins, since each pass
                // overwrites it.
                isFar = getPostageModel.isFar();
            }
        }
        // The highest postage is charged once per counted item: with 3 items and postage 8, the
        // displayed postage is 24.
        posterAmountTv.setText(String.format("¥ %s", AppUtils.formatPrice(goodsParameter.getTotalCount() * postageAmount)));
        // 总价
        totalAmount = AppUtils.add(goodsParameter.getTotalPrice(), goodsParameter.getTotalCount() * postageAmount);
        totalAmountTv.setText(String.format(getString(R.string.submit_order_6), AppUtils.formatPrice(totalAmount)));
    }

    @Override
    public void showError(String msg) {
        showWarningToast(msg);
    }

    @OnClick({R.id.addressLayout, R.id.submitBtn, R.id.toolbarBack})
    public void onViewClicked(View view) {
        // A tap that comes too soon after the previous one is dropped.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.addressLayout:
                AppUtils.startAddressList(SubmitOrderShoppingCartActivity.this, true);
                break;
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.submitBtn:
                if (goodsParameter == null) {
                    return;
                }
                // 判断地址是否偏远
                boolean         yes             = true;
                // The checks run in order and only the first failure is reported: no address, then
                // a remote address on a free-get order, then postage not yet loaded.
                if (!hasAddress) {
                    showToast("请选择收货地址");
                    yes = false;
                } else if (isMemberFreeGet && isFar) {
                    showWarningToast("偏远地区无法购买或领取此商品");
                    yes = false;
                } else if (totalAmount == 0 && goodsParameter.getTotalPrice() > 0) {
                    showWarningToast("运费未获取，请稍后再试");
                    yes = false;
                }
                if (yes) {
                    goodsInfos.clear();
                    // Order type 4 goes through the limit-order request; every other type uses the
                    // regular order JSON with the full goods list.
                    if (goodsParameter.getOrderType() != 4) {
                        orderJson.setOrderType(goodsParameter.getOrderType());
                        orderJson.setAddressId(addressId);
                        SubmitOrderJson.GoodsInfos goodsInfo;
                        for (SubmitOrderShoppingCartParameter.GoodsInfoBean goodsInfoBean : goodsInfoBeans) {
                            goodsInfo = new SubmitOrderJson.GoodsInfos();
                            goodsInfo.setGoodsId(goodsInfoBean.getGoodsId());
                            goodsInfo.setQuantity(goodsInfoBean.getQuantity());
                            goodsInfo.setSpecification(goodsInfoBean.getSpecification());
                            goodsInfos.add(goodsInfo);
                        }
                        // Only wear orders set the type to 1 and attach the supplier id read from
                        // the intent.
                        if(isWear){
                            orderJson.setType(1);
                            orderJson.setSupplierId(supplierId);
                        }
                        orderJson.setGoodsInfos(goodsInfos);
                        ((SubmitOrderDataView) presenter).submitOrder(orderJson);
                    } else {
                        limitOrderJson.setAddressId(addressId);
                        // Each pass overwrites the same two fields, so the request carries the
                        // last bean's goods id and specification; the id must be a numeric string,
                        // or parseInt throws.
                        for (SubmitOrderShoppingCartParameter.GoodsInfoBean goodsInfoBean : goodsInfoBeans) {
                            limitOrderJson.setGoodsId(Integer.parseInt(goodsInfoBean.getGoodsId()));
                            limitOrderJson.setSpecification(goodsInfoBean.getSpecification());
                        }
                        ((SubmitOrderDataView) presenter).submitLimitOrder(limitOrderJson);
                    }
                }
                break;
            default:
                break;
        }
    }
}
