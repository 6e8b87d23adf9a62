/*
 * Describes the fields of one summary item: a non-null id and status, a nullable text document
 * that selects __typename and html, and a nullable image asset. The two helper lists above
 * summaryItemSelections feed text() and image(), so they have to be initialized first.
 */
package app.graphql.selections

import app.graphql.types.AssetType2
import app.graphql.types.EllieDocumentType as DocumentType
import app.graphql.types.HtmlType
import app.graphql.types.IdType
import app.graphql.types.Status2 as Status
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object SummaryItemSelections {
    val htmlSelections = listOf(
      __typename(),
      html(),
    )

    // Inline fragment on the Asset interface and its implementations
    val assetSelections = listOf<CompiledSelection>(
      __typename(),
      a_2.l(
        VideoAssetSelections.__root,
        "selections",
        "Asset",
        listOf(
          "AnimationAsset",
          "CaptionAsset",
          "ImageAsset",
          "UntrustedURLAsset",
          "VideoAsset",
        ),
        emptyList(),
        VideoAssetSelections.__root,
      ),
    )

    /**
     * Unlike the other lists in this object, this one has no __typename field of its own.
     * SummarySelections.summaryItemFragments passes it to a_2.l as both the first and the last
     * argument.
     */
    val summaryItemSelections = listOf(
      id(),
      status(),
      text(),
      image(),
    )

    private fun __typename(): CompiledField = CompiledField.Builder("__typename", StringType.type.notNull()).build()

    private fun html(): CompiledField = CompiledField.Builder("html", HtmlType.type).build()

    private fun id(): CompiledField = CompiledField.Builder("id", IdType.type.notNull()).build()

    private fun status(): CompiledField = CompiledField.Builder("status", Status.type.notNull()).build()

    private fun text(): CompiledField = CompiledField.Builder("text", DocumentType.type).selections(htmlSelections).build()

    /**
     * The image field uses AssetType2, while the thumbnail fields in the other selection objects
     * use AssetType.
     */
    private fun image(): CompiledField = CompiledField.Builder("image", AssetType2.type).selections(assetSelections).build()
}
