package app.text.matcher

import kotlin.jvm.internal.p_2

abstract class SplitterIterator(
    splitter: Splitter,
    protected val toSplit: CharSequence
) : MutableIterator<String> {

    private val trimmer: CharMatcher = splitter.trimmer
    private val omitEmptyStrings: Boolean = splitter.omitEmptyStrings
    private var limit: Int = splitter.limit
    private var offset = 0
    private var nextValue: String? = null
    /**
     * NOT_READY means nothing is computed yet; READY means nextValue holds the next element; DONE
     * means the input is exhausted; FAILED means computeNext threw.
     */
    private var state: IteratorState = IteratorState.NOT_READY

    fun tryToComputeNext(): Boolean {
        p_2.G0(state != IteratorState.FAILED)
        when (state) {
            IteratorState.DONE -> return false
            IteratorState.READY -> return true
            else -> {
                // Stays FAILED if computing the next element throws
                state = IteratorState.FAILED
                nextValue = computeNext()
                // computeNext sets DONE itself when nothing is left, so the state is checked after
                // the call rather than its return value.
                if (state != IteratorState.DONE) {
                    state = IteratorState.READY
                    return true
                }
                return false
            }
        }
    }

    fun nextElement(): Any? {
        if (!tryToComputeNext()) {
            throw NoSuchElementException()
        }
        // Reset so that the next hasNext or next call computes a fresh element.
        state = IteratorState.NOT_READY
        val result = nextValue
        nextValue = null
        return result
    }

    fun removeUnsupported() {
        throw UnsupportedOperationException()
    }

    override fun hasNext(): Boolean = tryToComputeNext()

    override fun next(): String = nextElement() as String

    override fun remove() {
        removeUnsupported()
    }

    private fun computeNext(): String? {
        /*
                     * The returned string will be from the end of the last match to the beginning of the
         * next one. nextStart is the start position of the returned substring, while offset is
         * the place to start looking for a separator.
         */
        var nextStart = offset
        // An offset of -1 marks that the whole input has been consumed.
        while (offset != -1) {
            var start = nextStart
            var end: Int

            val separatorPosition: Int =
                ((this as MatcherSplitterIterator).strategy.separatorMatcher as CharMatcher).indexIn(offset, toSplit)
            // No separator is left, so the rest of the input is the last piece. For example, "a,b"
            // yields "b" here on the second call.
            if (separatorPosition == -1) {
                end = toSplit.length
                offset = -1
            } else {
                end = separatorPosition
                // The separator is a single character, so searching goes on right after it
                offset = separatorPosition + 1
            }
            if (offset == nextStart) {
                /*
                             * This occurs when some pattern has an empty match, even if it doesn't match
                 * the empty string -- for example, if it requires lookahead or the like. The
                 * offset must be increased to look for separators beyond this point, without
                 * changing the start position of the next returned substring -- so nextStart stays
                 * put.
                 */
                offset++
                if (offset > toSplit.length) {
                    offset = -1
                }
                continue
            }

            // Trims matching characters from both ends. The end loop stops at start, so a piece
            // made only of trimmed characters becomes empty.
            while (start < end && trimmer.matches(toSplit[start])) {
                start++
            }
            while (end > start && trimmer.matches(toSplit[end - 1])) {
                end--
            }

            if (!omitEmptyStrings || start != end) {
                // non-empty string, or empty strings are included
                if (limit == 1) {
                    // The limit has been reached, return the rest of the string as the
                    // final item.  This is tested after empty string removal so that
                    // empty strings do not count towards the limit.
                    end = toSplit.length
                    offset = -1
                    // Since we may have changed the end, we need to trim it again.
                    while (end > start && trimmer.matches(toSplit[end - 1])) {
                        end--
                    }
                } else {
                    // Example: limit 2 on "a,b,c" returns "a" and then "b,c".
                    limit--
                }

                return toSplit.subSequence(start, end).toString()
            }
            // An empty piece was omitted, so the next piece starts where the separator search
            // resumes.
            nextStart = offset
        }

        state = IteratorState.DONE
        return null
    }
}
