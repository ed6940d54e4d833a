package app.ui2;

public class AppSettings {
    public final PreferenceHelper prefs = new PreferenceHelper("setting");

    public boolean isShowGuide = true;//判断是否是第一次进入
    public boolean isAgreePrivacy = false;//判断是否同意了隐私政策
    public boolean isRememberPassword = true; //是否记住密码

    /**
     * Read once when the singleton is created; later writes to prefs do not update these fields.
     */
    private AppSettings() {
        isShowGuide = prefs.getValue("是否显示引导页/请求权限/第一次进入", true);
        isAgreePrivacy = prefs.getValue("是否同意隐私协议", isAgreePrivacy);
        isRememberPassword = prefs.getValue("KEY_REMEMBER_PASSWORD", isRememberPassword);
    }


    public static class SingletonHolder {
        /**
         * Created on first access to SingletonHolder.instance.
         */
        public static final AppSettings instance = new AppSettings();
    }
}
