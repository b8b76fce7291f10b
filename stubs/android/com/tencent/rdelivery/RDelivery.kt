/*
 * STAND-IN for the Tencent RDelivery remote-config SDK (com.tencent.rdelivery.RDelivery; not served, and its config
 * server can't be had). It serves the update SDK's one config, the upgrade strategy: asking for it ([requestSingle])
 * asks the app's backend (GET system/upgrade with the installed version code) on a background thread, hands the
 * answer's object to the sub-system listener (which reads grayBizData.cdnBusy) and gives the answer to the listener as
 * the config's value, or the failure.
 */
package com.tencent.rdelivery

import com.tencent.rdelivery.data.RDeliveryData
import com.tencent.rdelivery.listener.LocalDataInitListener
import com.tencent.rdelivery.listener.SingleReqResultListener
import com.tencent.rdelivery.listener.SubSystemRespListener
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONObject

class RDelivery(
    private val serverUrl: () -> String,
    private val versionCode: Int,
    initListener: LocalDataInitListener?,
    private val subSystemListener: SubSystemRespListener?,
) {
    init {
        initListener?.onInitFinish()
    }

    fun requestSingle(key: String, listener: SingleReqResultListener) {
        thread(name = "RDelivery-$key") {
            val answer = try {
                val connection = URL(serverUrl() + "system/upgrade?version_code=$versionCode").openConnection() as HttpURLConnection
                if (connection.responseCode == HttpURLConnection.HTTP_OK) connection.inputStream.use { it.reader().readText() } else null
            } catch (e: Exception) {
                null
            }
            if (answer.isNullOrBlank()) {
                listener.onFail("config result empty")
            } else {
                subSystemListener?.onReceiveData(runCatching { JSONObject(answer) }.getOrNull())
                listener.onSuccess(RDeliveryData(key, answer))
            }
        }
    }
}
