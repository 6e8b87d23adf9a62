/*
 * Declares a fixed, flat list of eight compiled GraphQL fields for an award, for use wherever
 * Apollo needs an award's selection. It requests no __typename and no type-conditioned fragments.
 * Because of that, earnedAt is read on every object the list is applied to, whatever its concrete
 * type.
 */
package app.graphql.selections

import app.graphql.types.AwardCategoryType
import app.graphql.types.AwardType2 as AwardType
import app.graphql.types.DateTimeType
import app.graphql.types.StringType
import app.graphql.types.UrlType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

// Selection set for the common award fields including the earned date.
object AwardBaseSelections {
    val baseSelections: List<CompiledField> = listOf(
        CompiledField.Builder("type", type = AwardType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("name", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("description", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("category", type = AwardCategoryType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("bgColorInHex", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("iconUrl", type = UrlType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("animationUrl", type = UrlType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("earnedAt", type = DateTimeType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()
    )
}
