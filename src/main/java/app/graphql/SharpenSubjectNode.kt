/*
 * Holds one subject node: a typename plus the shared SharpenSubjectWithCourseCount fields.
 */
package app.graphql

import sharpen.SharpenSubjectWithCourseCount

data class SharpenSubjectNode(
  val __typename: String,
  val sharpenSubjectWithCourseCount: SharpenSubjectWithCourseCount
) {
  override fun toString(): String =
      "Node(__typename=$__typename, sharpenSubjectWithCourseCount=$sharpenSubjectWithCourseCount)"
}
