package app.graphql

import app.adapter.TrackQuestionCompletedEventAdapter
import app.adapter2.QuizAnswerInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackQuestionCompletedEventInput
import app.graphql2.TrackQuestionCompletedEventOperation
import app.ui3.CourseSectionsDocument
import sn.l0_2
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

/**
 * Only input differs between instances; ID, document and name are companion constants shared by
 * all.
 */
data class TrackQuestionCompletedEventMutation(
  val input: TrackQuestionCompletedEventInput,

) : k0 {
  override fun a(): p_2 {
        return p_2("data", MutationType.type(), null, l0_2.b, l0_2.b, TrackQuestionCompletedEventOperation.trackQuestionCompletedEventSelections)
    }

  override fun b(): m0_2 {
        return d_2.c(TrackQuestionCompletedEventAdapter, false)
    }

  override fun c(writer: g_2, customScalarAdapters: y_2): Unit {
    // R0 with "input" runs before the adapter writes the value; keep this order.
    writer.R0("input")
    d_2.c(QuizAnswerInputAdapter, false).b(writer, customScalarAdapters, input)
  }

  companion object{
  val OPERATION_ID: String = "e11c126bddfa4a69976f9e23b06f428a4b1d7972f805634ea73ed1288a25af80"

  /**
   * Built once from CourseSectionsDocument with 22 and 0; e() calls text() on it each time.
   */
  val OPERATION: CourseSectionsDocument = CourseSectionsDocument(22, 0)

  val OPERATION_NAME: String = "TrackQuestionCompletedEvent"
  }

  override fun d(): String {
        return OPERATION_ID
    }
  override fun e(): String {
        return OPERATION.text()
    }
  override fun name(): String {
        return OPERATION_NAME
    }
}
