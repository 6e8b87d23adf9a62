package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object QuizFeedbackChartConnectionType {
    val type = ObjectType.Builder("QuizFeedbackChartConnection").build()
}
