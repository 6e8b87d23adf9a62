/*
 * Builds Apollo compiled selection trees for a query that fetches a stack by the stackId variable.
 * The query returns the stack's id, urn and title, an optional thumbnail asset and a required
 * concept summary. Each list is nested inside lists declared after it, so the root list at the
 * bottom pulls in every other one.
 */
package app.graphql2

import app.graphql.selections.VideoAssetSelections
import app.graphql.types.ConceptType
import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.StackType
import app.graphql.types.StringType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AssetSelections {
    /**
     * __typename comes first so the Asset fragment can be matched against the response object. The
     * fragment applies to any of the five listed concrete asset types and reuses the video asset
     * fields for all of them.
     */
    val assetFragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledFragment.Builder("Asset", listOf("AnimationAsset","CaptionAsset","ImageAsset","UntrustedURLAsset","VideoAsset")).selections(VideoAssetSelections.selections).build(),
        )

    val assetSummarySelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("id", IdType.type.notNull()).build(),
            CompiledField.Builder("title", StringType.type).build()
        )

    /**
     * thumbnail and title carry no notNull, so the response may leave them null, while urn and
     * concept are required.
     */
    val conceptSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("id", IdType.type.notNull()).build(),
            CompiledField.Builder("urn", UrnType.Companion.notNull()).build(),
            CompiledField.Builder("title", StringType.type).build(),
            CompiledField.Builder("thumbnail", ImageAssetType.type).selections(assetFragmentSelections).build(),
            CompiledField.Builder("concept", ConceptType.type.notNull()).selections(assetSummarySelections).build()
        )

    val stackRootSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("stack", StackType.Companion.notNull()).arguments(a_2.i("id", CompiledVariable("stackId"), false, false, "arguments")).selections(conceptSelections).build()
        )
}
