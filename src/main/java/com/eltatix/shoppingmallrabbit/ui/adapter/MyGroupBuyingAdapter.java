/*
 * Lists the user's ongoing group buys. Each row shows a countdown to the end time, the product
 * image, a nested list of members, the prices and how many people are still needed. The countdown
 * is bound in convert, rebound on attach from the end time and stopped on detach, and
 * bindCountdown gives each item its own GroupBuyingCountdownListener. Clicks on the invite button
 * and on the goods info go to the host as child clicks.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyingListModel;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;

import app.util.AppUtils;
import shop.ui.listener.GroupBuyingCountdownListener;

import java.util.List;

/**
 * 拼团的列表
 */
public class MyGroupBuyingAdapter extends BaseQuickAdapter<MyGroupBuyingListModel, BaseViewHolder> {
    public Context context;
    /**
     * Passed to each nested members adapter, which uses it as the width when sizing avatars.
     */
    public int itemWidth;
    /**
     * Refers only to the adapter created by the latest bind; each convert replaces it.
     */
    public MyGroupBuyingFriendsAdapter friendsAdapter;

    public MyGroupBuyingAdapter(Context context, List<MyGroupBuyingListModel> list, int itemWidth) {
        super(R.layout.item_group_buying_list, list);
        this.context = context;
        this.itemWidth = itemWidth;
    }

    @Override
    public void convert(BaseViewHolder helper, MyGroupBuyingListModel item) {

        //好友列表
        RecyclerView mFriendRV = helper.getView(R.id.mFriendRV);
        //倒计时
        CountdownView itemCountDownView = helper.getView(R.id.itemCountDownView);
        // The rest time is computed from the end time, in the same milliseconds that bindCountdown
        // starts from.
        bindCountdown(itemCountDownView, item.getEndTimeTicks() - System.currentTimeMillis(), item);
        String image_url = "http://images.shop.example" + item.getProductImage();
        AppUtils.loadImage(context, image_url, (ImageView) helper.getView(R.id.good_img));

        // A fresh nested adapter built on this item's members makes a recycled row show the right
        // people.
        friendsAdapter = new MyGroupBuyingFriendsAdapter(context, item.getMembers(), itemWidth);
        mFriendRV.setAdapter(friendsAdapter);

        //原始价格加删除线
        AppCompatTextView tv_originalPrice = helper.getView(R.id.tv_originalPrice);
        // OR-ing in the strike-through bit keeps the other paint flags and is harmless when
        // repeated.
        tv_originalPrice.getPaint().setFlags(tv_originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The present price is shown without a symbol and the original price with a fullwidth yen
        // sign; for example, a rest count of 2 gives "还差2人成团".
        helper.setText(R.id.tv_goodname, item.getProductName())
                .setText(R.id.tv_presentPrice, AppUtils.formatPrice(item.getPresentPrice()))
                .setText(R.id.tv_originalPrice, "\uffe5" + AppUtils.formatPrice(item.getOriginalPrice()))
                .setText(R.id.tv_cha, "还差" + item.getRestPerson() + "人成团");
        // Both ids are reported to the item-child click listener with this row's position.
        helper.addOnClickListener(R.id.inviteBtn, R.id.rl_goodinfo);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        CountdownView mCvCountdownView = holder.getView(R.id.itemCountDownView);
        // Stopping the countdown on detach stops ticks for rows that are off screen.
        mCvCountdownView.stop();
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        MyGroupBuyingListModel item = getData().get(position);
        CountdownView mCvCountdownView = holder.getView(R.id.itemCountDownView);
        // Recomputing from the end time counts the time spent off screen before the countdown
        // restarts.
        long leftTime = item.getEndTimeTicks() - System.currentTimeMillis();
        bindCountdown(mCvCountdownView, leftTime, item);
    }

    /**
     * With a positive leftTime, this starts a one-second countdown tied to this item. Otherwise it
     * stops and resets the view, so a recycled row shows no stale time.
     */
    public final void bindCountdown(CountdownView mCvCountdownView, long leftTime, MyGroupBuyingListModel item) {
        if (leftTime > 0) {
            mCvCountdownView.start(leftTime);
            mCvCountdownView.interval = 1000L;
            // A new listener per bind keeps ticks tied to the row's current item.
            mCvCountdownView.tickListener = new GroupBuyingCountdownListener(item);
        } else {
            mCvCountdownView.stop();
            mCvCountdownView.reset();
        }
    }
}
