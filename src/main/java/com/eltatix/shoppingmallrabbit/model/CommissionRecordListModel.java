/*
 * Wraps a withdrawal record page: a total kept as text and a list of bill entries. Each entry has
 * gross and actual amounts, a time, a remark, a numeric state, a target account and a head image.
 * Getters never return null: strings become "" and a missing list becomes a fresh empty ArrayList.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class CommissionRecordListModel {

    /**
     * 提现记录
     */
    public String Total;
    public List<BillDetailsListBean> BillDetailsList;

    public String getTotal() {
        return Total == null ? "" : Total;
    }

    public List<BillDetailsListBean> getBillDetailsList() {
        // A null list yields a new ArrayList on each call, so items added to it are lost. Call
        // setBillDetailsList to keep a list.
        return BillDetailsList == null ? new ArrayList<>() : BillDetailsList;
    }

    public void setTotal(String Total) {
        this.Total = Total == null ? "" : Total;
    }

    /**
     * Stores the list as given, null included; the getter covers the null case.
     */
    public void setBillDetailsList(List<BillDetailsListBean> BillDetailsList) {
        this.BillDetailsList = BillDetailsList;
    }

    public static class BillDetailsListBean {

        /**
         * ActualAmount and Amount are separate doubles, and nothing here derives one from the
         * other.
         */
        public double ActualAmount;
        public double Amount;
        public String CreateTime;
        public String Remark;
        /**
         * State is a bare int code with no mapping in this class.
         */
        public int State;
        public String TargetAccount;

        public String headImg;

        public double getActualAmount() {
            return ActualAmount;
        }

        public double getAmount() {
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

        public String getTargetAccount() {
            return TargetAccount == null ? "" : TargetAccount;
        }

        public void setActualAmount(double ActualAmount) {
            this.ActualAmount = ActualAmount;
        }

        public void setAmount(double Amount) {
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

        public void setTargetAccount(String TargetAccount) {
            this.TargetAccount = TargetAccount == null ? "" : TargetAccount;
        }

        public String getHeadImg() {
            return headImg == null ? "" : headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg == null ? "" : headImg;
        }
    }
}
