/*
 * Holds a user's profile: identity and invitation details, level and level name, commission,
 * points, contact and login fields, two open ids, timestamps as strings, state, parent id,
 * birthday and gender. Every accessor pair is a plain getter and setter over the public fields,
 * with no validation or derived values.
 */
package com.eltatix.shoppingmallrabbit.model;

public class UserInfoModel {

    /**
     * Integer fields default to 0 until set, so a stored 0 cannot be told apart from a value that
     * was never filled in.
     */
    public int UserId;
    public String Avatar;
    public String NickName;
    public String InvitationCode;
    public int UserLevel;
    public String UserLevelName;
    public double Commission;
    public int Points;
    public String Phone;
    public String Password;
    public String OpenId;
    public String AliOpenId;
    public int UpType;
    public String UpTime;
    public String CreateTime;
    public int State;
    public int ParentId;
    public String Birthday;
    public int Gender;

    /**
     * Each string getter returns an empty string when its field is null. The guard is needed
     * because the fields are public and can be assigned null directly, bypassing the setters.
     */
    public String getAliOpenId() {
        return AliOpenId == null ? "" : AliOpenId;
    }

    public String getAvatar() {
        return Avatar == null ? "" : Avatar;
    }

    public String getBirthday() {
        return Birthday == null ? "" : Birthday;
    }

    /**
     * Commission is the only floating-point field here; points and every other numeric field are
     * ints.
     */
    public double getCommission() {
        return Commission;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public int getGender() {
        return Gender;
    }

    public String getInvitationCode() {
        return InvitationCode == null ? "" : InvitationCode;
    }

    public String getNickName() {
        return NickName == null ? "" : NickName;
    }

    public String getOpenId() {
        return OpenId == null ? "" : OpenId;
    }

    public int getParentId() {
        return ParentId;
    }

    public String getPassword() {
        return Password == null ? "" : Password;
    }

    public String getPhone() {
        return Phone == null ? "" : Phone;
    }

    public int getPoints() {
        return Points;
    }

    public int getState() {
        return State;
    }

    public String getUpTime() {
        return UpTime == null ? "" : UpTime;
    }

    public int getUpType() {
        return UpType;
    }

    public int getUserId() {
        return UserId;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public String getUserLevelName() {
        return UserLevelName == null ? "" : UserLevelName;
    }

    /**
     * Each string setter stores an empty string in place of null, so after any setter call the
     * field is non-null. The int setters store their value unchanged, negative numbers included.
     */
    public void setAliOpenId(String aliOpenId) {
        AliOpenId = aliOpenId == null ? "" : aliOpenId;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar == null ? "" : avatar;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday == null ? "" : birthday;
    }

    public void setCommission(double commission) {
        Commission = commission;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime == null ? "" : createTime;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setInvitationCode(String invitationCode) {
        InvitationCode = invitationCode == null ? "" : invitationCode;
    }

    public void setNickName(String nickName) {
        NickName = nickName == null ? "" : nickName;
    }

    public void setOpenId(String openId) {
        OpenId = openId == null ? "" : openId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    /**
     * Stores the string exactly as given, with only the null-to-empty mapping applied.
     */
    public void setPassword(String password) {
        Password = password == null ? "" : password;
    }

    public void setPhone(String phone) {
        Phone = phone == null ? "" : phone;
    }

    public void setPoints(int points) {
        Points = points;
    }

    public void setState(int state) {
        State = state;
    }

    public void setUpTime(String upTime) {
        UpTime = upTime == null ? "" : upTime;
    }

    public void setUpType(int upType) {
        UpType = upType;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }

    public void setUserLevelName(String userLevelName) {
        UserLevelName = userLevelName == null ? "" : userLevelName;
    }
}
