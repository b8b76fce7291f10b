package I4

/** The promo page's repository under its obfuscated name: [app.hall.me.PromoSectionsRepository]. */
@Suppress("ClassName")
internal typealias E_2 = app.hall.me.PromoSectionsRepository
