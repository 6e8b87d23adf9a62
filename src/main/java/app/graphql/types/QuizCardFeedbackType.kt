package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object QuizCardFeedbackType {
    val type = ObjectType.Builder("QuizCardFeedback").build()

  // The names its callers read this type under.
  fun objectType() = type
}
