package app.content3

/**
 * Window size categories, smallest first.
 */
enum class SizeCategory {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE,
    EXTRA_EXTRA_LARGE
}
