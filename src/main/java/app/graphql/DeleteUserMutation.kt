package app.graphql

import app.adapter.DeleteUserAdapter
import app.adapter2.DeletionConfirmAdapter
import app.graphql.types.DeleteAccountInput
import app.graphql.types.MutationType
import app.graphql2.DeleteAccountSelections
import app.ui3.CourseSectionsDocument
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

/**
 * Mutation with a single variable, input, which is always written and has no optional case.
 */
data class DeleteUserMutation(
    val input: DeleteAccountInput,
) : k0 {
    companion object {
        /**
         * e() derives its result from this (7, 0) pair, so all instances report one identifier.
         */
        val OPERATION_ID: CourseSectionsDocument = CourseSectionsDocument(7, 0)
    }

    override fun name(): String = "DeleteUser"

    override fun a(): p_2 = p_2("data", MutationType.type, null, listOf(), listOf(), DeleteAccountSelections.root)

    override fun b(): m0_2 = d_2.c(DeleteUserAdapter.type, false)

    override fun c(writer: g_2, customScalarAdapters: y_2) {
        writer.R0("input")
        d_2.c(DeletionConfirmAdapter.type, false).b(writer, customScalarAdapters, input)
    }

    override fun e(): String = OPERATION_ID.identifier()

    override fun d(): String = "971c0221e5aedfb804a5c61642600d89dcca1eafa864c3d476dc7b0c1b79edb5"
}
