/*
 * Keeps a logged-in flag and the user's data, stored as JSON under one key, in the "userInfo"
 * preference file. One lazily built instance reads the flag when it is constructed, and
 * setLoggedIn updates memory and storage together. Each getter parses the stored JSON again, so
 * data saved by saveUserInfo shows up on the next call.
 */
package app.ui2;

import com.google.gson.Gson;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;

import app.util.AppUtils;

/**
 * 用户信息本地存储
 */

public class UserInfoStore {

    public final PreferenceHelper preferences = new PreferenceHelper("userInfo");

    public boolean loggedIn = false;//登录成功后，保持登录信息

    private UserInfoStore() {
        loggedIn = preferences.get("KEY_USER_ISLOGIN", loggedIn);
    }

    public static class Holder {
        public static final UserInfoStore INSTANCE = new UserInfoStore();
    }



    /**
     * 返回邀请码
     */
    public String getInvitationCode(){
        if(!loggedIn){
            return "";
        }

        // Reached only when logged in; a null result from AppUtils.fromJson gives an empty string
        // instead of null.
        UserInfoModel userInfoModel = AppUtils.fromJson(preferences.get("KEY_USER_INFO",""), UserInfoModel.class);
        return  userInfoModel != null ? userInfoModel.getInvitationCode() : "";
    }

    /**
     * 用户id
     * @return
     */
    public int getUserId(){
        // Unlike getInvitationCode, this ignores loggedIn and falls back to 0.
        UserInfoModel userInfoModel = AppUtils.fromJson(preferences.get("KEY_USER_INFO",""), UserInfoModel.class);
        return  userInfoModel != null ? userInfoModel.getUserId() : 0;
    }


    /**
     * 保存用户信息
     * @param userInfoModel
     */
    public void saveUserInfo(UserInfoModel userInfoModel){
        preferences.put("KEY_USER_INFO", new Gson().toJson(userInfoModel));
    }

    public UserInfoModel getUserInfo(){
        UserInfoModel userInfoModel = AppUtils.fromJson(preferences.get("KEY_USER_INFO",""), UserInfoModel.class);
        return  userInfoModel;
    }

    /**
     * 保存登录状态
     * @param isLogin
     */
    public void setLoggedIn(boolean isLogin){
        loggedIn = isLogin;
        preferences.put("KEY_USER_ISLOGIN", isLogin);
    }

    /**
     * 微信回调的类型 用来判断是绑定还是登录操作
     */
    public int getWechatCallbackType(){
        // Returns 0 when the key has never been written.
        return preferences.get("KEY_WECHAT_CALLBACK_TYPE", 0);
    }
}
