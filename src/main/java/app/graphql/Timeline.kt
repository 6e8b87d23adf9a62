/*
 * Pairs a typename with a TimelineFragment. Equality and hashing combine the typename with the
 * fragment's own equals and hashCode, so two timelines match only when both parts do.
 */
package app.graphql

import sharpen.TimelineFragment

class Timeline(
    val typename: String,
    val timelineFragment: TimelineFragment
) {
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + timelineFragment.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Timeline) return false
        if (typename != other.typename) return false
        if (timelineFragment != other.timelineFragment) return false
        return true
    }

    override fun toString(): String =
        "Timeline(__typename=$typename, timelineFragment=$timelineFragment)"
}
