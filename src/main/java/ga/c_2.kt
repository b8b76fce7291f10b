package ga

import org.koin.android.error.MissingAndroidContextException

/** Koin's MissingAndroidContextException with [message], in R8's form of its constructor. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun c_2(message: String, ignored: Int): MissingAndroidContextException = MissingAndroidContextException(message)
