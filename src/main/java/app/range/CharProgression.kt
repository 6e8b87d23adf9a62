package app.range

import app.math.CacheDisciplineList

public abstract class CharProgression
/**
 * Creates CharProgression within the specified bounds of a closed range.
 *
 * The first element of the progression is [start] and the step is 1.
 * The last element of the progression is the greatest element that does not exceed the [endInclusive] value.
 */
internal constructor(
    start: Char,
    endInclusive: Char
) : Iterable<Char> {

    public val first: Char = start

    /**
     * Returns the last element in the progression.
     */
    public val last: Char = CacheDisciplineList.lastElement(start.toInt(), endInclusive.toInt(), 1).toChar()

    /**
     * Returns the step of the progression.
     */
    public val step: Int = 1

    // The step is always 1; when first is greater than last the iterator yields nothing.
    override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)

    companion object

    }
