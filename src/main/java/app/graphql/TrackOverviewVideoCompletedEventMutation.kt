/*
 * Describes the TrackOverviewVideoCompletedEvent GraphQL mutation. The caller supplies one input
 * object, and serializeVariables writes it under "input" through OverviewVideoInputAdapter. The
 * runtime sends the fixed id or the document, and VideoCompletedEventAdapter parses the reply into
 * TrackOverviewEventWrapper. Equality, hashing and toString depend only on input, so two mutations
 * with equal inputs compare equal.
 */
package app.graphql

import app.graphql.types.MutationType
import app.graphql.types.TrackOverviewVideoCompletedEventInput
import app.adapter.VideoCompletedEventAdapter
import app.adapter2.OverviewVideoInputAdapter
import app.graphql2.TrackOverviewVideoCompletedEventOperation
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class TrackOverviewVideoCompletedEventMutation(
  val input: TrackOverviewVideoCompletedEventInput
) : Mutation<app.graphql.TrackOverviewEventWrapper> {
  override fun name(): String = "TrackOverviewVideoCompletedEvent"

  override fun id(): String = "8dd5558cf645024833e13d9d303f4eeca297cbf508327bb2f19b82409e689bfc"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // obj(false) turns the input adapter into an object adapter without buffering. The name call
    // above must run first so the object is keyed as "input".
    OverviewVideoInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * The root "data" field on the mutation root type carries this mutation's selections, which the
   * runtime uses to read the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.root.type()).selections(TrackOverviewVideoCompletedEventOperation.trackOverviewVideoCompletedEventSelections).build()

  override fun adapter(): Adapter<app.graphql.TrackOverviewEventWrapper> = VideoCompletedEventAdapter.obj(false)

  override fun document(): String = OPERATION.document()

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
