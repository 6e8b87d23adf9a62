/*
 * Holds SharpenSearchResultMetadata fields for a result, along with its typename.
 */
package app.graphql

import sharpen.SharpenSearchResultMetadata

data class SearchMetadata(
  val __typename: String,
  val sharpenSearchResultMetadata: SharpenSearchResultMetadata,
)
