/*
 * Base class for a chain of handlers that process an update package. Each handler works on one
 * shared EventParams object. updateStatus stamps stage timings and error codes into its
 * StageStats. reportProcessInfo either passes the params to the next handler or, at the end of the
 * chain, turns the collected stages into one flat report map.
 */
package app.update;

import android.os.SystemClock;

import data.EventParams;

import java.util.HashMap;

import report.CommonParams;
import util.Log2;

/**
 * 抽象的APK包处理Handler
 */
public abstract class ApkInfoHandler {
    /**
     * Next handler in the chain; null marks the last one, where reportProcessInfo builds the
     * summary.
     */
    public ApkInfoHandler next;

    /**
     * Default does nothing, so a subclass that does not override it ends the chain silently when
     * reached.
     */
    public void handle(EventParams eventParams) {
    }

    /**
     * Records the current uptime for the event, replacing any earlier stamp for the same event.
     * Requires eventParams.stageStats to be a StageStats.
     */
    public static void updateStatus(EventParams eventParams, UpdateEvent updateEvent,
                                    StatusInfo statusInfo) {
        // Progress events are skipped for logging only, since they may fire many times; their
        // timestamps are still recorded.
        if (updateEvent != UpdateEvent.DOWNLOAD_DIFF_FILE_IN_PROGRESS
                && updateEvent != UpdateEvent.DOWNLOAD_FULL_FILE_IN_PROGRESS) {
            Log2.debug("AbsApkInfoHandler", "updateStatus " + updateEvent + ","
                    + "info = " + statusInfo, null);
        }

        StageStats stageStats = (StageStats) eventParams.stageStats;
        stageStats.getClass();

        // uptimeMillis is monotonic, so stage differences are not affected by wall-clock changes.
        long startTime = SystemClock.uptimeMillis();
        stageStats.startTimes.put(updateEvent, startTime);
        // An error code is stored only for a non-null, failed status with a non-zero code. A
        // failure with code 0 leaves getResult at 0.
        if (statusInfo != null && !statusInfo.isSuccess) {
            int errCode = statusInfo.errCode;
            if (errCode != 0) {
                stageStats.errorCodes.put(updateEvent, errCode);
            }
        }
    }

    /**
     * Delegates to next when present; only the last handler assembles the report, so it sees every
     * stage the earlier handlers stamped.
     */
    public final void reportProcessInfo(EventParams eventParams) {
        if (next != null) {
            next.handle(eventParams);
        } else {
            // 汇总各阶段的耗时与结果

            StageStats stageStats = (StageStats) eventParams.stageStats;
            stageStats.getClass();
            HashMap<String, String> reportInfo = new HashMap<>();
            final HashMap<UpdateEvent, Long> startTimes = stageStats.startTimes;

            // 检查是否处理了基包
            if (startTimes.get(UpdateEvent.PREPARE_BASE_FILE_START) != null) {
                // Cost is end stamp minus start stamp, e.g. 1000 and 1450 give 450 ms; a missing
                // end stamp gives -1.
                long costTime = stageStats.getCost(UpdateEvent.PREPARE_BASE_FILE_START, UpdateEvent.PREPARE_BASE_FILE_END);
                // Gives 0 unless updateStatus stored an error code for the end event.
                int result = stageStats.getResult(UpdateEvent.PREPARE_BASE_FILE_END);
                reportInfo.put("p_base_f_cost", String.valueOf(costTime));
                reportInfo.put("p_base_f_result", String.valueOf(result));
            }

            // 检查是否下载了差分包
            if (startTimes.get(UpdateEvent.DOWNLOAD_DIFF_FILE_START) != null) {
                long costTime = stageStats.getCost(UpdateEvent.DOWNLOAD_DIFF_FILE_START, UpdateEvent.DOWNLOAD_DIFF_FILE_END);
                int result = stageStats.getResult(UpdateEvent.DOWNLOAD_DIFF_FILE_END);
                reportInfo.put("d_diff_f_cost", String.valueOf(costTime));
                reportInfo.put("d_diff_f_result", String.valueOf(result));
            }

            // 检查是否合并了包
            if (startTimes.get(UpdateEvent.MERGE_START) != null) {
                long costTime = stageStats.getCost(UpdateEvent.MERGE_START, UpdateEvent.MERGE_END);
                int result = stageStats.getResult(UpdateEvent.MERGE_END);
                reportInfo.put("do_merge_cost", String.valueOf(costTime));
                reportInfo.put("do_merge_result", String.valueOf(result));
            }

            // 检查是否下载了整包
            if (startTimes.get(UpdateEvent.DOWNLOAD_FULL_FILE_START) != null) {
                long costTime = stageStats.getCost(UpdateEvent.DOWNLOAD_FULL_FILE_START, UpdateEvent.DOWNLOAD_FULL_FILE_END);
                int result = stageStats.getResult(UpdateEvent.DOWNLOAD_FULL_FILE_END);
                reportInfo.put("d_full_f_cost", String.valueOf(costTime));
                reportInfo.put("d_full_f_result", String.valueOf(result));
            }

            // 检查是否安装了包
            if (startTimes.get(UpdateEvent.INSTALL_APK) != null) {
                // Set to "1" whenever INSTALL_APK was stamped, even if the install was queued or
                // skipped.
                reportInfo.put("c_install", String.valueOf(1));
            }

            // Common params are added after the stage keys, so a common key with the same name
            // replaces a stage value; event_name is written last and wins.
            reportInfo.putAll(CommonParams.get());
            reportInfo.put("event_name", "process_apk_info");

            Log2.debug("ReportHelper", "reportProcessApkInfo params = " + reportInfo, null);
            Log2.debug("ReportHelper", "report return for commercial", null);
        }
    }
}
