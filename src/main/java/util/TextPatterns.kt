package util

/**
 * Patterns for splitting shown text.
 */
object TextPatterns {
    /** Runs of white space between the words of a title. */
    val wordSeparator = Regex("\\s+")
}
