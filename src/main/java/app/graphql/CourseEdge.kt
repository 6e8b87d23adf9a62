/*
 * Holds one paging edge: a type name, a cursor string and a SubjectNode, all used in equality and
 * hashing.
 */
package app.graphql

class CourseEdge(
  val typename: String,
  val cursor: String,
  val node: SubjectNode,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CourseEdge) return false

    if (typename != other.typename) return false
    // Two edges with the same node but different cursors are unequal.
    if (cursor != other.cursor) return false
    if (node != other.node) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + cursor.hashCode()
    result = 31 * result + node.hashCode()
    return result
  }

  override fun toString(): String = "Edge(__typename=$typename, cursor=$cursor, node=$node)"
}
