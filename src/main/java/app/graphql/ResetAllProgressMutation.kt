/*
 * Describes an Apollo mutation with no variables that resets all progress. rootField gives the
 * selections from ResetAllProgressOperation, adapter parses the reply into ResetAllProgressData,
 * and the document text comes from the shared DOCUMENTS object. The class has no fields, so every
 * instance can stand in for any other.
 */
package app.graphql

import app.adapter.ResetAllProgressAdapter
import app.graphql.types.MutationType
import app.graphql2.ResetAllProgressOperation
import app.mutations.MutationDocuments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ResetAllProgressMutation : Mutation<app.graphql.ResetAllProgressData> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationType.type,
  ).selections(selections = ResetAllProgressOperation.resetAllProgressSelections)
    .build()

  override fun adapter(): Adapter<app.graphql.ResetAllProgressData> = ResetAllProgressAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This mutation has no variables.
  }

  override fun id(): String = "f889044bbfd1be9f7ed5547b8deb6e7debbd4a33e9d9e82e6ee4ab6f5b478ec3"

  override fun document(): String = DOCUMENTS.document()

  /**
   * Any two instances are equal because there is no state to compare. The exact-class check keeps
   * objects of other types unequal.
   */
  override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == ResetAllProgressMutation::class.java

  /**
   * All instances share one hash, which matches equals, so every instance acts as the same map or
   * set key.
   */
  override fun hashCode(): Int = ResetAllProgressMutation::class.hashCode()

  override fun name(): String = "ResetAllProgressMutation"

  companion object {
    @JvmField
    val DOCUMENTS: MutationDocuments = MutationDocuments(12, 0)
  }
}
