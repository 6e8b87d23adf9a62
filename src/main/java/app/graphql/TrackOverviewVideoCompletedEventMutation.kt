package app.graphql

import app.graphql.types.MutationType
import app.graphql.types.TrackOverviewVideoCompletedEventInput
import app.adapter.VideoCompletedEventAdapter
import app.adapter2.OverviewVideoInputAdapter
import app.graphql2.TrackOverviewVideoCompletedEventOperation
import app.ui3.CardOperationIdentifier
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

/**
 * Identity rests solely on input. Repeated events with equal input compare equal and hash alike.
 */
class TrackOverviewVideoCompletedEventMutation(
  val input: TrackOverviewVideoCompletedEventInput
) : k0 {
  override fun name(): String = "TrackOverviewVideoCompletedEvent"

  override fun d(): String = "8dd5558cf645024833e13d9d303f4eeca297cbf508327bb2f19b82409e689bfc"

  /**
   * The key is written first, then the value goes through OverviewVideoInputAdapter.
   */
  override fun c(writer: g_2, customScalarAdapters: y_2) {
    writer.R0("input")
    d_2.c(OverviewVideoInputAdapter, false).b(writer, customScalarAdapters, input)
  }

  override fun a(): p_2 = p_2(
    "data",
    MutationType.root.type(),
    null,
    emptyList(),
    emptyList(),
    TrackOverviewVideoCompletedEventOperation.trackOverviewVideoCompletedEventSelections
  )

  /**
   * The response is read with VideoCompletedEventAdapter, which differs from the adapter used to
   * write the input.
   */
  override fun b(): m0_2 = d_2.c(
    VideoCompletedEventAdapter,
    false
  )

  override fun e(): String = OPERATION.document()

  override fun toString(): String = "TrackOverviewVideoCompletedEventMutation(input=$input)"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TrackOverviewVideoCompletedEventMutation) {
      return false
    }
    if (this.input != other.input) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = this.input.hashCode()

  companion object {
    // Supplies the operation document
    @JvmField
    val OPERATION = CardOperationIdentifier(21, 0)
  }
}
