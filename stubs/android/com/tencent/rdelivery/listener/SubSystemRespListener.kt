/* STAND-IN for RDelivery's listener for the sub-system data of a config answer (not served). */
package com.tencent.rdelivery.listener

import org.json.JSONObject

interface SubSystemRespListener {
    fun onReceiveData(data: JSONObject?)
}
