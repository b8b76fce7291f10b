/*
 * Wraps one binder call. The data parcel gets the interface token at creation, and close recycles
 * both parcels, recycling the reply even if recycling data throws.
 */
package app.remote

import android.os.IBinder
import android.os.Parcel

class ParcelTransaction(
    private val binder: IBinder,
    private val code: Int,
    descriptor: String,
    withReply: Boolean
) : AutoCloseable {
    val data: Parcel = Parcel.obtain().apply {
        writeInterfaceToken(descriptor)
    }

    val reply: Parcel? = if (withReply) Parcel.obtain() else null

    fun transact() {
        // Flag 0 makes this a synchronous call.
        binder.transact(code, data, reply, 0)
    }

    fun throwIfException() {
        reply?.readException()
    }

    override fun close() {
        try {
            data.recycle()
        } finally {
            reply?.recycle()
        }
    }

    companion object {
        val factory = TransactionFactory()
    }
}
