/*
 * Describes the compiled selection set for a content item: required id, urn, type, isPremium and
 * contents, an optional title, and thumbnail and timeToComplete objects. Each object field gets a
 * child list that init builds before selections. contents reaches pageInfo through two levels:
 * pageInfoSelections selects pageInfo, and pageInfoInlineSelections applies PageInfoFields.fields
 * under a PageInfo fragment.
 */
package app.graphql.selections

import app.graphql.types.AssetType2
import app.graphql.types.CardContentConnectionType
import app.graphql.types.CardType2
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import app.graphql.types.TimeToCompleteType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ContentItemSelections {
    val selections: List<CompiledSelection>
    /**
     * Same shape as AssetSelections.assetInlineSelections, but it is built as its own list, so
     * editing one leaves the other unchanged.
     */
    val assetInlineSelections: List<CompiledSelection>
    /**
     * Child list for timeToComplete: __typename and a seconds integer field, with no fragment, so
     * it applies whatever the object's concrete type.
     */
    val secondsSelections: List<CompiledSelection>

    val pageInfoInlineSelections: List<CompiledSelection>
    val pageInfoSelections: List<CompiledSelection>

    /**
     * The order follows the dependencies: pageInfoInlineSelections before pageInfoSelections, and
     * every child list before selections, because each list is read right after the list it
     * depends on is set.
     */
    init {
        val empty = emptyList<Nothing>()
        assetInlineSelections = listOf(
            StringType.type.notNull()
                .let { CompiledField.Builder("__typename", it).build() },
            // Asset selections
            VideoAssetSelections.selections.let { inlineSelections ->
                CompiledFragment.Builder("Asset", listOf("AnimationAsset", "CaptionAsset", "ImageAsset", "UntrustedURLAsset", "VideoAsset")).selections(inlineSelections).build()
            }
        )
        secondsSelections = listOf(
            StringType.type.notNull()
                .let { CompiledField.Builder("__typename", it).build() },
            IntType.scalarFieldType().let { CompiledField.Builder("seconds", it).build() }
        )
        // PageInfo selections
        pageInfoInlineSelections = listOf(
            StringType.type.notNull()
                .let { CompiledField.Builder("__typename", it).build() },
            PageInfoFields.fields.let { inlineSelections ->
                CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(inlineSelections).build()
            }
        )
        // Selected under contents. pageInfo's adapter type is wrapped in notNull, so the field is
        // declared required there.
        pageInfoSelections = listOf(
            StringType.type.notNull()
                .let { CompiledField.Builder("__typename", it).build() },
            PageInfoType.adapter.notNull()
                .let { CompiledField.Builder("pageInfo", it).selections(pageInfoInlineSelections).build() }
        )
        // Only title and timeToComplete carry no notNull wrapper here. contents is wrapped with
        // objectType().notNull() before pageInfoSelections is attached.
        selections = listOf(
            IdType.type.notNull()
                .let { CompiledField.Builder("id", it).build() },
            UrnType.type.notNull()
                .let { CompiledField.Builder("urn", it).build() },
            StringType.type
                .let { CompiledField.Builder("title", it).build() },
            CardType2.type.notNull().let { CompiledField.Builder("type", it).build() },
            CompiledBooleanType.notNull()
                .let { CompiledField.Builder("isPremium", it).build() },
            AssetType2.assetType.let { CompiledField.Builder("thumbnail", it).selections(assetInlineSelections).build() },
            TimeToCompleteType.objectType().let { CompiledField.Builder("timeToComplete", it).selections(secondsSelections).build() },
            CardContentConnectionType.objectType().notNull().let { CompiledField.Builder("contents", it).selections(pageInfoSelections).build() },
        )
    }
}
