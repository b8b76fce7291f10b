/*
 * Creates transactions that always carry a reply parcel, for calls that return results.
 */
package app.remote

import android.os.IBinder

class TransactionFactory {
    fun newTransaction(code: Int, binder: IBinder, descriptor: String): ParcelTransaction {
        return ParcelTransaction(binder, code, descriptor, true)
    }
}
