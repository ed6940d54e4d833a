/*
 * Wraps one private SharedPreferences file, chosen by name, behind a typed get and put that choose
 * the storage type from the runtime class of the value passed. A value saved by put reads back
 * through get when the default has the same boxed type, e.g. put(key, 5) pairs with get(key, 0).
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltatix.shoppingmallrabbit.MyApplication;

/**
 * 本地配置文件管理
 */
public class PreferenceHelper {
    public final SharedPreferences prefs;

    public PreferenceHelper(String spName) {
        prefs = MyApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 获取Preference的值
     *
     * @param key  键
     * @param defV 默认值
     * @param <T>  泛型
     * @return returns 值
     */
    public <T> T get(String key, T defV) {
        // The default's class picks the getter, so a null default or an unhandled type returns the
        // default without reading; if the key holds a different stored type, the SharedPreferences
        // getter throws ClassCastException.
        if (defV instanceof String) {
            return (T) prefs.getString(key, (String) defV);
        } else if (defV instanceof Integer) {
            return (T) (Integer) prefs.getInt(key, (Integer) defV);
        } else if (defV instanceof Long) {
            return (T) (Long) prefs.getLong(key, (Long) defV);
        } else if (defV instanceof Float) {
            return (T) (Float) prefs.getFloat(key, (Float) defV);
        } else if (defV instanceof Boolean) {
            return (T) (Boolean) prefs.getBoolean(key, (Boolean) defV);
        }
        return defV;
    }

    /**
     * 保存值到Preference并返回更新后的Preference
     *
     * @param key 键
     * @param val 值
     * @param <T> 泛型
     * @return returns PreferenceHelper
     */
    public <T> PreferenceHelper put(String key, T val) {
        SharedPreferences.Editor editor = prefs.edit();
        // Null removes the key, and types other than the five handled write nothing; apply() saves
        // asynchronously, and the method returns this for chaining.
        if (val == null) {
            editor.remove(key).apply();
        } else if (val instanceof String) {
            editor.putString(key, (String) val).apply();
        } else if (val instanceof Integer) {
            editor.putInt(key, (Integer) val).apply();
        } else if (val instanceof Boolean) {
            editor.putBoolean(key, (Boolean) val).apply();
        } else if (val instanceof Long) {
            editor.putLong(key, (Long) val).apply();
        } else if (val instanceof Float) {
            editor.putFloat(key, (Float) val).apply();
        }
        return this;
    }
}
