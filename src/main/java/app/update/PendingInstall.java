/*
 * Value object holding the APK path and package info of an install deferred while the app was in
 * the background.
 */
package app.update;

import com.tencent.upgrade.bean.ApkBasicInfo;

public final class PendingInstall {
    public final String apkPath;
    public final ApkBasicInfo apkInfo;

    public PendingInstall(InstallHandler installHandler, String apkPath, ApkBasicInfo apkInfo) {
        this.apkPath = apkPath;
        this.apkInfo = apkInfo;
    }
}
