/*
 * Holds one page of LibrarySelectionNode values together with their PageInfo4 and a type name, all
 * used in equality.
 */
package app.graphql

class Courses2(
  val typename: String,
  val pageInfo: PageInfo4,
  val nodes: List<LibrarySelectionNode>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Courses2) return false

    if (typename != other.typename) return false
    if (pageInfo != other.pageInfo) return false
    // List equality goes element by element and depends on order, so the same nodes in a different
    // order are unequal.
    if (nodes != other.nodes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + pageInfo.hashCode()
    result = 31 * result + nodes.hashCode()
    return result
  }

  override fun toString(): String = "Courses(__typename=$typename, pageInfo=$pageInfo, nodes=$nodes)"
}
