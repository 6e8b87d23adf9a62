package app.graphql

import app.adapter.StackAdapter2
import app.graphql.types.QueryType
import app.graphql2.StackSelections
import app.ui3.CardOperationIdentifier
import kotlin.jvm.internal.Intrinsics

class StackByIdQuery : v6.u0_2 {
    val stackId: String?

    init {
        // No id is ever supplied, so this check always throws.
        Intrinsics.checkNotNullParameter(null, "stackId")
        stackId = null
    }

    override fun a(): v6.p_2 =
        v6.p_2(
            "data",
            QueryType.type(),
            null,
            emptyList(),
            emptyList(),
            StackSelections.stackFieldSelections,
        )

    override fun b(): v6.m0_2 =
        v6.d_2.c(StackAdapter2, false)

    override fun c(writer: z6.g_2, customScalarAdapters: v6.y_2) {
        // The name "stackId" is written before its value.
        writer.R0("stackId")
        v6.d_2.a.b(
            writer, customScalarAdapters, stackId
        )
    }

    override fun d(): String = "502492c3fb0323fba56ae09fb286aea4b601c46a378ee7be4c05a440f401b0b6"

    override fun e(): String = PAGE_LIMIT.document()

    override fun hashCode(): Int = stackId!!.hashCode()

    override fun name(): String = "StackById"

    /**
     * Equality compares only stackId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StackByIdQuery) return false
        if (stackId != other.stackId) return false
        return true
    }

    override fun toString(): String = "StackByIdQuery(stackId=$stackId)"

    /**
     * One identifier built from (15, 0) is shared across all instances and backs e().
     */
    companion object {
        @JvmField
        val PAGE_LIMIT: CardOperationIdentifier = CardOperationIdentifier( 15, 0)
    }
}
