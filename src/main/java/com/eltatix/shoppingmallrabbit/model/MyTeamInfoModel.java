/*
 * Combines three team counters, TotalCount, DirectCount and InDirectCount, with one member's
 * avatar, user id, phone, creation time and level. Setters store strings as given, null included,
 * while getters turn a null string into an empty one, so the null check happens only on read. The
 * class never checks that TotalCount equals DirectCount plus InDirectCount: with 5 direct and 3
 * indirect, it still returns whatever TotalCount was set to.
 */
package com.eltatix.shoppingmallrabbit.model;

public class MyTeamInfoModel {

    public int TotalCount;
    public int DirectCount;
    public int InDirectCount;
    public String Avatar;
    public int UserId;
    public String Phone;
    public String CreateTime;
    public String UserLevel;

    public String getAvatar() {
        return null == Avatar ? "" : Avatar;
    }

    public String getCreateTime() {
        return null == CreateTime ? "" : CreateTime;
    }

    public int getDirectCount() {
        return DirectCount;
    }

    public int getInDirectCount() {
        return InDirectCount;
    }

    public String getPhone() {
        return null == Phone ? "" : Phone;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public int getUserId() {
        return UserId;
    }

    public String getUserLevel() {
        return null == UserLevel ? "" : UserLevel;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setDirectCount(int DirectCount) {
        this.DirectCount = DirectCount;
    }

    public void setInDirectCount(int InDirectCount) {
        this.InDirectCount = InDirectCount;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public void setUserLevel(String UserLevel) {
        this.UserLevel = UserLevel;
    }
}
