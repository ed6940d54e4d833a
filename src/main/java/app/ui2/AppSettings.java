/*
 * Loads three flags from the "setting" preference file into one lazily created instance; assigning
 * a field changes memory only, so saving needs a put on preferences.
 */
package app.ui2;

public class AppSettings {
    public final PreferenceHelper preferences = new PreferenceHelper("setting");

    public boolean showGuide = true;//判断是否是第一次进入
    public boolean agreedPrivacy = false;//判断是否同意了隐私政策
    public boolean rememberPassword = true; //是否记住密码

    private AppSettings() {
        showGuide = preferences.get("是否显示引导页/请求权限/第一次进入", true);
        agreedPrivacy = preferences.get("是否同意隐私协议", agreedPrivacy);
        rememberPassword = preferences.get("KEY_REMEMBER_PASSWORD", rememberPassword);
    }


    public static class Holder {
        public static final AppSettings INSTANCE = new AppSettings();
    }
}
