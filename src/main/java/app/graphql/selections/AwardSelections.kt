/*
 * Builds the compiled selection for an award whose concrete type is told apart at runtime. Shared
 * fields are read on every object, while earnedAt is read only for UserAward objects and needs
 * only for UpcomingAward objects. The two type-specific lists are wrapped in CompiledFragment
 * entries inside awardSelections, and the __typename it selects is what those fragments are
 * matched against. Kotlin runs an object's property initializers top to bottom, so both fragment
 * lists must stay declared above awardSelections, which reads them while being built.
 */
package app.graphql.selections

import app.graphql.types.AwardCategoryType
import app.graphql.types.AwardType2 as AwardType
import app.graphql.types.DateTimeType
import app.graphql.types.StringType
import app.graphql.types.UrlType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

// Selection sets for an award, with the fields specific to earned and upcoming awards.
object AwardSelections {
    /**
     * Read only when __typename is UserAward; earnedAt is declared non-null there, so an earned
     * award is expected to carry its date.
     */
    val userAwardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("earnedAt", type = DateTimeType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()
    )

    /**
     * Read only when __typename is UpcomingAward; needs is a non-null string.
     */
    val upcomingAwardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("needs", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()
    )

    /**
     * Example: an object with __typename "UpcomingAward" gets the eight leading fields plus needs.
     * It skips earnedAt because its type is not in the UserAward fragment's possibleTypes.
     */
    val awardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("type", type = AwardType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("name", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("description", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("category", type = AwardCategoryType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("bgColorInHex", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("iconUrl", type = UrlType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("animationUrl", type = UrlType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledFragment.Builder(typeCondition = "UserAward", possibleTypes = listOf("UserAward")).condition(condition = emptyList()).selections(selections = userAwardSelections).build(),
        CompiledFragment.Builder(typeCondition = "UpcomingAward", possibleTypes = listOf("UpcomingAward")).condition(condition = emptyList()).selections(selections = upcomingAwardSelections).build()
    )
}
