package app.graphql2

import app.graphql.types.IdType
import app.graphql.types.StartQuizSessionPayloadType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2
import v6.r_2

/** Compiled selection sets of the startQuizSession mutation. */
object StartQuizSessionSelections {
  /**
   * The mutation result reads only __typename and quizSessionId.
   */
  @JvmField
  val sessionSelections = listOf(
    p_2(
      "__typename",
      a_2.m(StringType.Companion, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "quizSessionId",
      a_2.n(IdType.Companion, "quizSessionId", "name", "type"),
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
    p_2(
      "startQuizSession",
      r_2.b(StartQuizSessionPayloadType.Companion.startQuizSessionPayloadType()),
      null,
      emptyList(),
      a_2.i("input", a_2.r("input", "input", "name"), false, false, "arguments"),
      sessionSelections,
    )
  )
}
