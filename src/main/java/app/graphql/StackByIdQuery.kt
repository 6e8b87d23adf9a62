/*
 * Describes the StackById query for one stack id. The id is checked non-null on construction and
 * written as the "stackId" variable through StringAdapter. StackAdapter2 parses the reply into
 * StackQueryData. Equality and hashing follow the id alone, and the document text comes from the
 * shared PAGE_LIMIT identifier.
 */
package app.graphql

import app.adapter.StackAdapter2
import app.graphql.types.QueryType
import app.graphql2.StackSelections
import app.ui3.CardOperationIdentifier
import kotlin.jvm.internal.Intrinsics
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class StackByIdQuery(stackId: String) : Query<app.graphql.StackQueryData> {
    /**
     * Declared nullable, but assigned only from the checked constructor argument; the !! uses
     * below rely on that.
     */
    val stackId: String?

    init {
        // Throws NullPointerException naming "stackId" if a Java caller passes null, before the
        // field is set.
        Intrinsics.checkNotNullParameter(stackId, "stackId")
        this.stackId = stackId
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type()).selections(StackSelections.stackFieldSelections).build()

    override fun adapter(): Adapter<app.graphql.StackQueryData> =
        StackAdapter2.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("stackId")
        StringAdapter.toJson(
            writer, customScalarAdapters, stackId!!
        )
    }

    override fun id(): String = "502492c3fb0323fba56ae09fb286aea4b601c46a378ee7be4c05a440f401b0b6"

    override fun document(): String = PAGE_LIMIT.document()

    override fun hashCode(): Int = stackId!!.hashCode()

    override fun name(): String = "StackById"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StackByIdQuery) return false
        if (stackId != other.stackId) return false
        return true
    }

    override fun toString(): String = "StackByIdQuery(stackId=$stackId)"

    companion object {
        @JvmField
        val PAGE_LIMIT: CardOperationIdentifier = CardOperationIdentifier( 15, 0)
    }
}
