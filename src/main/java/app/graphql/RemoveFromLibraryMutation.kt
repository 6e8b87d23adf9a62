package app.graphql

import app.adapter.RemoveFromLibraryOperationDataAdapter
import app.adapter2.CourseUrnInputAdapter
import app.graphql.types.CourseUrnInput
import app.graphql.types.MutationType
import app.graphql2.RemoveFromLibraryOperation
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Equality and hashCode depend only on input, so two mutations built from equal inputs are equal
 * values.
 */
data class RemoveFromLibraryMutation(val input: CourseUrnInput) : Mutation {
    override fun name() = "RemoveFromLibrary"

    // operation id
    override fun d() = "51168afbee5e3258c786371fb079619ef61efa94a82f116d557d3318564015f4"

    // operation document
    override fun e() = OPERATION_DEFINITION.document()

    // root field
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type()).selections(RemoveFromLibraryOperation.rootSelections).build()
    }

    // writes the variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key "input" must match the variable name the operation declares, or the server will
        // not bind the value.
        writer.name("input")
        CourseUrnInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    // response adapter
    override fun adapter(): Adapter {
        return RemoveFromLibraryOperationDataAdapter.obj(false)
    }

    companion object {
        /**
         * Shares the CardOperationIdentifier type with GetProgressByStackQuery; only the first
         * argument tells them apart.
         */
        val OPERATION_DEFINITION: CardOperationIdentifier = CardOperationIdentifier(12, 0)
    }
}
