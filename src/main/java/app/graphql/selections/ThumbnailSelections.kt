/*
 * Describes an item with identity fields, a nullable thumbnail asset and a non-null keyword list,
 * as Apollo compiled selections. The asset and keyword lists reuse VideoAssetSelections.__root and
 * ValidityFields.__root with the same arguments as ContentSelections2. They are declared ahead of
 * thumbnailItemSelections so that thumbnail() and keywords() find them initialized.
 * thumbnailItemSelections itself carries no __typename field; only the nested lists do.
 */
package app.graphql.selections

import app.graphql.types.AssetType
import app.graphql.types.IdType
import app.graphql.types.KeywordType
import app.graphql.types.Status2 as Status
import app.graphql.types.StringType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ThumbnailSelections {
    // Inline fragment on the Asset interface and its implementations
    val assetFragments = listOf<CompiledSelection>(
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

    // Inline fragment on Keyword
    val keywordFragments = listOf<CompiledSelection>(
      __typename(),
      a_2.l(
        ValidityFields.__root,
        "selections",
        "Keyword",
        listOf("Keyword"),
        emptyList(),
        ValidityFields.__root,
      ),
    )

    /**
     * Name and description are nullable strings, unlike the required id, urn and status. Thumbnail
     * may be null, while keywords must always be a list, even an empty one.
     */
    val thumbnailItemSelections = listOf(
      id(),
      urn(),
      name(),
      description(),
      status(),
      thumbnail(),
      keywords(),
    )

    private fun __typename(): CompiledField = CompiledField.Builder("__typename", StringType.type.notNull()).build()

    private fun id(): CompiledField = CompiledField.Builder("id", IdType.type.notNull()).build()

    private fun urn(): CompiledField = CompiledField.Builder("urn", UrnType.type.notNull()).build()

    private fun name(): CompiledField = CompiledField.Builder("name", StringType.type).build()

    private fun description(): CompiledField = CompiledField.Builder("description", StringType.type).build()

    private fun status(): CompiledField = CompiledField.Builder("status", Status.type.notNull()).build()

    /**
     * Builds a new field on each call and attaches the list stored in assetFragments as its
     * selection.
     */
    private fun thumbnail(): CompiledField = CompiledField.Builder("thumbnail", AssetType.type).selections(assetFragments).build()

    // Non-null list of non-null keywords
    private fun keywords(): CompiledField = CompiledField.Builder("keywords", KeywordType.type.notNull().list().notNull()).selections(keywordFragments).build()
}
