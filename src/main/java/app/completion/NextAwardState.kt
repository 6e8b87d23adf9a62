package app.completion

/**
 * The next award the break modal shows: DefaultBreakOption until the lookup answers, then Award or
 * AwardUnavailable.
 */
interface NextAwardState
