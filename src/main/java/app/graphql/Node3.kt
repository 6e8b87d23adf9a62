/*
 * Holds a node's typename, id and viewerProgress, with equality and hashing over all three in
 * declared order. toString labels it "Node" and prints the GraphQL __typename key.
 */
package app.graphql

class Node3(
    val typename: String,
    val id: String,
    val viewerProgress: ViewerProgress4
) {
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + viewerProgress.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Node3) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (viewerProgress != other.viewerProgress) return false
        return true
    }

    override fun toString(): String =
        "Node(__typename=$typename, id=$id, viewerProgress=$viewerProgress)"
}
