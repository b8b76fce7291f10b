package I4

/** The home sections' repository under its obfuscated name: [app.hall.me.HomeSectionsRepository]. */
typealias l = app.hall.me.HomeSectionsRepository
