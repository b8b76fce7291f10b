package app.update;

import data.EventParams;

public class DialogPopState {
    public final EventParams popTimeState;
    public final EventParams lastShowTimeState;

    /**
     * 单例持有者
     */
    public static class SingletonHolder {
        public static final DialogPopState instance = new DialogPopState();

        private SingletonHolder() {
        }
    }

    private DialogPopState() {
        popTimeState = new EventParams("dialog_pop_time", 0, UpdateManager.getInstance().storage);
        lastShowTimeState = new EventParams("dialog_last_show_time", 0l,
                UpdateManager.getInstance().storage);
    }
}
