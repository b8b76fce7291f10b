/* STAND-IN for RDelivery's single-config answer listener (not served). */
package com.tencent.rdelivery.listener

import com.tencent.rdelivery.data.RDeliveryData

interface SingleReqResultListener {
    fun onSuccess(data: RDeliveryData)

    fun onFail(str: String)
}
