/*
 * Binds the flash-sale list, where each row shows the goods image, the name, the sale price, a
 * struck-through original price and a countdown. convert builds the countdown from the item's
 * stored remaining seconds and shows a day field when more than 24 hours remain.
 * onViewAttachedToWindow instead recomputes the remaining time from the item's end time against
 * the current clock. The tick listener writes the remaining seconds back into the model, so a
 * later convert starts from the last tick rather than from the first value.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.LimitTimeShoppingModel;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;

import app.util.AppUtils;
import app.widget.countdown.CountdownConfig;

import java.util.List;

/**
 * 限时抢购列表
 */
public class IndexLimitGoodsAdapter extends BaseQuickAdapter<LimitTimeShoppingModel, BaseViewHolder> {

    /**
     * Milliseconds in one day, 24 × 60 × 60 × 1000 = 86,400,000, used as the threshold for showing
     * days.
     */
    public long dayMillis = 24 * 60 * 60 * 1000;
    /**
     * One builder is shared by every row and changed on each bind, so showDay has to be set in
     * every convert before build is called.
     */
    public CountdownConfig.Builder countdownParams = new CountdownConfig.Builder();

    public IndexLimitGoodsAdapter(Context context, List<LimitTimeShoppingModel> data) {
        super(R.layout.item_limit_time_shopping, data);
    }

    public final void bindCountdown(CountdownView countdownView, long remainingTime, LimitTimeShoppingModel data) {
        if (remainingTime > 0) {
            countdownView.start(remainingTime);
            // Each tick stores millis / 1000 in the model, dropping the fraction; for example,
            // 90,500 ms left saves 90 seconds.
            CountdownView.CountdownTickListener tickListener = (tickView, millis) -> data.setRemainingSecond(millis / 1000L);
            countdownView.interval = 1000L;
            countdownView.tickListener = tickListener;
        } else {
            countdownView.stop();
            countdownView.reset();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LimitTimeShoppingModel item) {
        AppCompatImageView imageView = helper.getView(R.id.itemGoodsImage);
        AppUtils.loadImage(imageView.getContext(), new StringBuilder().append("http://img.store.example").append(item.getGoodsImg()).toString(), imageView);
        helper.setText(R.id.itemGoodsNameTv, item.getGoodsName())
                .setText(R.id.itemGoodsSellPriceTv, new StringBuilder().append("¥ ").append(AppUtils.formatPrice(item.getSeckillPrice())).toString())
                .setText(R.id.itemGoodsOriginalPriceTv, new StringBuilder().append("¥ ").append(AppUtils.formatPrice(item.getOriginalPrice())).toString());
        AppCompatTextView originalPriceTv = helper.getView(R.id.itemGoodsOriginalPriceTv);
        originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        CountdownView countdownView = helper.getView(R.id.itemCountDownView);

        // The stored value is in seconds; multiplying by 1000 gives milliseconds, the unit that
        // start and the day threshold use.
        long remainingTime = item.getRemainingSecond() * 1000L;
        // For example, 100,000 seconds is 100,000,000 ms, which is more than a day, so days are
        // shown; exactly 86,400 seconds is not more than a day, so days are hidden.
        if (remainingTime > dayMillis) {
            countdownParams.showDay = true;
        } else {
            countdownParams.showDay = false;
        }
        // The config is applied before bindCountdown starts the timer, so the first display
        // already uses the chosen day setting.
        countdownView.applyConfig(countdownParams.build());

        bindCountdown(countdownView, remainingTime, item);


    }

    /**
     * 回收viewHolder 对应的是否需要暂停倒计时
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        CountdownView countdownView = holder.getView(R.id.itemCountDownView);
        countdownView.stop();//关闭倒计时
    }

    /**
     * 绑定viewHolder 倒计时
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        LimitTimeShoppingModel data = getData().get(position);
        CountdownView countdownView = holder.getView(R.id.itemCountDownView);
        // Here the remaining time comes from the end-time field minus the clock, not from the
        // stored seconds that convert uses; a past end gives a negative value and resets the view.
        long remainingTime = data.getEndTime_Span() - System.currentTimeMillis();
        bindCountdown(countdownView, remainingTime, data);
    }
}
