package Jc

import kotlin.reflect.KClass
import org.koin.ext.getFullName

/** Koin's KClass helpers (`org.koin.ext.KClassExt`) under their obfuscated name. */
object a_2 {
    /** The class's full name, as Koin keys its definitions ([getFullName]). */
    fun a(type: KClass<*>): String = type.getFullName()
}
