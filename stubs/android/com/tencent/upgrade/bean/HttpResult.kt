/* STAND-IN for the Shiply upgrade SDK's answer envelope (com.tencent.upgrade.bean.HttpResult; not served). */
package com.tencent.upgrade.bean

data class HttpResult<T>(val code: Int = -1, val msg: String = "", val data: T? = null)
