package app.direction

/**
 * Horizontal direction of a swipe or slide change.
 */
enum class HorizontalDirection {
    LEFT,
    RIGHT,
}
