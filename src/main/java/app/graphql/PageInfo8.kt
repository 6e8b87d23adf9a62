package app.graphql

import sharpen.SharpenPaging

/**
 * Page info of a stack's cards: __typename with the paging fragment read from the same object.
 */
data class PageInfo8(
  val __typename: String,
  val sharpenPaging: SharpenPaging,
)
