/* STAND-IN for RDelivery's config item (com.tencent.rdelivery.data.RDeliveryData; not served): a key and its value. */
package com.tencent.rdelivery.data

class RDeliveryData(val key: String, private val value: String?) {
    fun getConfigValue(): String? = value

    override fun toString() = "RDeliveryData(key=$key, value=$value)"
}
