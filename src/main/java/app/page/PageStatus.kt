package app.page

/**
 * Completion of a solution page; a page starts INITIAL when its content changes.
 */
enum class PageStatus {
    INITIAL,
}
