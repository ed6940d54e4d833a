/*
 * Handles the spec-selection popup on the regular goods details page. onSpecSelected stores the
 * tapped value in the activity's selectedSpecs map, keyed by group index. It narrows the other
 * group's options through the activity's filter methods, and updates the label, price, image and
 * stock from a matchList row or from the goods defaults. onAddToCart joins the selected values
 * into a comma-separated string and sends it with the goods id and quantity to the activity's
 * presenter. onBuyNow hands off to the activity's static addToCart. Both onAddToCart and onBuyNow
 * use the same rule on hasSpecs and determined.
 */
package app.listener2;

import android.text.TextUtils;

import com.eltatix.shoppingmallrabbit.model.GoodsDetailsSpecsModel;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsSpecDetailsActivity;

import app.contract.GoodsDetailsPresenter;
import app.dialog.GoodsSpecsDialog;
import app.widget.SpecSelectCallback;

public class GoodsSpecSpecListener implements GoodsSpecsDialog.GoodsSpecsListener {
    public final GoodsSpecDetailsActivity activity;

    public GoodsSpecSpecListener(GoodsSpecDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpecSelected(int specIndex, int valueIndex, boolean determined, boolean isSpecChanges) {
        String specName;
        String specImg;
        GoodsDetailsSpecsModel.SpecDatasBean specificationBeanList0 = activity.goodsDetails.getSpecDatas();
        int specificationSize = specificationBeanList0 == null ? 0 : specificationBeanList0.getSpecList().size();
        switch (specificationSize) {
            case 1: {
                // With one group, anything other than a selecting tap on group 0 blanks slot 0.
                if (specIndex == 0 && determined) {
                    String spec = specificationBeanList0.getSpecList().get(specIndex).getSpec_Values().get(valueIndex);
                    activity.selectedSpecs.put(specIndex, spec);
                } else {
                    activity.selectedSpecs.put(specIndex, "");
                }
                String firstValue = activity.selectedSpecs.get(0);
                int index = 0;
                // The last row whose first value matches is used, and row 0 is used when none
                // matches. For example, with rows S, M and L and M chosen, index is 1, so row 1's
                // price, image and stock are applied.
                if (determined) {
                    for (int i = 0; i < activity.matchList.size(); i++) {
                        GoodsDetailsSpecsModel.SpecDatasBean.MatchListBean m = activity.matchList.get(i);
                        if (m.getFirst().equals(firstValue)) {
                            index = i;
                        }
                    }
                    specName = String.format("已选 %s", activity.goodsDetails.getSpecificationName());
                    activity.specNameTv.setText(specName);
                    GoodsDetailsSpecsModel.SpecDatasBean.MatchListBean m = activity.matchList.get(index);
                    activity.presentPrice = m.getPrice();
                    int maxQuantity = m.getStock();
                    activity.specPopup.loadGoodsImage("http://img.mall.example" + m.getImage());
                    activity.specPopup.setPrice(m.getPrice());
                    activity.specPopup.specNameTv.setText(specName);
                    // The matched row's stock caps the popup counter, starting from the activity's
                    // current quantity.
                    activity.specPopup.setCount(activity.quantity, maxQuantity);
                } else {
                    specName = String.format("选择 %s", activity.goodsDetails.getSpecificationName());
                    activity.specNameTv.setText(specName);
                    activity.presentPrice = activity.goodsDetails.getPresentPrice();
                    activity.specPopup.loadGoodsImage("http://img.mall.example" + activity.goodsDetails.getMasterImage());
                    activity.specPopup.setPrice(activity.presentPrice);
                    activity.specPopup.specNameTv.setText(specName);
                    activity.specPopup.setCount(activity.quantity, activity.goodsDetails.getStock());
                }
                break;
            }
            case 2: {
                // Only the tapped group's slot changes. The other slot keeps whatever was chosen
                // earlier, so the pair reflects the full current choice.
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
                // Branch order matters. This first branch handles a deselect that leaves both
                // slots empty: the popup returns to the goods defaults and resetSpecs is called.
                if (TextUtils.isEmpty(firstValue) && TextUtils.isEmpty(secondValue) && !determined) {
                    activity.presentPrice = activity.goodsDetails.getPresentPrice();
                    activity.specPopup.loadGoodsImage("http://img.mall.example" + activity.goodsDetails.getMasterImage());
                    activity.specPopup.setPrice(activity.presentPrice);
                    specImg = String.format("选择 %s", activity.goodsDetails.getSpecificationName());
                    activity.specPopup.specNameTv.setText(specImg);
                    activity.specPopup.setCount(activity.quantity, activity.goodsDetails.getStock());
                    activity.specPopup.resetSpecs();
                } else if (specIndex == 0 && !TextUtils.isEmpty(firstValue) && TextUtils.isEmpty(secondValue)) {
                    activity.filterSecondsByFirst(firstValue);
                } else if (specIndex == 1 && !TextUtils.isEmpty(secondValue) && TextUtils.isEmpty(firstValue)) {
                    activity.filterFirstsBySecond(secondValue);
                } else if (!TextUtils.isEmpty(firstValue) && !TextUtils.isEmpty(secondValue) && determined) {
                    activity.filterSecondsByFirst(firstValue);
                    activity.filterFirstsBySecond(secondValue);
                    for (int i = 0; i < activity.matchList.size(); i++) {
                        GoodsDetailsSpecsModel.SpecDatasBean.MatchListBean m = activity.matchList.get(i);
                        if (m.getFirst().equals(firstValue) && m.getSecond().equals(secondValue)) {
                            index = i;
                        }
                    }
                    specImg = String.format("已选 \"%s\",\"%s\"", firstValue, secondValue);
                    activity.specNameTv.setText(specImg);
                    GoodsDetailsSpecsModel.SpecDatasBean.MatchListBean m = activity.matchList.get(index);
                    activity.presentPrice = m.getPrice();
                    activity.specPopup.loadGoodsImage("http://img.mall.example" + m.getImage());
                    activity.specPopup.setPrice(m.getPrice());
                    activity.specPopup.specNameTv.setText(specImg);
                    activity.specPopup.setCount(activity.quantity, m.getStock());
                } else if (TextUtils.isEmpty(firstValue) || TextUtils.isEmpty(secondValue)) {
                    if (!determined && specIndex == 0) {
                        activity.specPopup.selectSpecValues(activity.getOptionsForSpec(0), 1);
                    } else if (!determined && specIndex == 1) {
                        activity.specPopup.selectSpecValues(activity.getOptionsForSpec(1), 0);
                    }
                    specImg = String.format("选择 \"%s\"", activity.popupSpecs.get(specIndex).getSpec_Name());
                    activity.specNameTv.setText(specImg);
                    activity.presentPrice = activity.goodsDetails.getPresentPrice();
                    activity.specPopup.loadGoodsImage("http://img.mall.example" + activity.goodsDetails.getMasterImage());
                    activity.specPopup.setPrice(activity.presentPrice);
                    activity.specPopup.specNameTv.setText(specImg);
                    activity.specPopup.setCount(activity.quantity, activity.goodsDetails.getStock());
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onCountChanged(int count) {
        // Keeps the activity's quantity in step with the popup counter, which both cart paths
        // read.
        activity.quantity = count;
    }

    /**
     * 加入购物车
     */
    @Override
    public void onAddToCart(SpecSelectCallback callback, boolean determined) {
        // For goods without specs and with no selection, the specification is an empty string when
        // it is sent with the goods id and quantity.
        if (!activity.hasSpecs && !determined) {
            // 无规格商品
            activity.specification = "";
            ((GoodsDetailsPresenter) activity.presenter).addToCart(String.valueOf(activity.goodsDetails.getId()),
                    activity.specification, activity.quantity);
            callback.dismiss();
        } else {
            if (determined && activity.hasSpecs) {
                // 加入购物车
                StringBuffer specificationBuffer = new StringBuffer();
                // The loop reads keys 0 to size minus 1, so selectedSpecs is expected to hold
                // contiguous keys from 0.
                for (int i = 0; i < activity.selectedSpecs.size(); i++) {
                    specificationBuffer.append(activity.selectedSpecs.get(i));
                    specificationBuffer.append(",");
                }
                // The substring drops the trailing comma. For example, {0:"Red", 1:"XL"} builds
                // "Red,XL," and then becomes "Red,XL".
                activity.specification = specificationBuffer.substring(0, specificationBuffer.length() - 1);
                ((GoodsDetailsPresenter) activity.presenter).addToCart(String.valueOf(activity.goodsDetails.getId()),
                        activity.specification, activity.quantity);
                callback.dismiss();
            }
        }

        // This check runs after the branches above and on its own: goods with specs but no
        // completed selection only get a toast.
        if (activity.hasSpecs && !determined) {
            activity.showToast("请选择商品属性");
        }
    }

    /**
     * 立即购买
     */
    @Override
    public void onBuyNow(SpecSelectCallback callback, boolean determined) {
        // The activity's static addToCart runs and the popup closes when hasSpecs equals
        // determined. Goods without specs with determined true do nothing.
        if (!activity.hasSpecs && !determined) {
            GoodsSpecDetailsActivity.addToCart(activity);
            callback.dismiss();
        } else if (determined && activity.hasSpecs) {
            GoodsSpecDetailsActivity.addToCart(activity);
            callback.dismiss();
        }

        if (activity.hasSpecs && !determined) {
            activity.showToast("请选择商品属性");
        }
    }
}
