package app.deck

/**
 * Outcome of a bookmark or share action from the card menu.
 */
interface BookmarkResult
