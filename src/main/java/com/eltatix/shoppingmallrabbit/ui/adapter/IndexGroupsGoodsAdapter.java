/*
 * Binds the home page's group-buy list. Each row shows a cover image, the name, a styled count of
 * people still needed, the prices and a live countdown to the group's end. bindCountdown either
 * starts or stops and resets a CountdownView. convert and onViewAttachedToWindow both feed it the
 * item's end ticks minus the current clock. onViewDetachedFromWindow stops the timer, so rows that
 * leave the window stop counting until they are attached again.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.IndexBannerGroupRecommendModel;
import com.eltatix.shoppingmallrabbit.widget.CustomRoundAngleImageView;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;

import app.util.AppUtils;
import shop.ui.listener.AabCountdownListener;
import app.ui2.SpanTextBuilder;

import java.util.List;

/**
 * 首页(拼团列表)
 */
public class IndexGroupsGoodsAdapter extends BaseQuickAdapter<IndexBannerGroupRecommendModel.AABListBean, BaseViewHolder> {

    public IndexGroupsGoodsAdapter(Context context, List<IndexBannerGroupRecommendModel.AABListBean> data, int length) {
        super(R.layout.item_index_group_goods, data);
    }

    /**
     * 绑定倒计时
     */
    public final void bindCountdown(CountdownView countdownView, long remainingTime, IndexBannerGroupRecommendModel.AABListBean data) {
        // A remaining time of zero or less means the group has ended, so the view is stopped and
        // reset instead of being started.
        if (remainingTime > 0) {
            countdownView.start(remainingTime);
            // The tick listener is built around this row's model, so each rebind points the ticks
            // at the item now shown.
            CountdownView.CountdownTickListener tickListener = new AabCountdownListener(data);
            // The one-second interval and the listener are written to the view's public fields
            // after start has been called.
            countdownView.interval = 1000L;
            countdownView.tickListener = tickListener;
        } else {
            countdownView.stop();
            countdownView.reset();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, IndexBannerGroupRecommendModel.AABListBean item) {
        CustomRoundAngleImageView imageView = helper.getView(R.id.itemGoodsImage);
        AppUtils.loadImage(imageView.getContext(), new StringBuilder().append("http://img.store.example").append(item.getCoverImage()).toString(), imageView);
        BaseViewHolder nameHolder = helper.setText(R.id.itemGoodsNameTv, item.getProductName());
        // 每段文字设置后需 commit，人数部分单独设置颜色
        SpanTextBuilder spanBuilder = AppUtils.createSpan("还差");
        String restPerson = String.valueOf(item.getRestPerson());
        // Order matters here. The first apply commits the opening words before text is replaced.
        // Next, the count is set bold with a fixed foreground color and applied. The closing words
        // are applied last.
        spanBuilder.apply();
        spanBuilder.text = restPerson;
        spanBuilder.bold = true;
        spanBuilder.foregroundColor = -65536;
        spanBuilder.apply();
        spanBuilder.text = "人成团";
        spanBuilder.apply();
        // nameHolder is the same holder returned by the previous setText, so the chained calls
        // keep writing into this row.
        nameHolder.setText(R.id.itemCountTv, spanBuilder.builder)
                .setText(R.id.itemGoodsSellPriceTv, new StringBuilder().append("¥ ").append(AppUtils.formatPrice(item.getPresentPrice())).toString())
                .setText(R.id.itemGoodsOriginalPriceTv, new StringBuilder().append("¥ ").append(AppUtils.formatPrice(item.getOriginalPrice())).toString());
        AppCompatTextView originalPriceTv = helper.getView(R.id.itemGoodsOriginalPriceTv);
        originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        CountdownView countdownView = helper.getView(R.id.itemCountDownView);
        // Binding and re-attaching both compute the rest time from the end time.
        bindCountdown(countdownView, item.getEndTimeTicks() - System.currentTimeMillis(), item);
    }

    /**
     * 回收viewHolder 对应的是否需要暂停倒计时
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        CountdownView countdownView = holder.getView(R.id.itemCountDownView);
        // Stopping on detach keeps rows that leave the window from running timers; attaching again
        // recomputes the remaining time from the end ticks.
        countdownView.stop();
    }

    /**
     * 绑定viewHolder 倒计时
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The adapter position is read at attach time and used to fetch the row's current model
        // from getData.
        int position = holder.getAdapterPosition();
        IndexBannerGroupRecommendModel.AABListBean data = getData().get(position);
        CountdownView countdownView = holder.getView(R.id.itemCountDownView);
        long remainingTime = data.getEndTimeTicks() - System.currentTimeMillis();
        bindCountdown(countdownView, remainingTime, data);
    }
}
