/*
 * Builds the compiled selection tree for an asset object out of scalar fields plus three object
 * fields, each given a child list built earlier in the same init block. Each child list pairs
 * __typename with one inline fragment, so the type condition can be matched against the response's
 * type name. The asset fragment reuses VideoAssetSelections.selections, so the first access here
 * also initializes that object.
 */
package app.graphql.selections

import app.graphql.types.BrandType
import app.graphql.types.ContributorType
import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.StringType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The four lists are vals assigned once in init, in dependency order, and any caller reads the
 * same read-only lists.
 */
object AssetSelections {
    /**
     * Top-level list: __typename, id, urn and credits are wrapped in notNull, while title,
     * thumbnail and brand are not, so those three may come back null.
     */
    val selections: List<CompiledSelection>
    val assetInlineSelections: List<CompiledSelection>
    val contributorInlineSelections: List<CompiledSelection>
    val brandInlineSelections: List<CompiledSelection>
    init {
        val empty = emptyList<Nothing>()
        // Must be set before selections, which reads it for thumbnail. A thumbnail whose
        // __typename is ImageAsset matches the possible-types list, so the video asset fields
        // apply to it; a type name outside the list gets only __typename.
        assetInlineSelections = listOf(
            StringType.type.notNull()
                .let { CompiledField.Builder("__typename", it).build() },
            // Asset selections
            VideoAssetSelections.selections.let { inlineSelections ->
                CompiledFragment.Builder("Asset", listOf("AnimationAsset", "CaptionAsset", "ImageAsset", "UntrustedURLAsset", "VideoAsset")).selections(inlineSelections).build()
            }
        )
        // Child list for each element of credits. The fragment's type condition and its single
        // possible type are both Contributor, and it applies ShortNameFields.fields.
        contributorInlineSelections = listOf(
            StringType.type.notNull()
                .let { CompiledField.Builder("__typename", it).build() },
            // Contributor selections
            ShortNameFields.fields.let { inlineSelections ->
                CompiledFragment.Builder("Contributor", listOf("Contributor")).selections(inlineSelections).build()
            }
        )
        // Same shape as contributorInlineSelections, but it applies SubjectFields.fields under a
        // Brand fragment for the brand field.
        brandInlineSelections = listOf(
            StringType.type.notNull()
                .let { CompiledField.Builder("__typename", it).build() },
            SubjectFields.fields.let { inlineSelections ->
                CompiledFragment.Builder("Brand", listOf("Brand")).selections(inlineSelections).build()
            }
        )
        // Leaf fields pass empty as the last CompiledField argument. Object fields pass their child
        // selection list there, such as assetInlineSelections for thumbnail.
        selections = listOf(
            StringType.type.notNull()
                .let { CompiledField.Builder("__typename", it).build() },
            IdType.type.notNull()
                .let { CompiledField.Builder("id", it).build() },
            UrnType.type.notNull()
                .let { CompiledField.Builder("urn", it).build() },
            StringType.type
                .let { CompiledField.Builder("title", it).build() },
            ImageAssetType.adapter.objectType()
                .let { CompiledField.Builder("thumbnail", it).selections(assetInlineSelections).build() },
            // Non-null list of non-null contributors
            ContributorType.schemaRef.fieldType().notNull().list().notNull()
                .let { CompiledField.Builder("credits", it).selections(contributorInlineSelections).build() },
            BrandType.schemaRef.objectType()
                .let { CompiledField.Builder("brand", it).selections(brandInlineSelections).build() }
        )
    }
}
