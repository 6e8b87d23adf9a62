/*
 * Describes the CompleteEmailVerification GraphQL mutation for the Apollo runtime. It carries one
 * input value and writes it as the "input" variable. The reply is read into
 * CompleteEmailVerificationData through CompleteEmailVerificationAdapter, and rootField supplies
 * the selection tree that reply follows. name, document and id identify the operation.
 */
package app.graphql

import app.adapter2.OtpVerificationAdapter
import app.adapter.CompleteEmailVerificationAdapter
import app.graphql.types.CompleteEmailVerificationInput
import app.graphql.types.MutationType
import app.graphql2.CompleteEmailVerificationOperation
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CompleteEmailVerificationMutation(
    val input: CompleteEmailVerificationInput
) : Mutation<app.graphql.CompleteEmailVerificationData> {
    override fun rootField() : CompiledField {
        return CompiledField.Builder("data", MutationType.type).selections(CompleteEmailVerificationOperation.completeEmailVerificationSelections).build()
    }

    override fun adapter(): Adapter<app.graphql.CompleteEmailVerificationData> = CompleteEmailVerificationAdapter.obj(false)

    override fun serializeVariables(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters) {
        // The key has to precede its value, so these two calls keep this order. Because input is
        // non-null, the key is always written.
        writer.name("input")
        OtpVerificationAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun name() = "CompleteEmailVerification"
    companion object {
        val OPERATION_VERSION = CardOperationIdentifier(4, 0)
    }
    override fun document(): String = OPERATION_VERSION.a()
    /**
     * A fixed string, the same for every input value.
     */
    override fun id(): String = "85c121b4a58313348801b503c9ff86972cc734f93cff40e50739a6042bbf1df7"
}
