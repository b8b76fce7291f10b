package u5

/** The promo page's view model under its obfuscated name: [PromoViewModel]. */
@Suppress("ClassName")
typealias d_2 = PromoViewModel
