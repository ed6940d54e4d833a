/*
 * Shows group-buy rows with a live countdown to each item's end time and a count of the people
 * still needed. The countdown is started from convert when a row binds, stopped when its view
 * leaves the window, and restarted on reattach. Each time the rest time is the end time minus the
 * current clock, so time spent off screen is not lost. All three paths go through startCountdown.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.ZeroGroupShoppingModel;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;

import app.util.AppUtils;
import shop.ui.listener.ZeroGroupCountdownListener;
import app.ui2.SpanTextBuilder;

import java.util.List;

public class ZeroGroupShoppingAdapter extends BaseQuickAdapter<ZeroGroupShoppingModel, BaseViewHolder> {

    public ZeroGroupShoppingAdapter(Context context, List<ZeroGroupShoppingModel> zeroGroupShoppingModels) {
        super(R.layout.item_zero_group_shopping, zeroGroupShoppingModels);
    }

    /**
     * A positive rest time in milliseconds starts the view and attaches a tick listener built from
     * the item. A zero or negative rest time stops the view and resets it, so an expired item
     * never shows a running timer.
     */
    public final void startCountdown(CountdownView countdownView, long restTime, ZeroGroupShoppingModel item) {
        if (restTime > 0) {
            countdownView.start(restTime);
            ZeroGroupCountdownListener countdownListener = new ZeroGroupCountdownListener(item);
            // tick once per second
            countdownView.interval = 1000L;
            countdownView.tickListener = countdownListener;
        } else {
            countdownView.stop();
            countdownView.reset();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ZeroGroupShoppingModel item) {
        AppCompatImageView imageView = helper.getView(R.id.itemGoodsImage);
        AppUtils.loadImage(imageView.getContext(), "http://static.shop.example" + item.getCoverImage(), imageView);
        BaseViewHolder nameHolder = helper.setText(R.id.itemGoodsNameTv, item.getProductName());
        // The span is assembled from three applied segments: the prefix text, then the
        // remaining-person count with bold and red set, then the suffix text.
        SpanTextBuilder countText = AppUtils.newSpanBuilder("还差");
        String restPerson = String.valueOf(item.getRestPerson());
        countText.apply();
        countText.text = restPerson;
        countText.bold = true;
        countText.foregroundColor = Color.RED;
        countText.apply();
        countText.text = "人成团";
        countText.apply();
        nameHolder.setText(R.id.itemCountTv, countText.builder)
                .setText(R.id.itemGoodsSellPriceTv, "¥ " + AppUtils.formatPrice(item.getPresentPrice()))
                .setText(R.id.itemGoodsOriginalPriceTv, "¥ " + AppUtils.formatPrice(item.getOriginalPrice()));
        AppCompatTextView originalPriceTv = helper.getView(R.id.itemGoodsOriginalPriceTv);
        originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Binding and attaching both compute the rest time from the end time.
        startCountdown(helper.getView(R.id.itemCountDownView), item.getEndTimeTicks() - System.currentTimeMillis(), item);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        CountdownView countdownView = holder.getView(R.id.itemCountDownView);
        // Stopping here keeps off-screen rows from ticking. The rest time is recomputed on
        // reattach instead of resumed.
        countdownView.stop();
    }


    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The holder's adapter position is used directly as the index into the data list.
        int adapterPosition = holder.getAdapterPosition();
        ZeroGroupShoppingModel item = getData().get(adapterPosition);
        CountdownView countdownView = holder.getView(R.id.itemCountDownView);
        // For example, an end time 90000 ms after now starts a 90-second countdown, while an end
        // time already passed stops and resets it.
        startCountdown(countdownView, item.getEndTimeTicks() - System.currentTimeMillis(), item);
    }
}
