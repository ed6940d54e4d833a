/*
 * Carries four boolean flags, CacelBtn, CreateBtn, InviteBtn and JoinBtn, plus an int Type,
 * through plain getters and setters with no logic linking them.
 */
package com.eltatix.shoppingmallrabbit.model;

public class GroupGoodsDetailsBtnModel {

    /**
     * Booleans default to false, so an object whose flags were never set reports every flag as
     * off. Nothing stops several flags from being true at once.
     */
    public boolean CacelBtn;
    public boolean CreateBtn;
    public boolean InviteBtn;
    public boolean JoinBtn;
    public int Type;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public boolean isCacelBtn() {
        return CacelBtn;
    }

    public void setCacelBtn(boolean CacelBtn) {
        this.CacelBtn = CacelBtn;
    }

    public boolean isCreateBtn() {
        return CreateBtn;
    }

    public void setCreateBtn(boolean CreateBtn) {
        this.CreateBtn = CreateBtn;
    }

    public boolean isInviteBtn() {
        return InviteBtn;
    }

    public void setInviteBtn(boolean InviteBtn) {
        this.InviteBtn = InviteBtn;
    }

    public boolean isJoinBtn() {
        return JoinBtn;
    }

    public void setJoinBtn(boolean JoinBtn) {
        this.JoinBtn = JoinBtn;
    }
}
