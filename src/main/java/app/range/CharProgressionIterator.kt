/*
 * Walks chars from first toward last by step, stopping after it returns the value equal to last.
 */
package app.range

internal class CharProgressionIterator(first: Char, last: Char, val step: Int) : CharIterator() {
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last

    private val finalElement = last.toInt()
    private var next = if (hasNext) first.toInt() else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // Reaching finalElement clears hasNext instead of stepping, so the last char is returned
        // once and any further call throws NoSuchElementException.
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
