/*
 * Carries an app version record: description, download URL, force flag, an OS code, and a version
 * code and name. Only the getters map null strings to "". The setters store whatever is passed, so
 * the fields themselves may hold null.
 */
package com.eltatix.shoppingmallrabbit.model;

/**
 * app版本更新
 */
public class AppVersionModel {

    public String Describe;
    public String DownLoadUrl;
    public boolean IsForce;
    public int OSSystem;
    public int VersionCode;
    public String VersionName;

    public String getDescribe() {
        return Describe == null ? "":Describe;
    }

    public String getDownLoadUrl() {
        return DownLoadUrl == null ? "" : DownLoadUrl;
    }

    /**
     * OSSystem is a raw int code with no mapping in this class, and 0 when unset.
     */
    public int getOSSystem() {
        return OSSystem;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public String getVersionName() {
        return VersionName == null ? "" : VersionName;
    }

    public boolean isForce() {
        return IsForce;
    }

    public void setDescribe(String Describe) {
        // Stores the argument unchanged, null included; getDescribe covers the null case.
        this.Describe = Describe;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        DownLoadUrl = downLoadUrl;
    }

    public void setForce(boolean isForce) {
        IsForce = isForce;
    }

    public void setOSSystem(int OSSystem) {
        this.OSSystem = OSSystem;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }
}
