package app.update;

import com.tencent.upgrade.bean.UpgradeStrategy;

import store.DataHolder;

/**
 * The strategy's no-disturb period: from the moment it was first recorded ({@link #noDisturbStart}, stored), no new
 * strategy is taken up for the strategy's undisturbed duration (ms).
 */
public final class NoDisturbHelper {
    /**
     * storage is a supplier, so the preferences are looked up on each read, not when this field is
     * created.
     */
    public static final DataHolder noDisturbStart =
            new DataHolder("no_disturb_start", 0L, UpdateManager.getInstance().storage);

    private NoDisturbHelper() {
    }

    public static boolean isInNoDisturbPeriod(UpgradeStrategy strategy) {
        long start = ((Number) noDisturbStart.get()).longValue();
        // A start of 0, the default, means no period was recorded and none applies. For example,
        // with start 1,000, duration 600,000 and now 300,000, the period still applies.
        return start > 0 && System.currentTimeMillis() - start < strategy.getUndisturbedDuration();
    }
}
