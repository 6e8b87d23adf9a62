/*
 * Defines the RefreshToken mutation, whose only variable is a RefreshTokenInput.
 * serializeVariables writes that input under the key input through TokenInputAdapter. rootField
 * selects from the mutation root with refreshTokenMutationSelections, and adapter reads responses
 * into RefreshTokenData. Equality and hashing come from the data class, so two mutations with
 * equal inputs are equal. document returns the identifier of a CourseSectionsDocument built from
 * 11 and 0.
 */
package app.graphql

import app.adapter.RefreshTokenResponseAdapter
import app.adapter2.TokenInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.RefreshTokenInput
import app.graphql2.RefreshTokenSelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RefreshTokenMutation(val input: RefreshTokenInput) : Mutation<app.graphql.RefreshTokenData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.objectType()).selections(RefreshTokenSelections.refreshTokenMutationSelections).build()

  override fun adapter(): Adapter<app.graphql.RefreshTokenData> = RefreshTokenResponseAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    with (writer) {
      // The key is written first so that the object the adapter writes next becomes the value of
      // input.
      name("input")
      // Writes the input as an object, and TokenInputAdapter decides which of its fields appear.
      TokenInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }
  }

  override fun id(): String =
      "3634301926bea1d33dfd03572973d630877ad5b3b002d16bde0946cccaebc29b"

  /**
   * Returns an identifier from the companion's key instead of the operation text.
   */
  override fun document(): String = OPERATION_KEY.identifier()

  override fun name(): String = "RefreshToken"

  companion object {
    public val OPERATION_KEY: CourseSectionsDocument = CourseSectionsDocument(11, 0)
  }
}
