package style

/** The style a content scope is configured with; callers name only the secondary one. */
enum class ContentStyle {
    Secondary,
}
