package app.content

/**
 * Where a course's content row leads: the filter actions ([FilterAction]) and a course's history
 * on a date ([HistoryDestination]) are destinations; callers route on which one they are handed.
 */
interface ContentDestination
