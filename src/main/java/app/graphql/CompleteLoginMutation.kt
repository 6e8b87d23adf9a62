/*
 * Builds the CompleteLogin mutation for the Apollo client. The client takes the operation's id and
 * document from the shared OperationIdentifier and its name from OPERATION_NAME. It writes the
 * input through serializeVariables and reads the reply with CompleteLoginAdapter, while rootField
 * describes the shape of that reply.
 */
package app.graphql

import app.adapter.CompleteLoginAdapter
import app.graphql.types.CompleteLoginInput
import app.graphql.types.MutationType
import app.graphql2.completeLoginSelections
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Second step of the email sign-in: the verification token from StartEmailLogin and the code the
 * user received give the user's access and refresh tokens.
 */
data class CompleteLoginMutation(
    val input: CompleteLoginInput,
) : Mutation<CompleteLoginData> {
    companion object {
        /**
         * Both id() and document() read this one identifier, so changing it changes both together.
         */
        val OPERATION: OperationIdentifier = OperationIdentifier(0, 0)

        const val OPERATION_NAME: String = "CompleteLogin"
    }

    override fun id(): String = OPERATION.id()

    override fun document(): String = OPERATION.document()

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the variables as a single object named input with three entries in this fixed order;
     * the platform enum goes out as its rawValue string, not its Kotlin name.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        writer.beginObject()
        writer.name("verificationToken").value(input.verificationToken)
        writer.name("otp").value(input.otp)
        writer.name("platform").value(input.platform.rawValue)
        writer.endObject()
    }

    /**
     * obj(false) reads the reply's object as its fields stream in, without buffering it first.
     */
    override fun adapter(): Adapter<CompleteLoginData> = CompleteLoginAdapter.obj(false)

    /**
     * The root is a field named data of the schema's Mutation type, and its children are the
     * shared completeLogin selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type(),
    ).selections(selections = completeLoginSelections)
        .build()
}
