package u5

import I4.PromoUiState
import kotlin.reflect.KProperty1

/** The reference to the promo form's title property ([PromoUiState.input]); its name tags the title field. */
@Suppress("ClassName")
object b_2 {
    /**
     * Renaming input changes the title field's tag, since the tag is this property's name.
     */
    @JvmField
    val a: KProperty1<PromoUiState, String> = PromoUiState::input
}
