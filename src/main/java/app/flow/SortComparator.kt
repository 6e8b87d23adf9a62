/*
 * Comparator whose order depends on mode: a supplied two-argument function, descending Scorer
 * score, a value comparator applied to Map.Entry values, or a chain of selector functions tried in
 * turn.
 */
package app.flow

import app.comparison.ComparisonUtil
import app.search.Scorer
import app.search.SearchPatterns
import app.sorting.SortDefaults
import java.util.Comparator

class SortComparator(private val context: Any, private val mode: Int) : Comparator<Any?> {
    override fun compare(p1: Any?, p2: Any?): Int {
        return when (this.mode) {
            0 -> {
                // Mode 0 casts the function's result to Number and truncates it to Int.
                @Suppress("UNCHECKED_CAST") val function = context as Function2<Any?, Any?, Any?>
                (function(p1, p2) as Number).toInt()
            }
            1 -> {
                val selector = context as Scorer
                SearchPatterns.pattern
                // Subtracting p1 from p2 puts higher scores first.
                selector.score(p2) - selector.score(p1)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST") val valueComparator = context as Comparator<Any?>
                val first = p1 as Map.Entry<*, *>
                val second = p2 as Map.Entry<*, *>
                SortDefaults.instance
                valueComparator.compare(first.value, second.value)
            }
            else -> {
                // The first selector whose compareValues result is nonzero decides the order; with
                // no selectors, or with every selector tied, the result is 0.
                @Suppress("UNCHECKED_CAST") val selectors = context as Array<Function1<Any?, Any?>>
                var result = 0
                for (selector in selectors) {
                    val diff = ComparisonUtil.compareValues(selector(p1) as Comparable<*>?, selector(p2) as Comparable<*>?)
                    if (diff != 0) {
                        result = diff
                        break
                    }
                }
                result
            }
        }
    }
}
