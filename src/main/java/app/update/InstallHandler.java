/*
 * Final-stage handler that installs the APK named by eventParams.apkPath. When the app is in the
 * foreground, installApk checks the MD5 and opens the system package installer through a
 * FileProvider content URI. In the background, the install is queued as a PendingInstall on
 * ProcessState. Every path ends with reportProcessInfo.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.tencent.upgrade.bean.ApkBasicInfo;
import com.tencent.upgrade.bean.ReportParam;

import java.io.File;
import java.lang.reflect.Method;

import data.EventParams;
import install.Installer;
import lifecycle.ProcessState;
import util.FileVerifier;
import util.Log2;

/**
 * 安装处理的Handler
 */
public class InstallHandler extends ApkInfoHandler {
    @Override
    public final void handle(EventParams eventParams) {
        String fullApkPath = (String) eventParams.apkPath;
        // A missing or empty path skips install and goes straight to the summary report.
        if (TextUtils.isEmpty(fullApkPath) || !new File(fullApkPath).exists()) {
            Log2.debug("InstallHandler", "process fullApkPath not exist, "
                    + "fullApkPath = " + fullApkPath, null);
            reportProcessInfo(eventParams);
        } else {
            ApkBasicInfo apkBasicInfo = (ApkBasicInfo) eventParams.apkInfo;
            // Stamped before the null check, so c_install appears in the report even when
            // apkBasicInfo is null.
            ApkInfoHandler.updateStatus(eventParams, UpdateEvent.INSTALL_APK, null);
            if (apkBasicInfo == null) {
                Log2.debug("InstallHandler", "tryInstall ApkBasicInfo is null", null);
            } else {
                ProcessState processState = ProcessState.Holder.instance;
                // The install intent is started only in the foreground; otherwise the path and
                // info are kept in pendingInstalls.
                if (!processState.inBackground) {
                    reportInstall();
                    installApk(fullApkPath, apkBasicInfo);
                } else {
                    Log2.debug("InstallHandler", "tryInstall process app in background", null);
                    PendingInstall pendingInstall = new PendingInstall(this, fullApkPath,
                            apkBasicInfo);
                    processState.pendingInstalls.add(pendingInstall);
                }
            }
            // Runs after an install, a queued install, or a null-info skip alike.
            reportProcessInfo(eventParams);
        }
    }

    /**
     * Verifies the MD5, restricts file permissions, builds a content URI and starts an ACTION_VIEW
     * intent. On success it records the version and path in UpdateManager, then reports the
     * outcome.
     */
    public static void installApk(String filePath, ApkBasicInfo apkBasicInfo) {
        final String md5 = apkBasicInfo.getApkMd5();
        final Installer installer = UpdateManager.getInstance().installer;
        Log2.debug("InstallHandler",
                "installApk apkPath = " + filePath + ", md5 = " + md5 + ", installer = " +
                        installer, null);
        // A null installer returns early, with no install report.
        if (installer == null) {
            return;
        }

        boolean installed;

        // An MD5 mismatch counts as a failed install and no intent is started.
        if (!FileVerifier.checkMd5(filePath, md5)) {
            installed = false;

            Log2.error("UpgradeManager", "apkInstaller installApk failed," +
                    "APK MD5 check failed", null);
        } else {
            final Context context = UpdateManager.getInstance().context;

            Log2.debug("ApkInstallUtil", "installApk called, path = " + filePath, null);
            boolean state = false;

            try {
                File file = new File(filePath);
                try {
                    // chmod 600 gives read and write to the owner only. A failure here is only
                    // logged, and the install attempt goes on.
                    String[] cmd = {"chmod", "600", file.getAbsolutePath()};
                    Process process = Runtime.getRuntime().exec(cmd);
                    process.waitFor();
                    process.destroy();
                } catch (Exception e) {
                    Log2.error("ApkInstallUtil", "chmod exception", e);
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件

                // 通过反射调用 FileProvider.getUriForFile 获取 contentUri
                Object[] args = {context, context.getPackageName() + ".UpdateFileProvider", file};
                Class[] parameterTypes = {Context.class, String.class, File.class};
                Object result;
                try {
                    Method method = FileProvider.class.getDeclaredMethod("getUriForFile", parameterTypes);
                    method.setAccessible(true);
                    // Any failure thrown inside getUriForFile arrives wrapped in
                    // InvocationTargetException and is caught below, leaving result null.
                    result = method.invoke(null, args);
                } catch (Exception e) {
                    Log2.error("ReflectUtil", "invokeReflectMethod Exception " +
                            Log.getStackTraceString(e), null);
                    result = null;
                }
                Uri contentUri = (Uri) result;

                // A null URI leaves state false, so the install is reported as failed.
                if (contentUri == null) {
                    Log2.error("ApkInstallUtil", "file location is " + file.toString(), null);
                    Log2.error("ApkInstallUtil", "install failed, contentUri is null!", null);
                } else {
                    Log2.debug("ApkInstallUtil", "contentUri is " + contentUri, null);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Context that
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent);
                    // true means the installer screen was started, not that the package was
                    // installed.
                    state = true;
                }
            } catch (Exception e) {
                Log2.error("ApkInstallUtil", "installApk exception " +
                        Log.getStackTraceString(e), null);
                e.printStackTrace();
            }

            installed = state;
        }

        // Version and path are stored only when the intent was started.
        if (installed) {
            UpdateManager.getInstance().installedVersion.set(apkBasicInfo.getFullVersionString());
            UpdateManager.getInstance().installedApkPath.set(filePath);
        }
        reportInstall(installed);
    }

    /**
     * Sends a "pop" event with result code 4 right before a foreground install attempt.
     */
    private static void reportInstall() {
        Log2.debug("ReportManager", "reportInstall", null);

        new ReportParam()
                .setEventType("pop")
                .setEventResult((byte) 4)
                .report();
    }

    /**
     * Result is 0 when the installer was launched and 1 otherwise.
     */
    private static void reportInstall(boolean result) {
        Log2.debug("ReportManager", "reportInstall success = " + result, null);
        new ReportParam()
                .setEventType("install")
                .setEventResult(result ? (byte) 0 : (byte) 1)
                .report();
    }
}
