/*
 * STAND-IN for the Tencent Shiply upgrade SDK's report event (com.tencent.upgrade.bean.ReportParam; the SDK and its
 * report server are not to be had): an event type and result, which report() writes to the log.
 */
package com.tencent.upgrade.bean

import android.util.Log

class ReportParam {
    private var eventType = ""
    private var eventResult: Byte = 0

    fun setEventType(type: String): ReportParam = apply { eventType = type }

    fun setEventResult(result: Byte): ReportParam = apply { eventResult = result }

    fun report() {
        Log.d("ReportManager", "report $eventType result $eventResult")
    }
}
