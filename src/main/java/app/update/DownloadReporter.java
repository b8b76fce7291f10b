/*
 * Sends two report events, one for a full download and one for a diff-package download. The result
 * field is 0 for success and 1 for failure.
 */
package app.update;

import com.tencent.upgrade.bean.ReportParam;

import util.Log2;

public class DownloadReporter {

    public static void reportDownload(boolean success) {
        Log2.debug("ReportManager", "reportDownload success = " + success, null);
        // Example: success=false sends eventType "download" with result 1.
        new ReportParam()
                .setEventType("download")
                .setEventResult(!success ? (byte) 1 : 0)
                .report();
    }

    public static void reportDiffPkgDownload(boolean success) {
        Log2.debug("ReportManager", "reportDownloadDiffPkg success = " + success, null);
        new ReportParam()
                .setEventType("diffPkgDownload")
                .setEventResult(!success ? (byte) 1 : 0)
                .report();
    }
}
