/*
 * Drives the spec-selection popup on the limited-time goods page. All state lives on the activity.
 * onSpecSelected writes each tapped value into the activity's selectedSpecs map, keyed by
 * spec-group index. It then refreshes the page label and the popup's image, price and stock cap,
 * using either the matching matchList row or the goods' own defaults. Only goods with one or two
 * spec groups are handled. onCountChanged keeps the activity's quantity in step with the popup.
 * onBuyNow submits the order only when the selection state fits whether the goods have specs.
 */
package app.listener2;

import android.text.TextUtils;

import com.eltatix.shoppingmallrabbit.model.GoodsDetailsLimitTimeModel;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsLimitTimeDetailsActivity;

import app.dialog.GoodsSpecsDialog;
import app.widget.SpecSelectCallback;

public class GoodsLimitTimeSpecListener implements GoodsSpecsDialog.GoodsSpecsListener {
    public final GoodsLimitTimeDetailsActivity activity;

    public GoodsLimitTimeSpecListener(GoodsLimitTimeDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * specIndex is the spec group and valueIndex the value within it. When determined is true that
     * value is stored; when it is false the group's slot is set to "", so later reads see an empty
     * string rather than null.
     */
    @Override
    public void onSpecSelected(int specIndex, int valueIndex, boolean determined, boolean isSpecChanges) {
        String specName;
        String specImg;
        GoodsDetailsLimitTimeModel.SpecDatasBean specificationBeanList0 = activity.goods.getSpecDatas();
        // Null spec data counts as zero groups and falls to the default branch, as do three or
        // more groups, so nothing is updated.
        int specificationSize = specificationBeanList0 == null ? 0 : specificationBeanList0.getSpecList().size();
        switch (specificationSize) {
            case 1: {
                // With a single group, any call that is not a selecting tap on group 0 clears slot
                // 0.
                if (specIndex == 0 && determined) {
                    String spec = specificationBeanList0.getSpecList().get(specIndex).getSpec_Values().get(valueIndex);
                    activity.selectedSpecs.put(specIndex, spec);
                } else {
                    activity.selectedSpecs.put(specIndex, "");
                }
                String firstValue = activity.selectedSpecs.get(0);
                int index = 0;
                // The scan keeps the last row whose first value equals the selection. If none
                // matches, index stays 0 and row 0 supplies the price, image and stock. For
                // example, with rows Red and Blue and Blue selected, index is 1.
                if (determined) {
                    for (int i = 0; i < activity.matchList.size(); i++) {
                        GoodsDetailsLimitTimeModel.SpecDatasBean.MatchListBean m = activity.matchList.get(i);
                        if (m.getFirst().equals(firstValue)) {
                            index = i;
                        }
                    }
                    // The label shows the goods-level specification name, not the picked value.
                    specName = String.format("已选 %s", activity.goods.getSpecificationName());
                    activity.specNameTv.setText(specName);
                    GoodsDetailsLimitTimeModel.SpecDatasBean.MatchListBean m = activity.matchList.get(index);
                    activity.presentPrice = m.getPrice();
                    int maxQuantity = m.getStock();
                    activity.specPopup.loadGoodsImage("http://img.mall.example" + m.getImage());
                    activity.specPopup.setPrice(m.getPrice());
                    activity.specPopup.specNameTv.setText(specName);
                    // The matched row's stock becomes the popup's count limit, and the current
                    // quantity is passed along with it.
                    activity.specPopup.setCount(activity.quantity, maxQuantity);
                } else {
                    specName = String.format("选择 %s", activity.goods.getSpecificationName());
                    activity.specNameTv.setText(specName);
                    activity.presentPrice = activity.goods.getPresentPrice();
                    activity.specPopup.loadGoodsImage("http://img.mall.example" + activity.goods.getMasterImage());
                    activity.specPopup.setPrice(activity.presentPrice);
                    activity.specPopup.specNameTv.setText(specName);
                    activity.specPopup.setCount(activity.quantity, activity.goods.getStock());
                }
                break;
            }
            case 2: {
                // Only the tapped group's slot is rewritten. The other group's entry keeps its
                // earlier value, so slots 0 and 1 together describe the current combination.
                if (specIndex == 0 && determined) {
                    specImg = specificationBeanList0.getSpecList().get(specIndex).getSpec_Values().get(valueIndex);
                    activity.selectedSpecs.put(specIndex, specImg);
                } else if (specIndex == 1 && determined) {
                    String value = specificationBeanList0.getSpecList().get(specIndex).getSpec_Values().get(valueIndex);
                    activity.selectedSpecs.put(specIndex, value);
                } else {
                    activity.selectedSpecs.put(specIndex, "");
                }
                String firstValue = activity.selectedSpecs.get(0);
                String secondValue = activity.selectedSpecs.get(1);
                int index = 0;
                // The branches are tried in order and the first match wins. When a deselect leaves
                // both slots empty, the popup goes fully back to the goods defaults, and
                // resetSpecs is also called.
                if (TextUtils.isEmpty(firstValue) && TextUtils.isEmpty(secondValue) && !determined) {
                    activity.presentPrice = activity.goods.getPresentPrice();
                    activity.specPopup.loadGoodsImage("http://img.mall.example" + activity.goods.getMasterImage());
                    activity.specPopup.setPrice(activity.presentPrice);
                    specImg = String.format("选择 %s", activity.goods.getSpecificationName());
                    activity.specPopup.specNameTv.setText(specImg);
                    activity.specPopup.setCount(activity.quantity, activity.goods.getStock());
                    activity.specPopup.resetSpecs();
                } else if (specIndex == 0 && !TextUtils.isEmpty(firstValue) && TextUtils.isEmpty(secondValue)) {
                    activity.selectFirstSpec(firstValue);
                } else if (specIndex == 1 && !TextUtils.isEmpty(secondValue) && TextUtils.isEmpty(firstValue)) {
                    activity.selectSecondSpec(secondValue);
                } else if (!TextUtils.isEmpty(firstValue) && !TextUtils.isEmpty(secondValue) && determined) {
                    activity.selectFirstSpec(firstValue);
                    activity.selectSecondSpec(secondValue);
                    for (int i = 0; i < activity.matchList.size(); i++) {
                        GoodsDetailsLimitTimeModel.SpecDatasBean.MatchListBean m = activity.matchList.get(i);
                        if (m.getFirst().equals(firstValue) && m.getSecond().equals(secondValue)) {
                            index = i;
                        }
                    }
                    specImg = String.format("已选 \"%s\",\"%s\"", firstValue, secondValue);
                    activity.specNameTv.setText(specImg);
                    GoodsDetailsLimitTimeModel.SpecDatasBean.MatchListBean m = activity.matchList.get(index);
                    activity.presentPrice = m.getPrice();
                    activity.specPopup.loadGoodsImage("http://img.mall.example" + m.getImage());
                    activity.specPopup.setPrice(m.getPrice());
                    activity.specPopup.specNameTv.setText(specImg);
                    activity.specPopup.setCount(activity.quantity, m.getStock());
                } else if (TextUtils.isEmpty(firstValue) || TextUtils.isEmpty(secondValue)) {
                    if (!determined && specIndex == 0) {
                        activity.specPopup.selectSpecValues(activity.getAvailableSpecValues(0), 1);
                    } else if (!determined && specIndex == 1) {
                        activity.specPopup.selectSpecValues(activity.getAvailableSpecValues(1), 0);
                    }
                    specImg = String.format("选择 \"%s\"", activity.specList.get(specIndex).getSpec_Name());
                    activity.specNameTv.setText(specImg);
                    activity.presentPrice = activity.goods.getPresentPrice();
                    activity.specPopup.loadGoodsImage("http://img.mall.example" + activity.goods.getMasterImage());
                    activity.specPopup.setPrice(activity.presentPrice);
                    activity.specPopup.specNameTv.setText(specImg);
                    activity.specPopup.setCount(activity.quantity, activity.goods.getStock());
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Mirrors the popup's counter into the activity so the order uses the latest quantity.
     */
    @Override
    public void onCountChanged(int count) {
        activity.quantity = count;
    }

    /**
     * 立即购买
     */
    @Override
    public void onBuyNow(SpecSelectCallback callback, boolean determined) {
        if (!activity.hasSpecs && !determined) {
            GoodsLimitTimeDetailsActivity.submitOrder(activity);
            callback.dismiss();
        } else if (determined && activity.hasSpecs) {
            GoodsLimitTimeDetailsActivity.submitOrder(activity);
            callback.dismiss();
        }
        if (activity.hasSpecs && !determined) {
            activity.showToast("请选择商品属性");
        }
    }

    @Override
    public void onAddToCart(SpecSelectCallback callback, boolean determined) {

    }
}
