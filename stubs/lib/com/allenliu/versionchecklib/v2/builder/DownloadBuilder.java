// Small replacement of the AllenVersionChecker library, written for this app: one update
// mission. executeMission shows the app's dialog; its commit button downloads the file at the
// UIData's URL (with a progress dialog and/or notification) and opens it for installing, its
// cancel button (or back) calls the force-update listener if one is set.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {
    private static final int NOTIFICATION_ID = 1;
    private final UIData uiData;
    private String apkName = "update";
    private NotificationBuilder notificationBuilder = NotificationBuilder.create();
    private boolean forceRedownload;
    private boolean showDownloadingDialog = true;
    private boolean showNotification = true;
    private CustomVersionDialogListener customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** File name of the download, without ".apk". */
    public DownloadBuilder setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        return this;
    }

    /** When false, a file already downloaded is installed again without downloading. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        this.showDownloadingDialog = show;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        this.showNotification = show;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        this.forceUpdateListener = listener;
        return this;
    }

    /**
     * A CustomVersionDialogListener must be set before this runs, since the dialog always comes
     * from it; the library instead falls back to its own built-in update dialog when none is
     * given.
     */
    public void executeMission(Context context) {
        Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        View commit = find(context, dialog, "versionchecklib_version_dialog_commit");
        View cancel = find(context, dialog, "versionchecklib_version_dialog_cancel");
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                download(context);
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.cancel());
        }
        dialog.setOnCancelListener(d -> {
            if (forceUpdateListener != null) {
                forceUpdateListener.onShouldForceUpdate();
            }
        });
        dialog.show();
    }

    private static View find(Context context, Dialog dialog, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    @SuppressWarnings("deprecation")
    private void download(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, apkName + ".apk");
        if (file.exists() && !forceRedownload) {
            install(context, file);
            return;
        }
        ProgressDialog progressDialog = null;
        if (showDownloadingDialog) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
            progressDialog.setTitle(uiData.getTitle());
            progressDialog.show();
        }
        NotificationManager manager = showNotification
                ? (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE) : null;
        Notification.Builder notification = manager == null ? null : notification(context, manager);
        Handler main = new Handler(Looper.getMainLooper());
        final ProgressDialog shownDialog = progressDialog;
        new Thread(() -> {
            File part = new File(dir, apkName + ".apk.part");
            boolean ok = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(uiData.getDownloadUrl()).openConnection();
                long total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[16384];
                    long done = 0;
                    int lastPercent = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            main.post(() -> progress(shownDialog, manager, notification, percent));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                ok = part.renameTo(file);
            } catch (Exception e) {
                part.delete();
            }
            final boolean downloaded = ok;
            main.post(() -> {
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                if (manager != null) {
                    manager.cancel(NOTIFICATION_ID);
                }
                if (downloaded) {
                    install(context, file);
                } else {
                    // A failed download only shows this toast here, whereas the library can show a
                    // dialog that offers to retry.
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    @SuppressWarnings("deprecation")
    private Notification.Builder notification(Context context, NotificationManager manager) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("version_update", "update",
                    notificationBuilder.ringtone ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, "version_update");
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setSmallIcon(notificationBuilder.icon)
                .setTicker(notificationBuilder.ticker)
                .setContentTitle(notificationBuilder.contentTitle)
                .setOngoing(true);
    }

    @SuppressWarnings("deprecation")
    private void progress(ProgressDialog dialog, NotificationManager manager, Notification.Builder notification, int percent) {
        if (dialog != null) {
            dialog.setProgress(percent);
        }
        if (manager != null) {
            notification.setProgress(100, percent, false)
                    .setContentText(String.format(notificationBuilder.contentText, percent));
            manager.notify(NOTIFICATION_ID, notification.build());
        }
    }

    private static void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Toast.makeText(context, "安装包已下载: " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }
}
