/*
 * Wraps SharpenCourse data with its typename; toString labels the value Node.
 */
package app.graphql

import sharpen.SharpenCourse

data class CourseNode3(
  val __typename: String,
  val sharpenCourse: SharpenCourse,
) {
  override fun toString(): String = "Node(__typename=$__typename, sharpenCourse=$sharpenCourse)"
}
