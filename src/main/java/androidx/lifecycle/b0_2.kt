package androidx.lifecycle

import viewmodelscope.CloseableScope

/** The lifecycle library's viewModelScope under its obfuscated name. */
@Suppress("ClassName")
object b0_2 {
    /** The view model's [viewModelScope], cancelled when the view model is cleared. */
    @JvmStatic
    fun a(viewModel: ViewModel): CloseableScope = CloseableScope(viewModel.viewModelScope)
}
