/*
 * Describes the RemoveFromLibrary mutation for Apollo's runtime. It holds one input object and
 * names the operation with a fixed id and a document from a shared definition. It writes that
 * input as the only variable and parses the reply into RemoveFromLibraryData. serializeVariables
 * and adapter() handle the sending and receiving sides for the runtime.
 */
package app.graphql

import app.adapter.RemoveFromLibraryAdapter
import app.adapter2.CourseUrnInputAdapter2
import app.graphql.types.RemoveFromLibraryInput
import app.graphql.types.MutationType
import app.graphql2.RemoveFromLibraryOperation
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RemoveFromLibraryMutation(val input: RemoveFromLibraryInput) : Mutation<RemoveFromLibraryData> {
    override fun name() = "RemoveFromLibrary"

    // operation id
    override fun id() = "51168afbee5e3258c786371fb079619ef61efa94a82f116d557d3318564015f4"

    // operation document
    override fun document() = OPERATION_DEFINITION.document()

    // root field
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type()).selections(RemoveFromLibraryOperation.removeFromLibrarySelections).build()
    }

    // writes the variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The input is written as a JSON object under the "input" key named just before, so the
        // two calls must stay in this order.
        CourseUrnInputAdapter2.obj(false).toJson(writer, customScalarAdapters, input)
    }

    // response adapter
    override fun adapter(): Adapter<RemoveFromLibraryData> {
        return RemoveFromLibraryAdapter.obj(false)
    }

    companion object {
        val OPERATION_DEFINITION: CardOperationIdentifier = CardOperationIdentifier(12, 0)
    }
}
