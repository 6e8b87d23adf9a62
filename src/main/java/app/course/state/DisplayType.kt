package app.course.state

/**
 * How the awards list is grouped: by award category or by month earned.
 */
enum class DisplayType {
    CATEGORY,
    MONTHLY
}
