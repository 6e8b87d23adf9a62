package app.choice

/**
 * How far the user got with a content item's question: not answered yet, only viewed, choices
 * selected but not confirmed, or completed (a confirmed [Choice] or an [Understood] answer).
 */
sealed interface ContentItem
