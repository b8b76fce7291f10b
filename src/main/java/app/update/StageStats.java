/*
 * Per-update record of when each stage event happened and which error code it ended with. From
 * these it derives stage durations and results for the summary report.
 */
package app.update;

import java.util.HashMap;

public class StageStats {

    /**
     * One uptime stamp per event; a repeated event overwrites the earlier stamp.
     */
    public final HashMap<UpdateEvent, Long> startTimes = new HashMap<>();
    public final HashMap<UpdateEvent, Integer> errorCodes = new HashMap<>();

    /**
     * 获取指定阶段记录的错误码
     *
     * @param stage 阶段
     * @return 该阶段记录的错误码，没有记录时返回 0
     */
    public final int getResult(UpdateEvent stage) {
        Integer result = errorCodes.get(stage);
        // An unrecorded stage reads as 0.
        return (result != null ? result : 0);
    }

    /**
     * 获取指定阶段的耗时
     *
     * @param start 起始阶段
     * @param end   结束阶段
     * @return 表示两个指定阶段之间的耗时，如果阶段之间有缺失，则返回 -1
     */
    public final long getCost(UpdateEvent start, UpdateEvent end) {
        Long startStamp = startTimes.get(start);

        if (startStamp != null) {
            Long endStamp = startTimes.get(end);

            if (endStamp != null) {
                // Example: start 2000 and end 2600 give 600.
                return endStamp - startStamp;
            }
        }

        // -1 whenever either stamp is absent, so the caller can tell a missing stage from a zero
        // duration.
        return -1;
    }
}
