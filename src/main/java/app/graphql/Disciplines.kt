/*
 * Holds a paged list of Edge values with its PageInfoFragment and a type name, and compares all
 * three fields.
 */
package app.graphql

class Disciplines(
  val typename: String,
  val pageInfo: PageInfoFragment,
  val edges: List<Edge>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Disciplines) return false

    if (typename != other.typename) return false
    if (pageInfo != other.pageInfo) return false
    // Edges are compared in order and element by element, so an empty list equals only another
    // empty list.
    if (edges != other.edges) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + pageInfo.hashCode()
    result = 31 * result + edges.hashCode()
    return result
  }

  override fun toString(): String =
      "Disciplines(__typename=$typename, pageInfo=$pageInfo, edges=$edges)"
}
