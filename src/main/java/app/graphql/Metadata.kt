/*
 * Wraps a SharpenSearchResultMetadata fragment together with its GraphQL type name.
 */
package app.graphql

import sharpen.SharpenSearchResultMetadata

data class Metadata(
  val __typename: String,
  val sharpenSearchResultMetadata: SharpenSearchResultMetadata,
)
