/*
 * Assembles the nested selection set for a content item: itemSelections names its scalar fields
 * and attaches the smaller lists declared above it to the description, concept, keywords and
 * thumbnail fields. The concept, keyword and asset lists each pair a __typename field with an
 * a_2.l entry built from another object's __root list and the type names. An object's properties
 * are initialized top to bottom, and the helpers read those lists, so each sub-list must stay
 * declared before itemSelections.
 */
package app.graphql.selections

import app.graphql.types.AssetType
import app.graphql.types.ConceptType
import app.graphql.types.EllieDocumentType as DocumentType
import app.graphql.types.HtmlType
import app.graphql.types.IdType
import app.graphql.types.KeywordType
import app.graphql.types.Status2 as Status
import app.graphql.types.StringType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ContentSelections2 {
    /**
     * This is the sub-selection attached by description(), and html inside it is nullable.
     */
    val descriptionSelections = listOf(
      __typename(),
      html(),
    )

    // Inline fragment on Concept
    val conceptSelections = listOf<CompiledSelection>(
      __typename(),
      a_2.l(
        TitledFields.__root,
        "selections",
        "Concept",
        listOf("Concept"),
        emptyList(),
        TitledFields.__root,
      ),
    )

    // Inline fragment on Keyword
    val keywordSelections = listOf<CompiledSelection>(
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
     * Of these fields, title, description and thumbnail are nullable, while id, urn, status,
     * concept and keywords are declared non-null.
     */
    val itemSelections = listOf(
      __typename(),
      id(),
      urn(),
      title(),
      status(),
      description(),
      concept(),
      keywords(),
      thumbnail(),
    )

    private fun __typename(): CompiledField = CompiledField.Builder("__typename", StringType.type.notNull()).build()

    private fun html(): CompiledField = CompiledField.Builder("html", HtmlType.type).build()

    /**
     * This reads conceptSelections at call time, so that list has to be initialized before
     * itemSelections calls this helper.
     */
    private fun concept(): CompiledField = CompiledField.Builder("concept", ConceptType.type.notNull()).selections(conceptSelections).build()

    private fun description(): CompiledField = CompiledField.Builder("description", DocumentType.type).selections(descriptionSelections).build()

    private fun id(): CompiledField = CompiledField.Builder("id", IdType.type.notNull()).build()

    // Non-null list of non-null keywords
    private fun keywords(): CompiledField = CompiledField.Builder("keywords", KeywordType.type.notNull().list().notNull()).selections(keywordSelections).build()

    private fun status(): CompiledField = CompiledField.Builder("status", Status.type.notNull()).build()

    /**
     * This is a nullable asset field. Its sub-selection, assetSelections, passes the same
     * arguments to a_2.l as ThumbnailSelections.assetFragments and
     * SummaryItemSelections.assetSelections.
     */
    private fun thumbnail(): CompiledField = CompiledField.Builder("thumbnail", AssetType.type).selections(assetSelections).build()

    private fun title(): CompiledField = CompiledField.Builder("title", StringType.type).build()

    private fun urn(): CompiledField = CompiledField.Builder("urn", UrnType.type.notNull()).build()
}
