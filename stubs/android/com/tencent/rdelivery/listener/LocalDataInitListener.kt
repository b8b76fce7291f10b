/* STAND-IN for RDelivery's local-config-loaded listener (not served). */
package com.tencent.rdelivery.listener

interface LocalDataInitListener {
    fun onInitFinish()
}
