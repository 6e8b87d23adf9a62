/*
 * Matches no character, so indexIn returns -1 for any start once the p_2.C0 call returns.
 */
package app.text.matcher

import kotlin.jvm.internal.p_2

object NoneMatcher : NamedCharMatcher("CharMatcher.none()") {
        override fun indexIn(start: Int, sequence: CharSequence): Int {
            p_2.C0(start, sequence.length)
            return -1
        }

        override fun matches(c: Char) = false
    }
