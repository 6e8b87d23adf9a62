package app.graphql.types

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.ObjectType


object QuizFeedbackChartConnectionType {
    val type = ObjectType.Builder("QuizFeedbackChartConnection").build()

  // The names its callers read this type under.
  fun notNull() = type.notNull()
}
