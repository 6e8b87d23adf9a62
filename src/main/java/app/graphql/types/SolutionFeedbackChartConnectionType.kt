/*
 * Holds one Apollo ObjectType named SolutionFeedbackChartConnection, built without any interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object SolutionFeedbackChartConnectionType {
    val type = ObjectType.Builder("SolutionFeedbackChartConnection").build()
}
