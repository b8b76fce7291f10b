package G9

/** A header sink: receives one header name and value (the block the engine's header merge calls). */
typealias l = (String, String) -> Unit
