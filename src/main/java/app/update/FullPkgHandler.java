/*
 * Chain handler that makes sure a complete APK is on disk. It first reuses eventParams.apkPath if
 * that file's MD5 matches. Otherwise it deletes that file and tries the standard download path for
 * the APK name. If neither file matches, it stamps the download start and starts a download to
 * that path, with a TaggedDispatcher carrying this handler and the params.
 */
package app.update;

import android.text.TextUtils;

import com.tencent.upgrade.bean.ApkBasicInfo;

import app.bridge.TaggedDispatcher;
import data.EventParams;
import download.DownloadManager;
import download.Downloader;
import util.FileDeleter;
import util.FileVerifier;
import util.Log2;
import util.PathUtil;

/**
 * 整包处理的Handler
 */
public class FullPkgHandler extends ApkInfoHandler {

    @Override
    public final void handle(EventParams eventParams) {
        String fullApkPath = (String) eventParams.apkPath;
        ApkBasicInfo apkBasicInfo = (ApkBasicInfo) eventParams.apkInfo;
        // An empty path skips the MD5 check, so only a non-empty path with a matching MD5 counts
        // as ready.
        if (!TextUtils.isEmpty(fullApkPath) && FileVerifier.checkMd5(fullApkPath,
                apkBasicInfo.getApkMd5())) {
            Log2.debug("FullPkgHandler", "process merged file already exist", null);
            reportProcessInfo(eventParams);
        } else {
            Log2.debug("FullPkgHandler", "process merged file not exist", null);
            if (!TextUtils.isEmpty(fullApkPath)) {
                // A non-empty path that failed the MD5 check is deleted so a stale or corrupt file
                // is not reused.
                FileDeleter.delete(fullApkPath);
            }
            final String fullApkDownloadPath = PathUtil.getApkPath(apkBasicInfo.getApkName());
            if (FileVerifier.checkMd5(fullApkDownloadPath, apkBasicInfo.getApkMd5())) {
                Log2.info("FullPkgHandler", "process fullApkDownloadPath file already exist", null);
                // Points later handlers at the verified file.
                eventParams.apkPath = fullApkDownloadPath;
                reportProcessInfo(eventParams);
            } else {
                Log2.debug("FullPkgHandler", "process fullApkDownloadPath file not exist", null);
                // The start stamp is taken before the download so getCost can later measure its
                // duration.
                ApkInfoHandler.updateStatus(eventParams,
                        UpdateEvent.DOWNLOAD_FULL_FILE_START, null);
                // The cast requires the configured downloader to be a DownloadManager, or a
                // ClassCastException is thrown.
                Downloader downloader = UpdateManager.getInstance().downloader;
                Log2.debug("FullPkgHandler", "downloadFullApk", null);
                // 下载完整包
                TaggedDispatcher dispatcher = new TaggedDispatcher(this, 17, eventParams);

                ((DownloadManager) downloader).download(apkBasicInfo.getDownloadUrl(), apkBasicInfo.getApkSize(),
                        PathUtil.getApkPath(apkBasicInfo.getApkName()), dispatcher);
            }
        }
    }
}
