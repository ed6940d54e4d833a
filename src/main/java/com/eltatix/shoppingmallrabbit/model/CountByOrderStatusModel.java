/*
 * Holds eight integer counters keyed by order status and by rule totals, each read and written
 * through a plain getter and setter. There are no derived totals or checks: every counter is 0
 * until set, and negative values are stored as given.
 */
package com.eltatix.shoppingmallrabbit.model;

public class CountByOrderStatusModel {

    /**
     * Accessor names are built from the field names as they stand, so renaming a field changes its
     * getter and setter names too.
     */
    public int AABGoing;
    public int DaiFaHuo;
    public int DaiFuKuan;
    public int DaiPingJia;
    public int DaiShouHuo;
    /**
     * The two Rule_ counters are independent of the status counts, and nothing here sums them.
     */
    public int Rule_TotalAAB;
    public int Rule_TotalGift;
    public int TuiKuan;

    public int getAABGoing() {
        return AABGoing;
    }

    public int getDaiFaHuo() {
        return DaiFaHuo;
    }

    public int getDaiFuKuan() {
        return DaiFuKuan;
    }

    public int getDaiPingJia() {
        return DaiPingJia;
    }

    public int getDaiShouHuo() {
        return DaiShouHuo;
    }

    public int getRule_TotalAAB() {
        return Rule_TotalAAB;
    }

    public int getRule_TotalGift() {
        return Rule_TotalGift;
    }

    public int getTuiKuan() {
        return TuiKuan;
    }

    public void setAABGoing(int AABGoing) {
        this.AABGoing = AABGoing;
    }

    public void setDaiFaHuo(int DaiFaHuo) {
        this.DaiFaHuo = DaiFaHuo;
    }

    public void setDaiFuKuan(int DaiFuKuan) {
        this.DaiFuKuan = DaiFuKuan;
    }

    public void setDaiPingJia(int DaiPingJia) {
        this.DaiPingJia = DaiPingJia;
    }

    public void setDaiShouHuo(int DaiShouHuo) {
        this.DaiShouHuo = DaiShouHuo;
    }

    public void setRule_TotalAAB(int Rule_TotalAAB) {
        this.Rule_TotalAAB = Rule_TotalAAB;
    }

    public void setRule_TotalGift(int Rule_TotalGift) {
        this.Rule_TotalGift = Rule_TotalGift;
    }

    public void setTuiKuan(int TuiKuan) {
        this.TuiKuan = TuiKuan;
    }
}
