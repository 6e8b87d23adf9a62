package app.graphql

import sharpen.SharpenPaging

/**
 * Page info of the concept stacks: __typename with the paging fragment read from the same object.
 */
data class PageInfoFragmentAlt(
  val __typename: String,
  val sharpenPaging: SharpenPaging,
)
