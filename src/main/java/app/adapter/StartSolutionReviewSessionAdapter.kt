package app.adapter

import app.graphql.StartSolutionReviewSession
import app.graphql.StartSolutionReviewSessionData
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Wraps the single startSolutionReviewSession field, whose contents SolutionReviewSessionAdapter
 * handles.
 */
public object StartSolutionReviewSessionAdapter : a_2<StartSolutionReviewSessionData> {
  public val RESPONSE_NAMES: List<String> = listOf("startSolutionReviewSession")

  public override fun a(reader: f_2, customScalarAdapters: y_2): StartSolutionReviewSessionData {
    var startSolutionReviewSession: StartSolutionReviewSession? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        // The nested adapter and its false flag match the pair used in b, so the read and written
        // forms stay alike.
        0 -> startSolutionReviewSession =
            d_2.c<StartSolutionReviewSession>(SolutionReviewSessionAdapter,
            false).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if the field is absent.
    return StartSolutionReviewSessionData(
      startSolutionReviewSession = startSolutionReviewSession!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: StartSolutionReviewSessionData
  ) {
    writer.R0("startSolutionReviewSession")
    d_2.c<StartSolutionReviewSession>(SolutionReviewSessionAdapter, false).b(writer,
        customScalarAdapters, value.startSolutionReviewSession)
  }
}
