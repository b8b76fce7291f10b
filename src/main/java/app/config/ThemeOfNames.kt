package app.config

/**
 * The theme the startup collector applies: its mode names ("base", "alt") and its colours flattened by name
 * ("primary" -> "#6200EE"), as one [Theme] whose palette holds the colours in a single group.
 */
fun Theme(names: Map<String, String>, colors: Map<String, String>): Theme =
    Theme(
        mode = names["base"],
        alt = names["alt"],
        palette = Palette(base = names["base"].orEmpty(), colors = mapOf("" to colors.toMap())),
    )
