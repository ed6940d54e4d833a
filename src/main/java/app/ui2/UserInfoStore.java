package app.ui2;

import com.google.gson.Gson;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;

import app.util.AppUtils;

/**
 * 用户信息本地存储
 */

public class UserInfoStore {

    public final PreferenceHelper prefs = new PreferenceHelper("userInfo");

    /**
     * Mirrors KEY_USER_ISLOGIN; change it through setLoggedIn so the field and the stored value
     * agree.
     */
    public boolean isLoggedIn = false;//登录成功后，保持登录信息

    private UserInfoStore() {
        isLoggedIn = prefs.getValue("KEY_USER_ISLOGIN", isLoggedIn);
    }

    public static class SingletonHolder {
        public static final UserInfoStore instance = new UserInfoStore();
    }



    /**
     * 返回邀请码
     */
    public String getInvitationCode(){
        // When not logged in, returns an empty code without reading stored info.
        if(!isLoggedIn){
            return "";
        }

        // Parses the stored JSON on every call.
        UserInfoModel userInfoModel = AppUtils.fromJson(prefs.getValue("KEY_USER_INFO",""), UserInfoModel.class);
        return  userInfoModel != null ? userInfoModel.getInvitationCode() : "";
    }

    /**
     * 用户id
     * @return
     */
    public int getUserId(){
        // Unlike getInvitationCode, this does not check isLoggedIn; it returns 0 when the parsed
        // model is null.
        UserInfoModel userInfoModel = AppUtils.fromJson(prefs.getValue("KEY_USER_INFO",""), UserInfoModel.class);
        return  userInfoModel != null ? userInfoModel.getUserId() : 0;
    }


    /**
     * 保存用户信息
     * @param userInfoModel
     */
    public void saveUserInfo(UserInfoModel userInfoModel){
        prefs.putValue("KEY_USER_INFO", new Gson().toJson(userInfoModel));
    }

    public UserInfoModel getUserInfo(){
        UserInfoModel userInfoModel = AppUtils.fromJson(prefs.getValue("KEY_USER_INFO",""), UserInfoModel.class);
        return  userInfoModel;
    }

    /**
     * 保存登录状态
     * @param isLogin
     */
    public void setLoggedIn(boolean isLogin){
        isLoggedIn = isLogin;
        prefs.putValue("KEY_USER_ISLOGIN", isLogin);
    }

    /**
     * 微信回调的类型 用来判断是绑定还是登录操作
     */
    public int getWechatCallbackType(){
        // 0 when no type has been stored.
        return prefs.getValue("KEY_WECHAT_CALLBACK_TYPE", 0);
    }
}
