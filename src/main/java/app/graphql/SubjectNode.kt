/*
 * Node carrying a typename and a SharpenSubjectWithCourseCount value; toString labels it "Node",
 * so logs do not show the class name.
 */
package app.graphql

import sharpen.SharpenSubjectWithCourseCount

public data class SubjectNode(
  public val __typename: String,
  public val sharpenSubjectWithCourseCount: SharpenSubjectWithCourseCount,
) {
  override fun toString(): String =
      "Node(__typename=${__typename}, sharpenSubjectWithCourseCount=$sharpenSubjectWithCourseCount)"
}
