/*
 * Holds one goods entry: its id, name and image, an OriginalPrice and a SeckillPrice, and end-time
 * data in three forms, the EndTime string, the long EndTime_Span and the long RemainingSecond.
 */
package com.eltatix.shoppingmallrabbit.model;

public class LimitTimeShoppingModel {

    public int GoodsId;
    /**
     * No check ties SeckillPrice to OriginalPrice; both read 0.0 when unset.
     */
    public double OriginalPrice;
    public double SeckillPrice;
    public String GoodsName;
    public String GoodsImg;
    /**
     * The three end-time fields are independent: setting one does not update the others, and
     * RemainingSecond does not count down by itself, so it holds only the value it was last given.
     */
    public long EndTime_Span;
    public String EndTime;
    public long RemainingSecond;

    public int getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(int GoodsId) {
        this.GoodsId = GoodsId;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        OriginalPrice = originalPrice;
    }

    public double getSeckillPrice() {
        return SeckillPrice;
    }

    public void setSeckillPrice(double seckillPrice) {
        SeckillPrice = seckillPrice;
    }

    public String getGoodsName() {
        return GoodsName == null ? "" : GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public String getGoodsImg() {
        return GoodsImg == null ? "" : GoodsImg;
    }

    public void setGoodsImg(String GoodsImg) {
        this.GoodsImg = GoodsImg;
    }

    public long getEndTime_Span() {
        return EndTime_Span;
    }

    public void setEndTime_Span(long endTime_Span) {
        EndTime_Span = endTime_Span;
    }

    public String getEndTime() {
        return EndTime == null ? "" : EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public long getRemainingSecond() {
        return RemainingSecond;
    }

    public void setRemainingSecond(long remainingSecond) {
        RemainingSecond = remainingSecond;
    }
}
