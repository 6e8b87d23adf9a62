/*
 * Holds one Apollo ObjectType named SolutionStepDailySummary, built without any interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object SolutionStepDailySummaryType {
    val type = ObjectType.Builder("SolutionStepDailySummary").build()
}
