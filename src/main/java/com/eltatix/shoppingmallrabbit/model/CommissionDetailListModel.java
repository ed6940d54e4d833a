/*
 * Describes one commission entry: creation time, id, issued flag, money, order id, remark, and
 * user level with its remark. String accessors map null to "" in both directions, while numeric
 * fields and the flag fall back to 0 or false.
 */
package com.eltatix.shoppingmallrabbit.model;

public class CommissionDetailListModel {

    public String CreateTime;
    public int Id;
    public boolean IsIssue;
    /**
     * Money is a double, so a value such as 0.1 is held only approximately.
     */
    public double Money;
    public String OrderId;
    public String Remark;
    public int UserLevel;
    public String UserLevelRemark;

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public int getId() {
        return Id;
    }

    public double getMoney() {
        return Money;
    }

    public String getOrderId() {
        return OrderId == null ? "" : OrderId;
    }

    public String getRemark() {
        return Remark == null ? "" : Remark;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public String getUserLevelRemark() {
        return UserLevelRemark == null ? "" : UserLevelRemark ;
    }

    /**
     * Reads IsIssue through a getter named issue rather than isIssue; setIssue writes the same
     * field.
     */
    public boolean issue() {
        return IsIssue;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime == null ? "" : CreateTime;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setIssue(boolean issue) {
        IsIssue = issue;
    }

    public void setMoney(double Money) {
        this.Money = Money;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId == null ? "" : OrderId;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark == null ?"" : Remark;
    }

    public void setUserLevel(int UserLevel) {
        this.UserLevel = UserLevel;
    }

    public void setUserLevelRemark(String UserLevelRemark) {
        this.UserLevelRemark = UserLevelRemark == null ? "" :UserLevelRemark;
    }
}
