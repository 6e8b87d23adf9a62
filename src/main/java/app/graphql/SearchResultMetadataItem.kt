/*
 * Pairs a typename with its SharpenSearchResultMetadata; toString labels the pair Metadata1 rather
 * than using the class name.
 */
package app.graphql

import sharpen.SharpenSearchResultMetadata

data class SearchResultMetadataItem(
  val __typename: String,
  val sharpenSearchResultMetadata: SharpenSearchResultMetadata
) {
  override fun toString(): String =
    "Metadata1(__typename=${__typename}, sharpenSearchResultMetadata=$sharpenSearchResultMetadata)"
}
