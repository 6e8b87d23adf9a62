package app.graphql

import app.adapter.EstimateContentTimeAdapter
import app.graphql.types.QueryType
import app.graphql2.EstimateContentTimeOperation
import app.ui3.CardOperationIdentifier
import v6.d_2
import v6.p_2
import v6.u0_2
import v6.y_2
import z6.g_2

data class CardEstimatedTimeQuery(
  val cardId: String,
) : u0_2 {
  // Response adapter
  override fun b() = d_2.c(EstimateContentTimeAdapter, false)

  // Root "data" field with its selections
  override fun a(): p_2 = p_2(
      "data",
      QueryType.objectType(),
      null,
      emptyList(),
      emptyList(),
      EstimateContentTimeOperation.estimateContentTimeSelections,
  )

  // Writes the operation variables
  override fun c(`writer`: g_2, customScalarAdapters: y_2): Unit {
    // Writes the variable key that the plain value below is sent under.
    writer.R0("cardId")
    // A bare string, written through d_2.a with no object adapter.
    d_2.a.b(writer, customScalarAdapters, cardId)
  }

  // Hash identifying the operation
  public override fun d(): String = "36d71e8120d7bf5d14086f3cf86186eac1828ea2f05dd4b28049ca59f81dca91"

  /**
   * Reported name drops the "Query" suffix of the class name.
   */
  public override fun name(): String = "CardEstimatedTime"

  /**
   * Document is resolved from the shared companion identifier.
   */
  public override fun e(): String = operationIdentifier.document()
  companion object { 
    // Uses CardOperationIdentifier, not the OperationIdentifier the sibling operations use.
    val operationIdentifier = CardOperationIdentifier(3, 0)
  }
}
