/*
 * Lists the user's saved addresses, either for editing or for picking one when started with the
 * isSelected_address extra set to true. initData reads that mode, hooks up pull-to-refresh and
 * asks the presenter for the list. showAddressList replaces the list and builds a new adapter on
 * every call. A pull or a position-1 event reloads the list. Tapping an address row either posts a
 * position-6 event carrying that row's model and finishes, or opens EditAddressActivity with the
 * row's id; the add button opens the same screen with id 0.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.AdminAddressListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.AdminAddressAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.MvpPresenter;
import app.contract.AdminAddressDataView;
import app.contract.AdminAddressListView;
import app.presenter.HelpPresenterImpl;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AdminAddressActivity extends BaseMvpActivity implements AdminAddressListView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.AddressRV)
    public RecyclerView AddressRV;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Intent extra key read in initData; a caller that omits it gets the editing mode.
     */
    public static String EXTRA_IS_SELECTED_ADDRESS = "isSelected_address";
    public AdminAddressAdapter addressAdapter;
    /**
     * The same list object is handed to the adapter, so a click position indexes the rows that are
     * shown.
     */
    public List<AdminAddressListModel> addressList = new ArrayList<>();

    public boolean isSelectMode;

    @Override
    public void initData() {
        isSelectMode = getIntent().getBooleanExtra(EXTRA_IS_SELECTED_ADDRESS, false);
        // This activity is both listeners. A pull calls onRefresh, and load-more does nothing.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ((AdminAddressDataView) presenter).loadHelpList();
    }

    @Override
    public void initToolbarTitle() {
        toolbarTitle.setText("管理地址");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_address;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventReceived(PositionItem event) {
        // Only position 1 triggers a reload; every other position is ignored here.
        if (event.position == 1) {
            ((AdminAddressDataView) presenter).loadHelpList();
        }
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new HelpPresenterImpl();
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
    public void onError(String error) {
        // Passes false so the refresh header shows a failure; the current list and adapter stay as
        // they were.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void showAddressList(List<AdminAddressListModel> addressList) {
        this.addressList = addressList;
        // A new adapter is built on every load, so the child-click listener has to be attached
        // again each time, or row taps would stop working after a refresh.
        addressAdapter = new AdminAddressAdapter(this, addressList);
        AddressRV.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener(onItemChildClickListener);
        refreshLayout.finishRefresh();
    }

    public BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }

            if (view.getId() == R.id.ll_address) {
                if (isSelectMode) {
                    // In select mode the chosen model goes to the event's receivers at position 6,
                    // and the screen closes at once.
                    EventBus.getDefault().post(new PositionItem<>(6, addressList.get(position)));
                    finish();
                } else {
                    int Id = addressList.get(position).getId();
                    Intent intent = new Intent(AdminAddressActivity.this, EditAddressActivity.class);
                    // The row's model id travels in the address_Id extra; the add button uses the
                    // same key with 0.
                    intent.putExtra("address_Id", Id);
                    startActivity(intent);
                }
            }
        }
    };

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((AdminAddressDataView) presenter).loadHelpList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    @OnClick({R.id.toolbarBack, R.id.pushBtn})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.pushBtn:
                Intent intent = new Intent(AdminAddressActivity.this, EditAddressActivity.class);
                // Passes 0 in the same extra that a row tap fills with an existing address id.
                intent.putExtra("address_Id", 0);
                startActivity(intent);
                break;
        }
    }
}
