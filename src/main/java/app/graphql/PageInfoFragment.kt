package app.graphql

import sharpen.SharpenPaging

/**
 * The disciplines' page info: __typename with the paging fragment read from the same object.
 */
data class PageInfoFragment(
  val __typename: String,
  val sharpenPaging: SharpenPaging,
)
