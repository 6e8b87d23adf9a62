package app.choice

/**
 * No answer yet: nothing selected, nothing confirmed.
 */
data object Unanswered : ContentItem
