package app.graphql

import sharpen.SharpenPaging

/** The page info of a course's sections, with its PageInfo fragment. */
data class PageInfo6(
  val __typename: String,
  val sharpenPaging: SharpenPaging,
)
