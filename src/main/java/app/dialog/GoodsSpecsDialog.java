/*
 * Bottom popup for picking a goods specification and a quantity before adding to cart or buying.
 * The constructor inflates the layout, wires the buttons to onClick and builds a
 * SpecSelectCallback popup around it; callers then chain setters such as setSpecs, setCount,
 * setPrice and loadGoodsImage, and call show. Specs live in two lists: allSpecs keeps the caller's
 * originals, while displayedSpecs, which the adapter renders and selectSpecValues edits, is a
 * serialized deep copy, so resetSpecs can restore it. Adapter selections, count changes and the
 * two action buttons are all reported through one GoodsSpecsListener.
 */
package app.dialog;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.PopupGoodsSpecsModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsSpecsAdapter;
import com.eltatix.shoppingmallrabbit.util.transformations.RoundedCornersTransformation;
import com.eltatix.shoppingmallrabbit.widget.MaxHeightRecyclerView;

import app.util.AppUtils;
import app.ui2.SpanTextBuilder;
import app.widget.SpecSelectCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoodsSpecsDialog implements View.OnClickListener {
    /**
     * Adapter callback: it stores whether every group now has a choice, so the cart and buy clicks
     * can pass that on, then forwards the event to the listener if one is set.
     */
    public GoodsSpecsAdapter.ItemSelectListener adapterListener = new GoodsSpecsAdapter.ItemSelectListener() {
        @Override
        public void onItemSelected(int groupPosition, int itemPosition, boolean itemSelected, boolean allChosen) {
            allSpecsChosen = allChosen;
            if (listener != null) {
                listener.onSpecSelected(groupPosition, itemPosition, itemSelected, allChosen);
            }
        }
    };
    /**
     * Used for the inflater, the screen metrics, the adapter and the decor view that show anchors
     * the popup to.
     */
    public FragmentActivity activity;
    public GoodsSpecsDialog.GoodsSpecsListener listener;
    public GoodsSpecsAdapter adapter;
    /**
     * Holds references to the caller's spec objects, copied in by setSpecs; left untouched so
     * resetSpecs can rebuild from it.
     */
    public List<PopupGoodsSpecsModel> allSpecs = new ArrayList<>();
    /**
     * The very list object handed to the adapter. It is only cleared and refilled, never
     * reassigned, so the adapter sees the new contents after notifyDataSetChanged.
     */
    public List<PopupGoodsSpecsModel> displayedSpecs = new ArrayList<>();
    /**
     * Scratch set that each selectSpecValues call clears and refills with the matched value
     * positions.
     */
    public Set<Integer> selectedPositions = new HashSet<>();
    public View contentView;
    /**
     * Builder whose popup settings the constructor fills in; popup is the instance it created,
     * which show displays and the close button dismisses.
     */
    public SpecSelectCallback.Builder popupBuilder;
    public SpecSelectCallback popup;
    public ImageView closeImage;
    public ImageView goodsImage;
    public TextView goodsNameTv;
    public TextView priceView;
    public TextView specNameTv;
    public MaxHeightRecyclerView specsRecycler;
    public TextView limitView;
    public TextView reduceView;
    public TextView addView;
    public TextView countView;
    public AppCompatButton addToCartButton;
    public AppCompatButton buyButton;
    /**
     * Last allChosen value reported by the adapter; resetSpecs sets it back to false.
     */
    public boolean allSpecsChosen;
    /**
     * Mirrors the number in countView; it is 0 when stock is not positive.
     */
    public int count = 1;
    /**
     * Upper bound for the add button, set only by setCount.
     */
    public int stock;


    public GoodsSpecsDialog(FragmentActivity activity) {
        this.activity = activity;

        // Inflated with no parent, so the root's XML layout params are not applied and the popup's
        // width and height settings govern its size.
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_goods_specs, null);
        closeImage = (ImageView) contentView.findViewById(R.id.closeImage);
        goodsImage = (ImageView) contentView.findViewById(R.id.goodsImage);
        goodsNameTv = (TextView) contentView.findViewById(R.id.goodsNameTv);
        priceView = (TextView) contentView.findViewById(R.id.goodsSellPriceTv);
        specNameTv = (TextView) contentView.findViewById(R.id.specDescribeTv);
        specsRecycler = (MaxHeightRecyclerView) contentView.findViewById(R.id.specsRv);
        limitView = (TextView) contentView.findViewById(R.id.buyCountLimitTv);
        reduceView = (TextView) contentView.findViewById(R.id.reduceCountTv);
        countView = (TextView) contentView.findViewById(R.id.currentCountTv);
        addView = (TextView) contentView.findViewById(R.id.addCountTv);
        addToCartButton = (AppCompatButton) contentView.findViewById(R.id.addShoppingCartBtn);
        buyButton = (AppCompatButton) contentView.findViewById(R.id.buyBtn);

        closeImage.setOnClickListener(this);
        reduceView.setOnClickListener(this);
        addView.setOnClickListener(this);
        addToCartButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);

        // 规格列表最高为屏幕高度的三分之一
        DisplayMetrics metrics = new DisplayMetrics();
        // Worked example: a display 2340 pixels tall caps the spec list at 780 pixels; longer
        // lists scroll inside that height.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        specsRecycler.setMaxHeight(metrics.heightPixels / 3);

        SpecSelectCallback.Builder builder = new SpecSelectCallback.Builder(activity);
        // builder.popup is the settings object itself, so the assignments below configure the
        // popup that create() builds next.
        SpecSelectCallback settings = builder.popup;
        settings.contentView = contentView;
        settings.width = ViewGroup.LayoutParams.MATCH_PARENT;
        settings.height = ViewGroup.LayoutParams.MATCH_PARENT;
        settings.minHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        settings.focusable = true;
        settings.outsideTouchable = false;
        settings.animationStyle = R.style.BottomAnimStyle;
        popupBuilder = builder;
        popup = popupBuilder.create();
    }

    /**
     * 深拷贝一份规格列表
     */
    public static <E> List<E> deepCopy(List<E> src) {
        // Round trip through Java serialization: the list, each element and everything they
        // reference must be Serializable. Any failure, such as NotSerializableException, is only
        // printed and an empty ArrayList is returned, so callers then show no specs instead of
        // crashing.
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            @SuppressWarnings("unchecked")
            List<E> dest = (List<E>) in.readObject();
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * 清空选中规格
     */
    public GoodsSpecsDialog resetSpecs() {
        // Discards all selection state by refilling from a new copy of the untouched originals;
        // with no adapter yet, only the list is refilled.
        displayedSpecs.clear();
        displayedSpecs.addAll(deepCopy(allSpecs));
        allSpecsChosen = false;

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        return this;
    }

    /**
     * 设置当前数量和库存
     */
    public GoodsSpecsDialog setCount(int count, int stock) {
        this.stock = stock;
        // The label reads 购买数量 (库存 N), with red foreground set for the stock number, or 购买数量
        // (商品缺货) in red when nothing is in stock.
        if (stock > 0) {
            SpanTextBuilder span = AppUtils.newSpanBuilder("购买数量 ");
            span.apply();
            span.text = "(库存 ";
            String stockText = String.valueOf(stock);
            span.apply();
            span.text = stockText;
            span.foregroundColor = Color.RED;
            span.apply();
            span.text = ")";
            span.apply();
            limitView.setText(span.builder);
        } else {
            SpanTextBuilder span = AppUtils.newSpanBuilder("购买数量 ");
            span.apply();
            span.text = "(商品缺货)";
            span.foregroundColor = Color.RED;
            span.apply();
            limitView.setText(span.builder);
        }

        // A requested count is kept only if it fits in stock: setCount(2, 5) keeps 2, while
        // setCount(8, 5) falls back to 1. The listener hears the final value only when stock is
        // positive.
        if (stock > 0) {
            if (count <= stock) {
                this.count = (count);
                countView.setText(String.valueOf(count));
            } else {
                this.count = (1);
                countView.setText("1");
            }
            if (listener != null) {
                listener.onCountChanged(this.count);
            }
        } else {
            // Out of stock forces the count to 0 and does not call the listener.
            this.count = (0);
            countView.setText("0");
        }

        return this;
    }

    /**
     * 为 true 时隐藏数量加减按钮
     */
    public GoodsSpecsDialog setCountButtonsVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the space of both buttons, so the count view does not
        // shift.
        if (visible) {
            reduceView.setVisibility(View.INVISIBLE);
            addView.setVisibility(View.INVISIBLE);
        } else {
            reduceView.setVisibility(View.VISIBLE);
            addView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * 设置商品图片
     */
    public GoodsSpecsDialog loadGoodsImage(String url) {
        // Loads through AppUtils with every corner rounded, taking the context from the image view
        // itself.
        AppUtils.loadRoundedImage(
                goodsImage.getContext(),
                url,
                goodsImage,
                RoundedCornersTransformation.CornerType.ALL
        );
        return this;
    }

    /**
     * 设置商品价格
     */
    public GoodsSpecsDialog setPrice(double price) {
        // The price text is ¥ followed by AppUtils.formatPrice(price), built with bold set on the
        // span builder.
        SpanTextBuilder span = AppUtils.newSpanBuilder("¥");
        span.bold = true;
        String priceText = AppUtils.formatPrice(price);
        span.apply();
        span.text = priceText;
        span.apply();
        priceView.setText(span.builder);
        return this;
    }

    /**
     * 单个按钮的布局样式
     */
    public GoodsSpecsDialog setSingleActionLayout(boolean singleButton) {
        // When true, the cart button is GONE and takes no space, and the buy button gets a
        // different background; when false, both are shown with paired left and right backgrounds.
        if (singleButton) {
            addToCartButton.setVisibility(View.GONE);
            buyButton.setBackgroundResource(R.drawable.shape_goods_yellow_all);
        } else {
            addToCartButton.setVisibility(View.VISIBLE);
            addToCartButton.setBackgroundResource(R.drawable.shape_goods_black_left);
            buyButton.setBackgroundResource(R.drawable.shape_goods_yellow_right);
        }
        return this;
    }

    /**
     * 规格
     */
    public GoodsSpecsDialog setSpecs(List<PopupGoodsSpecsModel> list) {
        // References go into allSpecs, and the adapter gets an independent deep copy. The first
        // call creates the adapter and hooks adapterListener; later calls only notify, since the
        // adapter already holds displayedSpecs.
        allSpecs.clear();
        allSpecs.addAll(list);
        displayedSpecs.clear();
        displayedSpecs.addAll(deepCopy(list));

        if (adapter == null) {
            adapter = new GoodsSpecsAdapter(activity, displayedSpecs);
            specsRecycler.setAdapter(adapter);
            adapter.itemSelectListener = adapterListener;
        } else {
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public void show() {
        // Marks the builder's settings focusable and calls create() before showing; the popup
        // displayed is the one stored by the constructor, placed at the bottom of the decor view,
        // and nothing happens if its window is null.
        popupBuilder.popup.focusable = true;
        popupBuilder.create();
        SpecSelectCallback popup = this.popup;
        View root = activity.getWindow().getDecorView();
        if (null != popup.window) {
            popup.window.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Requires setSpecs to have run, because it reads adapter data. Each value is compared with
     * the values of group index by getSpecValue; the first equal position is recorded, and
     * unmatched values add nothing. Example: values [Red, M] against group values [Red, Blue]
     * record {0}.
     */
    public GoodsSpecsDialog selectSpecValues(List<String> values, int index) {
        selectedPositions.clear();
        for (String value : values) {
            List<PopupGoodsSpecsModel.SpecValuesBean> valueList = adapter.getData().get(index).getSpec_Values();
            for (int i = 0; i < valueList.size(); i++) {
                PopupGoodsSpecsModel.SpecValuesBean specValuesBean = valueList.get(i);
                if (value.equals(specValuesBean.getSpecValue())) {
                    selectedPositions.add(i);
                    break;
                }
            }
        }

        GoodsSpecsAdapter adapter = this.adapter;
        Set<Integer> checkedPositions = selectedPositions;

        // 未选中的规格值先置为不可选
        List<PopupGoodsSpecsModel.SpecValuesBean> valueList = adapter.getData().get(index).getSpec_Values();

        // Each unchecked value is disabled, then the matched positions are re-enabled, and checked
        // values keep their enabled state. In the example, Blue is disabled if unchecked and Red
        // ends up enabled.
        for (PopupGoodsSpecsModel.SpecValuesBean valueBean : valueList) {
            if (!valueBean.isChecked()) {
                valueBean.setEnable(false);
            }
        }

        // 匹配到的规格值置为可选
        for (Integer position : checkedPositions) {
            valueList.get(position).setEnable(true);
        }
        adapter.notifyDataSetChanged();
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeImage:
                popup.dismiss();
                break;
            case R.id.reduceCountTv:
                // The count is re-read from the displayed text, so countView must hold a plain
                // integer. Reduce stops at 1 and add stops at stock, and the listener is told the
                // count after either click even when it did not change.
                count = Integer.parseInt(countView.getText().toString());
                if (count > 1) {
                    count = (count - 1);
                    countView.setText(String.valueOf(count));
                }
                if (listener != null) {
                    listener.onCountChanged(count);
                }
                break;
            case R.id.addCountTv:
                count = Integer.parseInt(countView.getText().toString());
                // Example: with stock 3 and 3 shown, add toasts and still reports 3 to the
                // listener.
                if (count < this.stock) {
                    count = (count + 1);
                    countView.setText(String.valueOf(count));
                } else {
                    ToastUtils.show("数量超出范围~");
                }

                if (listener != null) {
                    listener.onCountChanged(count);
                }
                break;
            case R.id.addShoppingCartBtn:
                if (listener != null) {
                    // allSpecsChosen comes from the last adapter callback, and the listener gets
                    // the popup along with it; this class does not dismiss on the cart or buy
                    // buttons.
                    listener.onAddToCart(popup, allSpecsChosen);
                }
                break;
            case R.id.buyBtn:
                if (listener != null) {
                    listener.onBuyNow(popup, allSpecsChosen);
                }
                break;
        }
    }

    /**
     * Single callback sink for the popup: spec picks from the adapter, quantity changes, and the
     * two action buttons.
     */
    public interface GoodsSpecsListener {
        void onSpecSelected(int groupPosition, int itemPosition, boolean itemSelected, boolean allSpecsChosen);

        void onCountChanged(int count);

        void onAddToCart(SpecSelectCallback popup, boolean allSpecsChosen);

        void onBuyNow(SpecSelectCallback popup, boolean allSpecsChosen);
    }
}
