package analytics

/**
 * The properties of an event about one activity of a course (its book, chapter, objective, type
 * and place in its stack).
 */
interface ActivityBaseModal : Properties2
