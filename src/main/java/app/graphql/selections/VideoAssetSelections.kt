/*
 * Builds the selections for a video asset: required __typename, id, url, title and assetType, a
 * nullable description, and a VideoAsset fragment. That fragment wraps inlineSelections, which
 * holds __typename plus a second VideoAsset fragment carrying
 * VideoFragmentSelections.captionSelections, so the caption fields sit two fragment levels down.
 */
package app.graphql.selections

import app.graphql.types.AssetType3 as AssetType
import app.graphql.types.IdType
import app.graphql.types.StringType
import app.graphql.types.UrlType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object VideoAssetSelections {
    val selections: List<CompiledSelection>
    val inlineSelections: List<CompiledSelection>
    /**
     * Getter alias: each read returns the selections list itself.
     */
    val __root: List<CompiledSelection> get() = selections

    init {
        val empty = emptyList<Nothing>()
        // Assigned first because the last entry of selections wraps this list; touching it also
        // initializes VideoFragmentSelections.
        inlineSelections = listOf(
            StringType.type.notNull()
                .let { CompiledField.Builder("__typename", it).build() },
            VideoFragmentSelections.captionSelections.let { fragmentSelections ->
                CompiledFragment.Builder("VideoAsset", listOf("VideoAsset")).selections(fragmentSelections).build()
            }
        )
        // url takes UrlType.descriptor wrapped in notNull, while description keeps the nullable
        // StringType.type.
        selections = listOf(
            StringType.type.notNull()
                .let { CompiledField.Builder("__typename", it).build() },
            IdType.type.notNull()
                .let { CompiledField.Builder("id", it).build() },
            UrlType.descriptor
                .let { primitiveType ->
                    primitiveType.notNull()
                    .let {
                        CompiledField.Builder("url", it).build()
                    }
                },
            StringType.type.notNull()
                .let { CompiledField.Builder("title", it).build() },
            StringType.type
                .let { CompiledField.Builder("description", it).build() },
            AssetType.type.notNull().let { CompiledField.Builder("assetType", it).build() },
            CompiledFragment.Builder("VideoAsset", listOf("VideoAsset")).selections(inlineSelections).build()
        )
    }
}
