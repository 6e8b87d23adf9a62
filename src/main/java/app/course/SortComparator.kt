/*
 * Compares two values in a way chosen by kind, first casting both arguments to the type that kind
 * expects, so an argument of the wrong type throws ClassCastException.
 */
package app.course

import app.graphql.GraphqlHelpers
import io.sentry.Breadcrumb
import listing.ListedItem
import scores.ScoreEntry
import subjects.SubjectEntry
import subjects.SubjectItem
import java.util.Locale

class SortComparator(var kind: Int) : Comparator<Any?> {

    override fun compare(left: Any?, right: Any?): Int {
        return when (kind) {
            // compareValues orders a null sortKey before any non-null one.
            0 -> compareValues((left as SubjectEntry).sortKey, (right as SubjectEntry).sortKey)
            1 -> compareValues((left as SubjectItem).label.text ?: "", (right as SubjectItem).label.text ?: "")
            2 -> compareValues((left as ListedItem).name.lowercase(Locale.ROOT), (right as ListedItem).name.lowercase(Locale.ROOT))
            // This kind never returns a result: failIfNonNull runs on left, and if it returns, a
            // NullPointerException is thrown.
            3 -> {
                GraphqlHelpers.failIfNonNull(left)
                throw NullPointerException()
            }
            4 -> (left as Breadcrumb).timestamp.compareTo((right as Breadcrumb).timestamp)
            else -> compareValues((left as ScoreEntry).value, (right as ScoreEntry).value)
        }
    }

    /**
     * With no argument, the comparator orders breadcrumbs by timestamp.
     */
    constructor() : this(4)
}
