package app.graphql

import app.adapter.RecommendationsQueryAdapter
import app.adapter2.ContentInputAdapter
import app.graphql.types.QueryType
import app.graphql.types.RecommendationsInput
import app.graphql2.RecommendationsSelections
import app.operation.OperationIdentifier
import v6.d_2
import v6.p_2
import v6.u0_2
import v6.y_2
import z6.g_2

data class PopularConceptsQuery(
  val input: RecommendationsInput,
) : u0_2 {
  // Response adapter
  override fun b() = d_2.c(RecommendationsQueryAdapter, false)

  // Root "data" field with its selections
  override fun a(): p_2 = p_2(
      "data",
      QueryType.objectType(),
      null,
      emptyList(),
      emptyList(),
      RecommendationsSelections.recommendationsSelections,
  )

  // Writes the operation variables
  override fun c(`writer`: g_2, customScalarAdapters: y_2): Unit {
    // The field name is written first, then the value under it.
    writer.R0("input")
    // Serialises the whole input object through ContentInputAdapter under "input".
    d_2.c(ContentInputAdapter, false).b(writer, customScalarAdapters, input)
  }

  // Hash identifying the operation
  public override fun d(): String = "eac802a2c800494755fcb2ece99406c4e650ef8fa2be214a12c35aacf62ad18f"

  /**
   * Reported name differs from the class name; it carries no "Query" suffix.
   */
  public override fun name(): String = "PopularConcepts"

  /**
   * Shared companion identifier, so every instance returns the same document.
   */
  public override fun e(): String = operationIdentifier.document()
  companion object { 
    // Single instance per class, created once with the class.
    val operationIdentifier = OperationIdentifier(11, 0)
  }
}
