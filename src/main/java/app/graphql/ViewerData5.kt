/*
 * Wraps the viewer result as Query.Data. equals, hashCode and toString all come from that single
 * viewer field.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

class ViewerData5(
    val viewer: Viewer7
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewerData5) return false
        if (viewer != other.viewer) return false
        return true
    }

    override fun hashCode(): Int = viewer.hashCode()

    override fun toString(): String = "Data(viewer=$viewer)"
}
