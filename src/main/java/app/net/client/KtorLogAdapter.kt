/*
 * Passes every message, unchanged, to A9.c_2.a with the fixed string "Ktor-default".
 */
package app.net.client

import A9.a
import M9.h_2

class KtorLogAdapter : h_2 {
    override fun c(message: String) {
        A9.c_2.a(message, "Ktor-default")
    }
}
