/*
 * Builds the StartEmailVerification mutation for the Apollo client. The id and document come from
 * the shared OperationIdentifier and the name from OPERATION_NAME. serializeVariables sends only
 * the new email, StartEmailVerificationAdapter reads the reply, and rootField describes the shape
 * of that reply.
 */
package app.graphql

import app.adapter.StartEmailVerificationAdapter
import app.graphql.types.MutationType
import app.graphql.types.StartEmailVerificationInput
import app.graphql2.Preferences
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * First step of an email change: the server sends a code to the new email and answers with the
 * verification token that CompleteEmailVerification takes with the code.
 */
data class StartEmailVerificationMutation(
    val input: StartEmailVerificationInput,
) : Mutation<StartEmailVerificationData> {
    companion object {
        /**
         * id() and document() both read this identifier, so a change here moves both.
         */
        val OPERATION: OperationIdentifier = OperationIdentifier(0, 0)

        const val OPERATION_NAME: String = "StartEmailVerification"
    }

    override fun id(): String = OPERATION.id()

    override fun document(): String = OPERATION.document()

    override fun name(): String = OPERATION_NAME

    /**
     * The input object carries only the email; the code and the verification token belong to the
     * later step, not this one.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        writer.beginObject()
        writer.name("email").value(input.email)
        writer.endObject()
    }

    /**
     * obj(false) reads the reply's object directly, without buffering it first.
     */
    override fun adapter(): Adapter<StartEmailVerificationData> = StartEmailVerificationAdapter.obj(false)

    /**
     * The data root is typed as the schema's Mutation, and its children are the
     * startEmailVerification selections kept under Preferences.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type(),
    ).selections(selections = Preferences.startEmailVerificationSelections)
        .build()
}
