package androidx.lifecycle

/** [ViewModel] under its obfuscated name, as the compiled-looking view models extend it. */
@Suppress("ClassName")
abstract class a0_2 : ViewModel()
