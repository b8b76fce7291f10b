/*
 * Listener that only logs once RDelivery's locally stored configs have finished loading.
 */
package app.update;

import com.tencent.rdelivery.listener.LocalDataInitListener;

import util.Log2;

/**
 * RDelivery数据初始化监听
 */
public final class RDeliveryInitListener implements LocalDataInitListener {
    @Override
    public final void onInitFinish() {
        Log2.info("RDeliveryHelper", "RDelivery Configs Loaded.", null);
    }
}
