package app.completion

/**
 * The award lookup failed or gave no upcoming awards.
 */
object AwardUnavailable : NextAwardState
