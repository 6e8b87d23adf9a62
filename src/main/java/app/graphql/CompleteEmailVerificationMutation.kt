package app.graphql

import app.adapter2.OtpVerificationAdapter
import app.adapter.CompleteEmailVerificationAdapter
import app.graphql.types.CompleteEmailVerificationInput
import app.graphql.types.MutationType
import app.graphql2.CompleteEmailVerificationOperation
import app.ui3.CardOperationIdentifier
import v6.Adapters

/**
 * A mutation: a() roots the "data" field at MutationType instead of QueryType.
 */
data class CompleteEmailVerificationMutation(
    val input: CompleteEmailVerificationInput
) : v6.Mutation {
    override fun a() : v6.p_2 {
        return v6.p_2("data",MutationType.type, null, sn.l0_2.b, sn.l0_2.b,CompleteEmailVerificationOperation.completeEmailVerificationSelections)
    }

    override fun b(): v6.m0_2 = Adapters.c(CompleteEmailVerificationAdapter.INSTANCE, false)

    override fun c(writer : z6.JsonWriter, customScalarAdapters : v6.CustomScalarAdapters) {
        writer.R0("input")
        // The input is serialized by OtpVerificationAdapter, while b() decodes the result with
        // CompleteEmailVerificationAdapter.
        Adapters.c(OtpVerificationAdapter.INSTANCE, false).b(writer, customScalarAdapters, input)
    }

    override fun name() = "CompleteEmailVerification"
    companion object {
        val OPERATION_VERSION = CardOperationIdentifier(4, 0)
    }
    override fun e(): String = OPERATION_VERSION.a()
    override fun d(): String = "85c121b4a58313348801b503c9ff86972cc734f93cff40e50739a6042bbf1df7"
}
