package tokens

/** Material3's elevated card elevations in dp, at rest and in each interaction state. */
object ElevationLevels {
    const val defaultLevel = 1f
    const val pressedLevel = 1f
    const val focusedLevel = 1f
    /**
     * Only hover and drag raise the card above its resting 1 dp.
     */
    const val hoveredLevel = 3f
    const val draggedLevel = 8f
    const val disabledLevel = 1f
}
