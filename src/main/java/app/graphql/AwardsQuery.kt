package app.graphql

import app.adapter.ViewerAdapter2
import app.graphql.types.QueryType
import app.graphql2.AwardsSelections
import app.ui3.CardOperationIdentifier
import v6.d_2
import v6.m0_2
import v6.p_2
import v6.u0_2
import v6.y_2
import z6.g_2

class AwardsQuery : u0_2 {
  /**
   * The root is QueryType, and no variables feed the selections.
   */
  override fun a(): p_2 = p_2(
      "data", QueryType.objectType(), null, emptyList(), emptyList(),
      AwardsSelections.viewerSelections)

  override fun b(): m0_2 = d_2.c(ViewerAdapter2, false)

  // The operation has no variables to write.
  override fun c(
    writer: g_2,
    customScalarAdapters: y_2
  ) {
  }

  override fun d(): String =
      "06fb35390ec6e9c5d49753a441d932c5d8c5e80feb84d50740b374335214a4f6"

  override fun e(): String = OPERATION_KEY.identifier()

  /**
   * With no fields, every instance equals every other and hashCode is the class hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = AwardsQuery::class.hashCode()

  override fun name(): String = "Awards"

  companion object {
    /**
     * This uses CardOperationIdentifier rather than OperationIdentifier, and e() returns its
     * identifier().
     */
    val OPERATION_KEY = CardOperationIdentifier(2, 0)
  }
}
