package app.graphql2

import app.graphql.types.IdType
import app.graphql.types.StartQuizSessionPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selection sets of the startQuizSession mutation. */
object StartQuizSessionSelections {
  /**
   * The mutation result reads only __typename and quizSessionId.
   */
  @JvmField
  val sessionSelections = listOf(
    CompiledField(
      "__typename",
      StringType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "quizSessionId",
      IdType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * startQuizSession takes one argument named input. sessionSelections must stay above this list,
   * since object properties initialize in declaration order.
   */
  @JvmField
  val rootSelections = listOf(
    CompiledField(
      "startQuizSession",
      StartQuizSessionPayloadType.Companion.startQuizSessionPayloadType().notNull(),
      null,
      emptyList(),
      a_2.i("input", CompiledVariable("input"), false, false, "arguments"),
      sessionSelections,
    )
  )
}
