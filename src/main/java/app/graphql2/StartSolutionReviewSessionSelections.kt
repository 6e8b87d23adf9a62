package app.graphql2

import app.graphql.types.IdType
import app.graphql.types.StartSolutionReviewSessionPayloadType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2

/** Compiled selection sets of the startSolutionReviewSession mutation. */
object StartSolutionReviewSessionSelections {
  /**
   * The mutation result reads only __typename and solutionReviewSessionId.
   */
  @JvmField
  val reviewSessionSelections = listOf(
    p_2(
      "__typename",
      a_2.m(StringType.Companion, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "solutionReviewSessionId",
      a_2.n(IdType.Companion, "solutionReviewSessionId", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * startSolutionReviewSession takes one argument named input. reviewSessionSelections must stay
   * above this list, since object properties initialize in declaration order.
   */
  @JvmField
  val rootSelections = listOf(
    p_2(
      "startSolutionReviewSession",
      a_2.A(StartSolutionReviewSessionPayloadType.Companion, "startSolutionReviewSession", "name", "type"),
      null,
      emptyList(),
      a_2.i("input", a_2.r("input", "input", "name"), false, false, "arguments"),
      reviewSessionSelections,
    )
  )
}
