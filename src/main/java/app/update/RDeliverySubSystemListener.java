/*
 * Listener for RDelivery sub-system responses. It sets UpdateState.cdnBusy from the cdnBusy value
 * inside the grayBizData object.
 */
package app.update;

import com.tencent.rdelivery.listener.SubSystemRespListener;

import org.json.JSONObject;

import util.Log2;

/**
 * RDelivery子系统监听
 */
public final class RDeliverySubSystemListener implements SubSystemRespListener {
    public static final RDeliverySubSystemListener INSTANCE = new RDeliverySubSystemListener();

    @Override
    public final void onReceiveData(JSONObject data) {
        Log2.debug("RDeliveryHelper", "RDelivery SubSystemRespListener " +
                "data = " + data, null);
        JSONObject grayBizDataObj = data != null ? data.optJSONObject("grayBizData") : null;

        // True only when grayBizData exists and its cdnBusy is true. Null data, a missing object
        // or a missing key gives false. The autoboxed true is the cached Boolean.TRUE, so the ==
        // comparison holds.
        UpdateState.cdnBusy = (grayBizDataObj != null ?
                grayBizDataObj.optBoolean("cdnBusy") : null) == Boolean.TRUE;
    }
}
