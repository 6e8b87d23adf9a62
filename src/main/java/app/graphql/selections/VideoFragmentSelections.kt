/*
 * Declares the compiled selection for a video's fields and, nested under caption, a smaller
 * selection for the caption asset. captionSelections embeds urlSelections as the sub-selection of
 * caption, so urlSelections must be declared first. The object's initializers run top to bottom,
 * and a list declared later would not yet be set when captionSelections is built. Neither list
 * uses fragments, so every field is read regardless of the object's concrete type.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.CaptionAssetType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.StringType
import app.graphql.types.UrlType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

// Selection sets for video fields and their caption asset.
object VideoFragmentSelections {
    /**
     * Read on the caption object only. __typename, id and url are all declared non-null, so a
     * non-null caption must carry all three.
     */
    val urlSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("id", type = IdType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("url", type = UrlType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()
    )

    /**
     * Only id and ready are non-null. The three mp4 URLs, thumbnailUrl, animatedGifUrl and ratio
     * are nullable StringType values, and duration is a nullable FloatType, so code reading them
     * must handle absence. caption is also nullable, and when present its object is read with
     * urlSelections.
     */
    val captionSelections: List<CompiledField> = listOf(
        CompiledField.Builder("id", type = IdType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("mp4LowResolutionUrl", type = StringType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("mp4MediumResolutionUrl", type = StringType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("mp4HighResolutionUrl", type = StringType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("thumbnailUrl", type = StringType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("animatedGifUrl", type = StringType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("ready", type = BooleanType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("duration", type = FloatType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("ratio", type = StringType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("caption", type = CaptionAssetType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = urlSelections).build()
    )
}
