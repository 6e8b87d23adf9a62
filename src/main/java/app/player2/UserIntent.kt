package app.player2

/**
 * A user's choice on a page (got it, remind me, content changed).
 */
interface UserIntent
