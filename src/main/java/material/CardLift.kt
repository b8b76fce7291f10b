package material

/** A card's elevations in dp, at rest and when pressed, focused, hovered, dragged or disabled. */
class CardLift(
    val default: Float, val pressed: Float, val focused: Float, val hovered: Float, val dragged: Float, val disabled: Float,
)
