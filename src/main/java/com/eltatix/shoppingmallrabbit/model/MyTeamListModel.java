/*
 * Holds one member row with an avatar, user id, phone, creation time and level, the same
 * per-member fields as the team info model but without its counters. Here both setters and getters
 * map null strings to empty strings, so a field set through a setter never holds null.
 */
package com.eltatix.shoppingmallrabbit.model;

public class MyTeamListModel {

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

    public String getPhone() {
        return null == Phone ? "" : Phone;
    }

    public int getUserId() {
        return UserId;
    }

    public String getUserLevel() {
        return null == UserLevel ? "" : UserLevel;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = null == Avatar ? "" : Avatar;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = null == CreateTime ? "" : CreateTime;
    }

    public void setPhone(String Phone) {
        this.Phone = null == Phone ? "" : Phone;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public void setUserLevel(String UserLevel) {
        this.UserLevel = null == UserLevel ? "" : UserLevel;
    }
}
