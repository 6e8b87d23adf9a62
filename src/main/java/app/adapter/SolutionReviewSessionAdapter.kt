package app.adapter

import app.graphql.StartSolutionReviewSession
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object SolutionReviewSessionAdapter : a_2<StartSolutionReviewSession> {
  /**
   * Both fields are strings read the same way; only their position in this list tells them apart
   * in a.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "solutionReviewSessionId")

  public override fun a(reader: f_2, customScalarAdapters: y_2): StartSolutionReviewSession {
    var __typename: String? = null
    var solutionReviewSessionId: String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        1 -> solutionReviewSessionId = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field never arrived, `!!` throws, so a session id is always present in the result.
    return StartSolutionReviewSession(
      __typename = __typename!!,
      solutionReviewSessionId = solutionReviewSessionId!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: StartSolutionReviewSession
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.R0("solutionReviewSessionId")
    d_2.a.b(writer, customScalarAdapters, value.solutionReviewSessionId)
  }
}
