/*
 * Describes the ResetProgressForExploreMutation GraphQL mutation, which takes no arguments. The
 * Apollo runtime reads its name, fixed id, document and root field from here and parses the reply
 * with the returned adapter. The class holds no state, so every instance equals every other and
 * all of them share one hash.
 */
package app.graphql

import app.graphql2.ExploreProgressQueries
import app.graphql.types.MutationType
import app.adapter.ResetExploreProgressAdapter
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ResetProgressForExploreMutation : Mutation<app.graphql.ResetExploreProgressData> {
  override fun name(): String = "ResetProgressForExploreMutation"

  override fun id(): String = "1c62c226e03932e02d29bffa4a2c25b4d81f0bf180c3d8ea43a074ca3f5828de"

  /**
   * Left empty because the mutation declares no variables, so nothing is written into the
   * variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.root.type()).selections(ExploreProgressQueries.resetProgressSelections).build()

  override fun adapter(): Adapter<app.graphql.ResetExploreProgressData> = ResetExploreProgressAdapter.obj(false)

  override fun document(): String = OPERATION.document()

  override fun equals(other: Any?): Boolean {
    if (other == null) {
      return false
    }
    // This compares runtime classes rather than using an is-check, so an instance of any subclass
    // is never equal to this one.
    if (other.javaClass != this::class.java) {
      return false
    }
    return true
  }

  /**
   * Hashes the class itself, so every instance gets the same value, as equals requires.
   */
  override fun hashCode(): Int  = this::class.hashCode();

  companion object {
    // Supplies the operation document
    @JvmField
    val OPERATION = CardOperationIdentifier(13, 0)
  }
}
