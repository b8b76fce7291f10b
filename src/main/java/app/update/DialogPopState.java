/*
 * Process-wide holder of two persisted values: the dialog pop counter and the last time the dialog
 * was shown. Both live in UpdateManager's storage.
 */
package app.update;

import store.DataHolder;

public class DialogPopState {
    public final DataHolder popTimeState;
    public final DataHolder lastShowTimeState;

    /**
     * 单例持有者
     */
    public static class SingletonHolder {
        /**
         * Built once by class initialization the first time SingletonHolder is accessed.
         */
        public static final DialogPopState instance = new DialogPopState();

        private SingletonHolder() {
        }
    }

    /**
     * Requires UpdateManager's storage to exist before the first access.
     */
    private DialogPopState() {
        popTimeState = new DataHolder("dialog_pop_time", 0, UpdateManager.getInstance().storage);
        // 0l makes the stored default a Long, while the pop-time default is an Integer.
        lastShowTimeState = new DataHolder("dialog_last_show_time", 0l,
                UpdateManager.getInstance().storage);
    }
}
