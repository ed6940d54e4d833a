/*
 * Binds each limited-time sale item into a row with its image, name, sale price, struck-through
 * original price and a countdown. The countdown is bound in convert from the model's remaining
 * seconds, rebound in onViewAttachedToWindow from the end time minus the current clock, and
 * stopped on detach so rows that are off screen stop ticking. bindCountdown is the shared step for
 * both binds: it either starts the view with a one-second tick that writes the time left back into
 * the model, or stops and clears it.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.NonNull;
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
 * 限时购物适配器
 */
public class LimitTimeShoppingAdapter extends BaseQuickAdapter<LimitTimeShoppingModel, BaseViewHolder> {

    /**
     * One day in milliseconds: 24*3600 is 86400, and multiplying by 1000L gives the long
     * 86,400,000.
     */
    public long DAY_MILLS = 24 * 3600 * 1000L;
    /**
     * One builder is shared by all rows, so convert sets showDay on every bind; otherwise the
     * value from the previous row would carry over.
     */
    public CountdownConfig.Builder countdownConfig = new CountdownConfig.Builder();

    public LimitTimeShoppingAdapter(Context context, List<LimitTimeShoppingModel> list) {
        super(R.layout.item_limit_time_shopping, list);
    }

    @Override
    public void convert(BaseViewHolder helper, LimitTimeShoppingModel item) {
        AppCompatImageView itemGoodsImage = helper.getView(R.id.itemGoodsImage);
        // The model's image path is appended straight to a fixed host prefix, with no separator
        // added in between.
        String image_url = "http://images.shop.example" + item.getGoodsImg();
        AppUtils.loadImage(itemGoodsImage.getContext(), image_url, itemGoodsImage);

        helper.setText(R.id.itemGoodsNameTv, item.getGoodsName())
                .setText(R.id.itemGoodsSellPriceTv, "\u00a5 " + AppUtils.formatPrice(item.getSeckillPrice()))
                .setText(R.id.itemGoodsOriginalPriceTv, "\u00a5 " + AppUtils.formatPrice(item.getOriginalPrice()));
        // OR-ing the strike-through bit into the existing paint flags keeps the other flags, and
        // repeating it on a recycled view changes nothing.
        AppCompatTextView itemGoodsOriginalPriceTv = helper.getView(R.id.itemGoodsOriginalPriceTv);
        //加上删除线
        itemGoodsOriginalPriceTv.getPaint().setFlags(itemGoodsOriginalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        CountdownView countdownView = helper.getView(R.id.itemCountDownView);
        // For example, 90,000 remaining seconds become 90,000,000 ms, which is more than
        // DAY_MILLS, so the day field is shown.
        long millis = item.getRemainingSecond() * 1000L;
        if (millis > DAY_MILLS) {
            countdownConfig.showDay = true;
        } else {
            countdownConfig.showDay = false;
        }
        // The config is applied before the countdown starts, so the first tick already uses the
        // chosen day format.
        countdownView.applyConfig(countdownConfig.build());
        bindCountdown(countdownView, millis, item);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        CountdownView mCvCountdownView = holder.getView(R.id.itemCountDownView);
        // Stopping on detach halts the view's ticking and its listener while the row is off
        // screen.
        mCvCountdownView.stop();
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        LimitTimeShoppingModel item = getData().get(position);
        CountdownView mCvCountdownView = holder.getView(R.id.itemCountDownView);
        // The time is recomputed from the end time, so any time spent off screen is counted; an
        // end time 5,000 ms ahead gives a leftTime of 5000.
        long leftTime = item.getEndTime_Span() - System.currentTimeMillis();
        bindCountdown(mCvCountdownView, leftTime, item);
    }

    /**
     * With a positive leftTime, this starts the view, sets one tick per second and installs a
     * listener bound to this item. Otherwise it stops and resets the view, so a recycled row does
     * not keep showing a stale time.
     */
    public final void bindCountdown(CountdownView mCvCountdownView, long leftTime, LimitTimeShoppingModel item) {
        if (leftTime > 0) {
            mCvCountdownView.start(leftTime);
            // keep the model's remaining time in sync once per second
            mCvCountdownView.interval = 1000L;
            mCvCountdownView.tickListener = new CountdownView.CountdownTickListener() {
                @Override
                public void onTick(CountdownView cv, long countdownTimes) {
                    // Integer division truncates, so 4,999 ms left is stored as 4 seconds.
                    item.setRemainingSecond(countdownTimes / 1000L);
                }
            };
        } else {
            mCvCountdownView.stop();
            // reset comes after stop, so the cleared display is not overwritten by a pending tick.
            mCvCountdownView.reset();
        }
    }
}
