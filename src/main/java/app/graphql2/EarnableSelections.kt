/*
 * Builds the selections for an awards query: a non-null list of non-null awards, where each
 * element selects __typename plus an "Earnable" fragment whose fields are
 * AwardSelections.upcomingAwardSelections.
 */
package app.graphql2

import app.graphql.selections.AwardSelections
import app.graphql.types.AwardType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * CompiledSelection sets of the awards query.
 */
object EarnableSelections {
    @JvmField
    val earnableSelections: List<CompiledSelection>

    @JvmField
    val awardsSelections: List<CompiledSelection>

    init {
        val typenameType = StringType.type.notNull()
        val empty = emptyList<CompiledSelection>()
        val typenameField = CompiledField.Builder("__typename", typenameType).build()
        // The fragment's fields are read only when the returned __typename is one of these three
        // types; for any other type only __typename comes back.
        val possibleTypes = listOf("Award", "UpcomingAward", "UserAward")
        val earnableFields = AwardSelections.upcomingAwardSelections
        val earnableFragment = CompiledFragment.Builder("Earnable", possibleTypes).selections(earnableFields).build()
        earnableSelections = listOf<CompiledSelection>(typenameField, earnableFragment)
        // The wrappers apply from the inside out, giving [Award!]!, so neither the list nor any
        // element may be null.
        val awardsType = AwardType.type.notNull().list().notNull()
        awardsSelections = listOf(CompiledField.Builder("awards", awardsType).selections(earnableSelections).build())
    }
}
