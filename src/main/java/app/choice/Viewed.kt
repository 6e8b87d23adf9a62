package app.choice

/**
 * The content was seen, with no answer given.
 */
data object Viewed : ContentItem
