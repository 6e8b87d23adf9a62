/*
 * Pairs a type name with a MinimalCourse, and compares and hashes both fields.
 */
package app.graphql

import sharpen.MinimalCourse

class CourseSummary(
  val typename: String,
  val minimalCourse: MinimalCourse,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CourseSummary) return false

    if (typename != other.typename) return false
    if (minimalCourse != other.minimalCourse) return false

    return true
  }

  /**
   * Starts from typename and multiplies by 31 before adding minimalCourse, so equal objects always
   * produce equal hashes.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + minimalCourse.hashCode()
    return result
  }

  override fun toString(): String = "Data1(__typename=$typename, minimalCourse=$minimalCourse)"
}
