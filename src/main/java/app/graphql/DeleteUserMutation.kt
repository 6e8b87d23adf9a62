/*
 * Describes the DeleteUser mutation. It sends a single DeleteAccountInput under the variable name
 * input and decodes the reply into DeleteAccountData with DeleteAccountDataAdapter. Its root field
 * is built on MutationType rather than QueryType, with selections from DeleteAccountSelections.
 * document() comes from OPERATION_ID.
 */
package app.graphql

import app.adapter.DeleteAccountDataAdapter
import app.adapter2.DeletionConfirmAdapter
import app.graphql.types.DeleteAccountInput
import app.graphql.types.MutationType
import app.graphql2.DeleteAccountSelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteUserMutation(
    val input: DeleteAccountInput,
) : Mutation<DeleteAccountData> {
    companion object {
        val OPERATION_ID: CourseSectionsDocument = CourseSectionsDocument(7, 0)
    }

    override fun name(): String = "DeleteUser"

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).condition(listOf()).arguments(listOf()).selections(DeleteAccountSelections.deleteAccountSelections).build()

    override fun adapter(): Adapter<DeleteAccountData> = DeleteAccountDataAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // DeletionConfirmAdapter writes the input as a nested JSON object; input is not Optional,
        // so this variable is always sent.
        DeletionConfirmAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun document(): String = OPERATION_ID.identifier()

    override fun id(): String = "971c0221e5aedfb804a5c61642600d89dcca1eafa864c3d476dc7b0c1b79edb5"
}
