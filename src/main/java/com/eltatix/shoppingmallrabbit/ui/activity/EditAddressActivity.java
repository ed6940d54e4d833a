/*
 * A form for creating or editing a shipping address. initToolbar reads address_Id from the intent,
 * where 0 means a new address, and initViews relies on that value: a new address starts with the
 * company tag, while an existing one is requested from the presenter and filled in by showAddress.
 * Province, city and district data is read from a bundled JSON asset through an Observable and
 * split into three nested lists indexed the same way as the picker's three columns. The picker
 * writes the chosen names into province, city and area. Saving checks four text fields, copies the
 * values into addressInfo and calls saveAddress; a successful save or delete posts PositionItem 1
 * and closes the screen.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;


import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.AddressInfoModel;
import com.eltatix.shoppingmallrabbit.model.ProvinceCityModel;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.AddressInfoView;
import app.contract.AddressListView;
import app.presenter.OrderPresenterImpl;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import app.util.SchedulerTransformer;
import app.ui2.UserInfoStore;

import io.reactivex.observers.DefaultObserver;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 编辑地址
 */
public class EditAddressActivity extends BaseMvpActivity implements AddressInfoView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.tv_name)
    public AppCompatEditText tvName;
    @BindView(R.id.tv_phone)
    public AppCompatEditText tvPhone;
    @BindView(R.id.tv_area)
    public AppCompatTextView tvArea;
    @BindView(R.id.tv_address)
    public AppCompatEditText tvAddress;
    @BindView(R.id.sw_moren)
    public Switch swMoren;
    @BindView(R.id.rb_com)
    public AppCompatRadioButton rbCom;
    @BindView(R.id.rb_home)
    public AppCompatRadioButton rbHome;
    @BindView(R.id.rb_school)
    public AppCompatRadioButton rbSchool;
    @BindView(R.id.rb_other)
    public AppCompatRadioButton rbOther;
    @BindView(R.id.rb_group)
    public RadioGroup rbGroup;
    //省市区数据
    public ArrayList<ProvinceCityModel> allAreas = new ArrayList<>();
    /**
     * provinces are the entries whose parent ID is "0". cities.get(p) lists the cities of
     * provinces.get(p), and districts.get(p).get(c) lists the districts of cities.get(p).get(c),
     * matching the picker's option indexes.
     */
    public ArrayList<ProvinceCityModel> provinces = new ArrayList<>();
    public ArrayList<ArrayList<ProvinceCityModel>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<ProvinceCityModel>>> districts = new ArrayList<>();
    /**
     * Set from the intent in initToolbar. 0 means a new address; any other value is sent as the id
     * when saving or deleting.
     */
    public int addressId;
    public OptionsPickerView areaPicker;
    /**
     * areaLoaded becomes true only in onComplete. areaLoading is true while a load runs, so a tap
     * on the area field never starts two loads at once.
     */
    public boolean areaLoaded;
    private boolean areaLoading;
    /**
     * Names chosen in the picker or copied by showAddress. The save sends these fields, not the
     * text shown in tvArea.
     */
    public String province;
    public String city;
    public String area;
    /**
     * Picker positions used to reopen the picker where it was left. showAddress does not set them,
     * so they stay 0 until the user picks.
     */
    public int provinceIndex;
    public int cityIndex;
    public int areaIndex;

    /**
     * Replaced by the server model in showAddress, so saving an existing address keeps fields this
     * form does not edit.
     */
    public AddressInfoModel addressInfo = new AddressInfoModel();

    @Override
    public MvpPresenter createPresenter2() {
        return new OrderPresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void initViews() {
        // addressId comes from initToolbar; until that has run, the field is 0 and the screen acts
        // as a new address.
        if (addressId == 0) {
            //默认是公司
            rbCom.setChecked(true);
            addressInfo.setTag("公司");
        } else {
            //获取地址详情
            ((AddressListView) presenter).loadOrderDetail(addressId);
        }
        // Stores the checked button's label as the tag, so stored tags equal the layout's label
        // text, which showAddress matches against.
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_com:
                        addressInfo.setTag(rbCom.getText().toString());
                        break;
                    case R.id.rb_home:
                        addressInfo.setTag(rbHome.getText().toString());
                        break;
                    case R.id.rb_school:
                        addressInfo.setTag(rbSchool.getText().toString());
                        break;
                    case R.id.rb_other:
                        addressInfo.setTag(rbOther.getText().toString());
                        break;
                    default:
                        break;
                }
            }
        });
        // Also fires when showAddress calls setChecked, writing the same value into the replaced
        // model.
        swMoren.setOnCheckedChangeListener((buttonView, isChecked) -> {
            addressInfo.setDefault(isChecked);
        });
        //加载省市区数据
        loadAreaData();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void initToolbar() {
        toolbarRightTv.setText("删除");
        addressId = getIntent().getIntExtra("address_Id", 0);
        toolbarRightTv.setVisibility(addressId == 0 ? View.GONE : View.VISIBLE);
        if (addressId == 0) {
            toolbarTitle.setText("新建地址");
        } else {
            toolbarTitle.setText("编辑地址");
        }
    }

    @Override
    public void showAddress(AddressInfoModel addressInfoModel) {
        addressInfo = addressInfoModel;
        // These are seeded from the stored address so that saving without reopening the picker
        // keeps the stored province, city and area.
        province = addressInfoModel.getProvince();
        city = addressInfoModel.getCity();
        area = addressInfoModel.getArea();
        tvName.setText(addressInfoModel.getAddressee());
        tvPhone.setText(addressInfoModel.getPhone());
        // Joined without separators, whereas the picker joins with spaces; on save only the
        // emptiness of this text is checked.
        tvArea.setText(addressInfoModel.getProvince() + addressInfoModel.getCity() + addressInfoModel.getArea());
        tvAddress.setText(addressInfoModel.getDetail());
        swMoren.setChecked(addressInfoModel.isDefault());
        // A tag that matches no label leaves the radio group as it was. setChecked fires the group
        // listener, which writes the same label back as the tag.
        if (addressInfoModel.getTag().equals(rbCom.getText().toString())) {
            rbCom.setChecked(true);
        } else if (addressInfoModel.getTag().equals(rbHome.getText().toString())) {
            rbHome.setChecked(true);
        } else if (addressInfoModel.getTag().equals(rbSchool.getText().toString())) {
            rbSchool.setChecked(true);
        } else if (addressInfoModel.getTag().equals(rbOther.getText().toString())) {
            rbOther.setChecked(true);
        }
    }

    @Override
    public void onSaveSuccess(String responseBody) {
        if (addressId == 0) {
            showToast("添加成功");
        } else {
            showToast("修改成功");
        }
        // Position 1 tells listeners that the address list changed; the same event follows a
        // delete.
        AppUtils.postEvent(new PositionItem<>(1, ""));
        finish();
    }

    @Override
    public void onSaveFailed(String err) {

    }

    @Override
    public void onDeleteSuccess(String s) {
        showToast("删除成功");
        AppUtils.postEvent(new PositionItem<>(1, ""));
        finish();
    }

    @Override
    public void onDeleteFailed(String err) {

    }

    @Override
    public void onAreaFailed(String err) {

    }

    /**
     * 加载省市区数据
     */
    public final void loadAreaData() {
        // Set before the work starts so that a tap during loading does not start another load.
        areaLoading = true;
        // The source emits no items, only completion or an error. An exception thrown while
        // reading or parsing the asset reaches onError.
        Observable.create(emitter -> {
            String areas = AppUtils.readAssetFile(this, "lkl_area.json");
            // Appends to the lists without clearing them first.
            allAreas.addAll(AppUtils.jsonToList(areas, ProvinceCityModel[].class));
            buildAreaLists();
            emitter.onComplete();
        }).compose(new SchedulerTransformer()).subscribe(new DefaultObserver() {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {
                // Leaves areaLoaded false, so the next tap on the area field starts a new load.
                areaLoaded = false;
                areaLoading = false;
            }

            @Override
            public void onComplete() {
                areaLoaded = true;
                areaLoading = false;
            }
        });
    }

    /**
     * 构建省市区数据
     */
    public final void buildAreaLists() {
        // Makes three passes that match parent IDs against codes. With a province A, a city B
        // whose parent is A and a district C whose parent is B, provinces is [A], cities is [[B]]
        // and districts is [[[C]]].
        for (int i = 0; i < allAreas.size(); i++) {
            if ("0".equals(allAreas.get(i).getParentID())) {
                provinces.add(allAreas.get(i));
            }
        }
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<ProvinceCityModel> citiesOfProvince = new ArrayList<>();
            for (int e = 0; e < allAreas.size(); e++) {
                // The "0" check keeps top-level entries out of every city list.
                if (provinces.get(i).getCode().equals(allAreas.get(e).getParentID())
                        && !"0".equals(allAreas.get(e).getParentID())) {
                    citiesOfProvince.add(allAreas.get(e));
                }
            }
            // Added even when empty, so cities stays index-aligned with provinces.
            cities.add(citiesOfProvince);
        }
        for (int p = 0; p < cities.size(); p++) {
            ArrayList<ArrayList<ProvinceCityModel>> area = new ArrayList<>();
            for (int c = 0; c < cities.get(p).size(); c++) {
                ArrayList<ProvinceCityModel> districtOfCity = new ArrayList<>();
                for (int a = 0; a < allAreas.size(); a++) {
                    if (cities.get(p).get(c).getCode().equals(allAreas.get(a).getParentID())
                            && !"0".equals(allAreas.get(a).getParentID())) {
                        districtOfCity.add(allAreas.get(a));
                    }
                }
                // Added even when empty, so each inner list of districts stays index-aligned with
                // the matching city list.
                area.add(districtOfCity);
            }
            districts.add(area);
        }
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarRightTv, R.id.tv_area, R.id.saveBtn})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightTv:
                // Asks for confirmation first; only the confirm listener calls the presenter with
                // addressId. The button is shown only for existing addresses.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确定删除当前地址?");
                DialogInterface.OnClickListener cancelListener = (dialog, which) -> {
                    dialog.dismiss();
                };
                builder.setNegativeButton("取消", cancelListener);
                DialogInterface.OnClickListener confirmListener = (dialog, which) -> {
                    ((AddressListView) presenter).loadOrderStatus(addressId);
                };
                builder.setPositiveButton("确定", confirmListener);
                builder.show();
                break;
            case R.id.tv_area://所在地区
                AppUtils.hideKeyboard(this);
                // Starts a reload unless one is running and returns without a picker, so the user
                // has to tap again once loading is done.
                if (!areaLoaded) {
                    if (!areaLoading) {
                        loadAreaData();
                    }
                    return;
                }
                // The callback receives the three column positions and looks up names in the same
                // nested lists passed to setPicker, so the positions index them directly.
                areaPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    // 返回的分别是三个级别的选中位置
                    province = provinces.get(options1).getName();
                    city = cities.get(options1).get(options2).getName();
                    area = districts.get(options1).get(options2).get(options3).getName();
                    String tx = province + " " + city + " " + area;
                    tvArea.setText(tx);
                    provinceIndex = options1;
                    cityIndex = options2;
                    areaIndex = options3;
                })
                        .setTitleText("请选择所在省市区")
                        .setTitleSize(15)
                        .setSubCalSize(15)
                        .setTitleColor(Color.parseColor("#FFA2A2A2"))
                        .setCancelColor(Color.parseColor("#FFA2A2A2"))
                        .setSubmitColor(Color.parseColor("#FFCDB375"))
                        .setSelectOptions(provinceIndex, cityIndex, areaIndex)
                        .isDialog(false)
                        .isAlphaGradient(true)
                        .build();
                // The lists passed in this order fill the province, city and district columns.
                areaPicker.setPicker(provinces, cities, districts);
                areaPicker.show();
                break;
            case R.id.saveBtn:
                // Only the first empty field is reported, in the order name, phone, area, detail.
                // The area field gets no focus because it opens the picker.
                boolean validate = true;
                String name = tvName.getText().toString();
                String phone = tvPhone.getText().toString();
                // This local shadows the area field and is used only for the empty check;
                // this.area below is the picked district name.
                String area = tvArea.getText().toString();
                String address = tvAddress.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showWarningToast("收货人不能为空！");
                    tvName.requestFocus();
                    validate = false;
                } else if (TextUtils.isEmpty(phone)) {
                    showWarningToast("手机号不能为空！");
                    tvPhone.requestFocus();
                    validate = false;
                } else if (TextUtils.isEmpty(area)) {
                    showWarningToast("所在地区不能为空！");
                    validate = false;
                } else if (TextUtils.isEmpty(address)) {
                    showWarningToast("详细地址不能为空！");
                    tvAddress.requestFocus();
                    validate = false;
                }
                if (validate) {
                    // For a new address this sends id 0.
                    addressInfo.setId(addressId);
                    addressInfo.setAddressee(name);
                    addressInfo.setPhone(phone);
                    addressInfo.setProvince(province);
                    addressInfo.setCity(city);
                    addressInfo.setArea(this.area);
                    addressInfo.setDetail(address);
                    addressInfo.setUserId(UserInfoStore.Holder.INSTANCE.getUserId());
                    //保存地址
                    ((AddressListView) presenter).saveAddress(addressInfo);
                }
                break;
        }
    }
}
