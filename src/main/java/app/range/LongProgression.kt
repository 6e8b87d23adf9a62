package app.range

/**
 * A progression of values of type `Long`.
 *
 * A progression is defined by its [first] element, the [last] element and the non-zero [step].
 */
public abstract class LongProgression
    internal constructor(
        first: Long,
        last: Long
) : Iterable<Long> {

    public val first: Long = first

    // Greatest value reachable from first with step 1 that does not exceed the given bound
    public val last: Long = if (first < last) {
        // With step 1, x % 1 is always 0, so difference is 0 and last keeps the given bound: 3 and
        // 10 give 10.
        val endMod = (last % 1L).let { if (it < 0L) it + 1L else it }
        val startMod = (first % 1L).let { if (it < 0L) it + 1L else it }
        val difference = (endMod - startMod) % 1L
        last - (if (difference < 0L) difference + 1L else difference)
    } else {
        last
    }

    public val step: Long = 1

    override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

    companion object

    }
