/*
 * Groups the read and write external storage permissions into one array.
 */
package app.util;

import android.Manifest;

/**
 * 存储权限
 */
public class StoragePermissions {
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
