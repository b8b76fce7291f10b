package app.config

/** The config's icon set ([Assets.iconSet]). */
val Assets.icons: IconSet? get() = iconSet
