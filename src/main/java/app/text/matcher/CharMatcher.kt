package app.text.matcher

import kotlin.jvm.internal.p_2

/**
 * Determines a true or false value for any Character value.
 *
 *
 * Provides a method `matches(char)` that returns true or false for each character;
 * when used as a [Predicate] it is equivalent to calling `.matches(char)`.
 */
abstract class CharMatcher() : Predicate {

    /** Determines a TRUE or FALSE value for the given character.  */
    abstract fun matches(c: Char): Boolean

    /**
     * Fails when the input is null or not a Char.
     */
    final override fun apply(input: Any?): Boolean = matches(input as Char)

    /**
     * Returns the index of the first matching character in a character sequence, starting from a
     * given position, or `-1` if no character matches after that position.
     */
    open fun indexIn(startIndex: Int, sequence: CharSequence): Int {
        val length = sequence.length
        p_2.C0(startIndex, length)

        // Scans forward only. A startIndex equal to the length returns -1 without calling matches.
        for (i in startIndex until length) {
            if (matches(sequence[i])) {
                return i
            }
        }
        return -1
    }

}
