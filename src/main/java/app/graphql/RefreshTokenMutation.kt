package app.graphql

import app.adapter.RefreshTokenResponseAdapter
import app.adapter2.TokenInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.RefreshTokenInput
import app.graphql2.RefreshTokenSelections
import app.ui3.CourseSectionsDocument
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

data class RefreshTokenMutation(val input: RefreshTokenInput) : k0 {
  override fun a(): p_2 = p_2(
      "data", MutationType.objectType(), null, emptyList(), emptyList(),
      RefreshTokenSelections.refreshTokenMutationSelections)

  override fun b(): m0_2 = d_2.c(RefreshTokenResponseAdapter, false)

  override fun c(writer: g_2, customScalarAdapters: y_2) {
    with (writer) {
      // The field name has to be written before the value, so the adapter's object lands under the
      // input key.
      R0("input")
      d_2.c(TokenInputAdapter, false).b(writer, customScalarAdapters, input)
    }
  }

  override fun d(): String =
      "3634301926bea1d33dfd03572973d630877ad5b3b002d16bde0946cccaebc29b"

  override fun e(): String = OPERATION_KEY.identifier()

  override fun name(): String = "RefreshToken"

  companion object {
    /**
     * This key's type is CourseSectionsDocument, unlike the OperationIdentifier used by the other
     * operations here.
     */
    public val OPERATION_KEY: CourseSectionsDocument = CourseSectionsDocument(11, 0)
  }
}
