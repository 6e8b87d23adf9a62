/*
 * Describes the AddToLibrary GraphQL mutation for the Apollo runtime. The caller builds it with
 * one input object, and serializeVariables writes that object as the "input" variable. The runtime
 * sends either the fixed id or the document text, and the returned adapter parses the reply.
 * Equality and hashing depend only on input, so two mutations built from equal inputs are
 * interchangeable wherever they are compared.
 */
package app.graphql

import app.graphql.types.AddToLibraryInput
import app.graphql.types.MutationType
import app.adapter.AddToLibraryAdapter
import app.adapter2.CourseUrnAdapter
import app.graphql2.AddToLibrarySelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class AddToLibraryMutation(val input: AddToLibraryInput) : Mutation<app.graphql.AddToLibraryData2> {
  override fun name(): String = "AddToLibrary"

  override fun id(): String = "ad9c7c6f0c05de7d6f400103fcc5bd023789b09de6fafdecb91b3d13ccaaf060"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // The input goes through CourseUrnAdapter wrapped by obj(false), an object adapter without
    // buffering. The name call above must come first so the value is keyed as "input".
    CourseUrnAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * The root "data" field on the mutation root type carries this mutation's selections, which the
   * runtime uses to read the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.root.type()).selections(AddToLibrarySelections.addToLibrarySelections).build()

  override fun adapter(): Adapter<app.graphql.AddToLibraryData2> = AddToLibraryAdapter.obj(false)

  override fun document(): String = OPERATION.document()

  override fun toString(): String = "AddToLibraryMutation(input=$input)"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AddToLibraryMutation) {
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
    val OPERATION = CourseSectionsDocument(1, 0)
  }
}
