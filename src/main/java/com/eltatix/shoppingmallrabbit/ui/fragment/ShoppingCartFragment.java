/*
 * Shows the shopping cart as a paged, pull-to-refresh list and lets the user check items to pay
 * for or delete. initData, pull-to-refresh, the event bus and a successful delete each reset
 * pageNum to 1 and call loadCart, and the presenter answers through showCartList, updateQuantity
 * and the other view callbacks. adapterListener recomputes the checked total and syncs both
 * select-all boxes. The toolbar button swaps between a pay bar and a delete bar that share the
 * same item checks. Checkout copies checked items into a SubmitOrderShoppingCartParameter, and
 * deletion sends their cart ids as one comma-separated string.
 */
package com.eltatix.shoppingmallrabbit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.card.MaterialCardView;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderShoppingCartParameter;
import com.eltatix.shoppingmallrabbit.model.ShoppingCartModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.ShoppingCartAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.dialog.BaseDialog;
import app.mvp.BaseMvpFragment;
import app.mvp.MvpPresenter;
import app.shop.mall.mvp.contract.ShoppingCartPresenter;
import app.contract.ShoppingCartView;
import app.presenter.CartPresenter;
import app.ui2.PositionItem;
import app.ui2.DoubleClickUtils;
import app.dialog.MessageDialog;
import app.dialog.MessageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：购物车界面
 *
 */
public class ShoppingCartFragment extends BaseMvpFragment implements
        ShoppingCartView, OnRefreshListener, CompoundButton.OnCheckedChangeListener, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.payCheckAll)
    public AppCompatCheckBox payCheckAll;
    @BindView(R.id.totalAmountTv)
    public AppCompatTextView totalAmountTv;
    @BindView(R.id.payLayout)
    public LinearLayout payLayout;
    @BindView(R.id.delCheckAll)
    public AppCompatCheckBox delCheckAll;
    @BindView(R.id.deleteLayout)
    public MaterialCardView deleteLayout;

    /**
     * Built by the first showCartList and reused afterwards; it stays null until that first
     * answer, which is why the click and check handlers test it first.
     */
    public ShoppingCartAdapter adapter;
    /**
     * The adapter is given this list, so showCartList edits it in place and then notifies the
     * adapter instead of replacing it.
     */
    public List<ShoppingCartModel> cartList = new ArrayList<>();
    /**
     * Next page to request: reset to 1 for a fresh load, and advanced only when a page arrives
     * with items.
     */
    public int pageNum = 1;

    /**
     * Buffer for checkout, cleared and refilled each time the pay button is pressed.
     */
    public ArrayList<SubmitOrderShoppingCartParameter.GoodsInfoBean> goodsInfoList = new ArrayList<>();
    /**
     * Sum of quantity times unit price over the checked items, kept current by adapterListener and
     * sent with the checkout parameter.
     */
    public double totalPrice;


    @Override
    public MvpPresenter createPresenter3() {
        return new CartPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_cart, container, false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // Registers this fragment for pull-to-refresh, load-more and both select-all boxes; the
        // total label shows a formatted zero until items are checked.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        payCheckAll.setOnCheckedChangeListener(this);
        delCheckAll.setOnCheckedChangeListener(this);
        totalAmountTv.setText(String.format(getString(R.string.shopping_cart_4), AppUtils.formatPrice(0.0)));


        {//进入初始化数据
            pageNum = 1;
            ((ShoppingCartPresenter) presenter).loadCart(pageNum);
        }


    }


    @Override
    public void onEventMessage(PositionItem item) {
        // Only PositionItem events whose position is 7 act here: they clear both select-all boxes
        // and the total, then reload page 1.
        if (item.position == 7) {
            payCheckAll.setChecked(false);
            delCheckAll.setChecked(false);
            totalAmountTv.setText(String.format(getString(R.string.shopping_cart_4), AppUtils.formatPrice(0.0)));
            //更新商品数据
            pageNum = 1;
            ((ShoppingCartPresenter) presenter).loadCart(pageNum);
        }
    }

    /**
     * Merges a page from the presenter into cartList. With pageNum 1 the list is replaced, and an
     * empty first page empties the cart; a later empty page only shows the loading-complete toast.
     * For example, a first page of 10 items clears the list, adds 10 and moves pageNum to 2, and a
     * load-more that returns nothing leaves pageNum at 2.
     */
    @Override
    public void showCartList(List<ShoppingCartModel> list) {
        if (pageNum != 1 && list.size() == 0) {
            showSuccessToast(getString(R.string.loading_complete));
        } else if (pageNum == 1 && list.size() == 0) {
            cartList.clear();
        } else {
            if (pageNum == 1) {
                cartList.clear();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            cartList.addAll(list);
            ++pageNum;
        }
        // The first call builds the adapter over cartList and attaches the item-child click
        // handler and the CartListener; later calls only notify it. The refresh and load-more
        // spinners stop in both cases.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new ShoppingCartAdapter(activity,cartList);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(itemChildClickListener);
            adapter. listener = adapterListener;
        }
        finishRefreshing(refreshLayout);
    }
    @Override
    public void showDeleteSuccess(String str) {
        showSuccessToast("删除成功");
        pageNum = 1;
        ((ShoppingCartPresenter) presenter).loadCart(pageNum);
    }

    /**
     * Applies a quantity change the presenter confirmed to the model at position, then has the
     * adapter recompute its total and redraw. A decrease is ignored when the quantity is already
     * 1, the same floor itemChildClickListener enforces before sending the request.
     */
    @Override
    public void updateQuantity(String message, boolean increase, int position) {
        if (increase){
            ShoppingCartModel model = adapter.getData().get(position);
            model.setQuantity(model.getQuantity() + 1);
            adapter.updateTotal();
            adapter.notifyDataSetChanged();
        }else {
            ShoppingCartModel model = adapter.getData().get(position);
            int quantity = model.getQuantity();
            if (quantity == 1) {
                return;
            }
            model.setQuantity(quantity - 1);
            adapter.updateTotal();
            adapter.notifyDataSetChanged();
        }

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
    public void onNotice(String msg) {

    }

    @Override
    public void onSubmitError(String msg) {
        // A failed submission only stops the refresh spinners; messages for the user come through
        // showError.
        finishRefreshing(refreshLayout);
    }

    @Override
    public void showError(String msg) {
        showWarningToast(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("params");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //更新商品数据
        pageNum = 1;
        ((ShoppingCartPresenter) presenter).loadCart(pageNum);
    }

    /**
     * Requests the page pageNum points to. showCartList advances it only when that page has items,
     * so after an empty response the next pull asks for the same page again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((ShoppingCartPresenter) presenter).loadCart(pageNum);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.payCheckAll:
            case R.id.delCheckAll:
                // isPressed is true only for a user touch, so setChecked calls made by
                // adapterListener, onEventMessage or the toolbar switch return here instead of
                // selecting or clearing every item.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (adapter != null) {
                    adapter.selectAll(isChecked);
                }
                break;
        }
    }

    @OnClick({R.id.toolbarRightTv, R.id.goPayTv, R.id.deleteTv})
    public void onViewClicked(View view) {
        // Clicks that isFastDoubleClick reports are dropped before any branch runs.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarRightTv:
                // The toolbar text records the current mode. The edit label means pay mode and
                // switches to delete mode, while the complete label switches back. Any other text
                // changes no layout but still clears the selection below.
                if (getString(R.string.toolbar_edit).equals(toolbarRightTv.getText().toString())) {
                    toolbarRightTv.setText(R.string.toolbar_complete);
                    deleteLayout.setVisibility(View.VISIBLE);
                    payLayout.setVisibility(View.GONE);
                } else if (getString(R.string.toolbar_complete).equals(toolbarRightTv.getText().toString())) {
                    toolbarRightTv.setText(R.string.toolbar_edit);
                    deleteLayout.setVisibility(View.GONE);
                    payLayout.setVisibility(View.VISIBLE);
                }
                // Both modes share the item checks, so the selection is cleared on every switch
                // and a pay selection cannot carry over into delete mode.
                if (adapter != null) {
                    adapter.selectAll(false);
                }
                payCheckAll.setChecked(false);
                delCheckAll.setChecked(false);
                break;
            case R.id.goPayTv: {
                // Nothing can be checked before the adapter exists, so a missing adapter counts as
                // an empty selection.
                ArrayList<ShoppingCartModel> list = adapter != null ? (ArrayList<ShoppingCartModel>) adapter.getCheckedItems() : new ArrayList<>();
                if (list.size() > 0) {
                    goodsInfoList.clear();

                    // Each checked item becomes one GoodsInfoBean with the cart's unit price as
                    // its present price. totalCount sums the quantities, so two of one item and
                    // one of another give 3.
                    int totalCount = 0;

                    SubmitOrderShoppingCartParameter parameter = new SubmitOrderShoppingCartParameter();
                    for (ShoppingCartModel model : list) {
                        totalCount += model.getQuantity();
                        SubmitOrderShoppingCartParameter.GoodsInfoBean bean = new SubmitOrderShoppingCartParameter.GoodsInfoBean();
                        bean.setGoodsId(model.getGoodsId());
                        bean.setGoodsName(model.getGoodsName());
                        bean.setGoodsImg(model.getGoodsImg());
                        bean.setQuantity(model.getQuantity());
                        bean.setSpecification(model.getSpecification());
                        bean.setPresentPrice(model.getUnitPrice());
                        bean.setOriginalPrice(model.getOriginalPrice());
                        goodsInfoList.add(bean);
                    }
                    parameter.setGoodsInfoBean(goodsInfoList);
                    // Uses the total adapterListener last computed; it is not recalculated here.
                    parameter.setTotalPrice(totalPrice);
                    parameter.setTotalCount(totalCount);
                    parameter.setOrderType(1);
                    AppUtils.startSubmitOrder(activity, parameter, false);

                } else {
                    showWarningToast("请选择结算商品");
                }
            }
            break;
            case R.id.deleteTv:
                ArrayList<ShoppingCartModel> checkedItems = adapter != null ? (ArrayList<ShoppingCartModel>) adapter.getCheckedItems() : new ArrayList<>();
                // An empty selection shows a warning instead of the confirmation dialog.
                if (checkedItems.size() > 0) {
                    MessageDialog messageDialog = new MessageDialog(activity);
                    messageDialog.titleView.setText("提示");
                    messageDialog.messageView.setText("是否确定删除当前所选商品?");
                    messageDialog.setCancelText("取消");
                    messageDialog.confirmView.setText("删除");
                    messageDialog.listener = new MessageListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Joins the cart ids with commas and drops the trailing one: ids 12
                            // and 15 give "12,15," and then "12,15". The list is non-empty here,
                            // so there is always a trailing comma to drop.
                            StringBuilder str = new StringBuilder();
                            for (ShoppingCartModel bean : checkedItems) {
                                str.append(bean.getCartId()).append(",");
                            }
                            //发出请求
                            ((ShoppingCartPresenter) presenter).deleteCartItems(str.substring(0, str.length() - 1));
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    };
                    messageDialog.show();
                } else {
                    showWarningToast("请选择删除商品");
                }
                break;
        }

    }


    /**
     * Set as the adapter's listener by showCartList. It recomputes the checked price from
     * adapter.getData(): items with quantity 2 at 3.5 and quantity 1 at 10 give 17.0. Each
     * select-all box is ticked only when every item is checked, and an empty cart counts as zero
     * checked, so both boxes end up unchecked. These programmatic setChecked calls do not loop
     * back, because onCheckedChanged ignores changes made without a press.
     */
    public ShoppingCartAdapter.CartListener adapterListener = new ShoppingCartAdapter.CartListener() {
        @Override
        public void onChange(double total) {
            int payCheckedCount = 0;
            double price = 0;
            List<ShoppingCartModel> list = adapter.getData();
            for (ShoppingCartModel cart : list) {
                if (cart.isChecked()) {
                    ++payCheckedCount;
                    price += cart.getQuantity() * cart.getUnitPrice();
                }
            }
            if (payCheckedCount == 0) {
                payCheckAll.setChecked(false);
                totalAmountTv.setText(String.format(getString(R.string.shopping_cart_4), AppUtils.formatPrice(price)));
            } else if (payCheckedCount == list.size()) {
                payCheckAll.setChecked(true);
                totalAmountTv.setText(String.format(getString(R.string.shopping_cart_4), AppUtils.formatPrice(price)));
            } else {
                payCheckAll.setChecked(false);
                totalAmountTv.setText(String.format(getString(R.string.shopping_cart_4), AppUtils.formatPrice(price)));
            }

            // Stored for the pay button, which sends it as the order total.
            totalPrice = price;

            int delCheckedCount = 0;
            for (ShoppingCartModel cart : list) {
                if (cart.isChecked()) {
                    ++delCheckedCount;
                }
            }
            if (delCheckedCount == 0) {
                delCheckAll.setChecked(false);
            } else if (delCheckedCount == list.size()) {
                delCheckAll.setChecked(true);
            } else {
                delCheckAll.setChecked(false);
            }
        }
    };


    /**
     * Handles taps inside an item row. The quantity buttons ask the presenter to update the cart
     * item and pass the position and direction so updateQuantity can apply the result; the local
     * model stays unchanged until then.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter1, View view, final int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            if (adapter == null) {
                return;
            }
            final ShoppingCartModel model = (ShoppingCartModel) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.itemReduceTv: {//减少数量
                    // Quantity never goes below 1: reducing a single item sends no request.
                    if (model.getQuantity() == 1) {
                        return;
                    }
                    ((ShoppingCartPresenter) presenter).updateCartItem(model.getSpecification(), model.getQuantity() - 1, model.getCartId(), false, position);
                }
                break;
                case R.id.itemAddTv: {//增加数量
                    ((ShoppingCartPresenter) presenter).updateCartItem(model.getSpecification(), model.getQuantity() + 1, model.getCartId(), true, position);
                }
                break;
                case R.id.itemLinGoodsInfo:
                case R.id.itemGoodsImage: {//商品详情
                    // The goods id is stored as a string and parsed to an int for the detail
                    // screen; a non-numeric id throws NumberFormatException here.
                    AppUtils.startGoodsDetail(activity, Integer.parseInt(((ShoppingCartModel) adapter.getData().get(position)).getGoodsId()));
                }
                break;
            }
        }
    };


}
