/*
 * Describes one transfer record with integer amounts, a creation time, a remark and an int state.
 * String getters and setters map null to "".
 */
package com.eltatix.shoppingmallrabbit.model;

public class CommissionTransferRecordListModel {

    /**
     * Amounts here are ints, unlike the double amounts in the bill entries, so fractional values
     * cannot be held.
     */
    public int ActualAmount;
    public int Amount;
    public String CreateTime;
    public String Remark;
    public int State;

    public int getActualAmount() {
        return ActualAmount;
    }

    public int getAmount() {
        return Amount;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public String getRemark() {
        return Remark == null ? "" : Remark;
    }

    public int getState() {
        return State;
    }

    public void setActualAmount(int ActualAmount) {
        this.ActualAmount = ActualAmount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime == null ? "" : CreateTime;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark == null ? "" : Remark;
    }

    public void setState(int State) {
        this.State = State;
    }
}
