package app.graphql

import app.adapter.TrackCardCompletedQueryAdapter
import app.adapter2.CardInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackCardCompletedInput
import app.graphql2.TrackCardCompletedSelections
import app.ui3.CardOperationIdentifier
import v6.d_2
import v6.k0
import v6.p_2
import v6.y_2
import z6.g_2

data class TrackCardCompletedEventMutation(
  val input: TrackCardCompletedInput,
) : k0 {

  /**
   * Read as a property here, unlike the value() call used with OperationIdentifier in the other
   * operations.
   */
  override fun e(): String = OPERATION_ID.value

  override fun name(): String = "TrackCardCompletedEvent"

  override fun d(): String = "c18267db09d931fa235e934115081b6f0fd2ebba0f6b1642048e29b03e6297b4"

  // Root field "data" with the mutation's selections.
  override fun a(): p_2 {
    return p_2(
      "data",
      MutationType.type(),
      null,
      emptyList(),
      emptyList(),
      TrackCardCompletedSelections.rootSelections
    )
  }

  /**
   * Encodes variables and writes them to the given [writer].
   */
  override fun c(writer: g_2, customScalarAdapters: y_2) {
    // The name "input" is written first, so the encoded value that follows sits under that key.
    writer.R0("input")
    // Encodes input through CardInputAdapter; the response is read separately by
    // TrackCardCompletedQueryAdapter in b().
    d_2.c(CardInputAdapter, false).b(writer, customScalarAdapters, input)
  }

  override fun b() = d_2.c(TrackCardCompletedQueryAdapter, false)

  companion object {
    // Every instance reports this id through e().
    val OPERATION_ID: CardOperationIdentifier = CardOperationIdentifier(
            id = 19,
            buildVersionId = 0
        )
  }
}
