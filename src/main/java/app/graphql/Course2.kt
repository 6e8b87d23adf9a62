/*
 * Holds a course entry with a type name, id, CourseSummary and numeric score, and compares and
 * hashes all four fields.
 */
package app.graphql

class Course2(
  val typename: String,
  val id: String,
  val data: CourseSummary,
  val score: Double,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Course2) return false

    if (typename != other.typename) return false
    if (id != other.id) return false
    if (data != other.data) return false
    // Comparing with compareTo instead of == makes NaN equal to NaN and 0.0 unequal to -0.0, which
    // agrees with Double.hashCode below.
    if (score.compareTo(other.score) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + data.hashCode()
    result = 31 * result + score.hashCode()
    return result
  }

  override fun toString(): String = "Course(__typename=$typename, id=$id, data=$data, score=$score)"
}
