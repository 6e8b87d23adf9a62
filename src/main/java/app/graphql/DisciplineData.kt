/*
 * Query response root wrapping one Discipline; toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class DisciplineData(
    val discipline: Discipline,
) : Query.Data {
    override fun toString(): String = "Data(discipline=$discipline)"
}
