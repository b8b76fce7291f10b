package I4

/** The promo title form's state: the title typed so far ([input]). */
data class PromoUiState(val input: String)
