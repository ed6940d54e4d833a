/*
 * Holds one entry of a ranked list: an avatar, a nickname, an integer total and a flag for whether
 * the entry belongs to the current user. Getters and setters both turn null strings into empty
 * strings.
 */
package com.eltatix.shoppingmallrabbit.model;

public class RankingListModel {

    public String Avatar;
    public String NickName;
    public int Total;
    public boolean IsMy;

    public String getAvatar() {
        return Avatar == null ? "" : Avatar;
    }

    public String getNickName() {
        return NickName == null ? "" : NickName;
    }

    public int getTotal() {
        return Total;
    }

    public boolean isMy() {
        return IsMy;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar == null ? "" : avatar;
    }

    public void setNickName(String nickName) {
        NickName = nickName == null ? "" : nickName;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public void setMy(boolean my) {
        IsMy = my;
    }
}
