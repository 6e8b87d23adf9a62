package app.graphql

import app.adapter.SearchAdapter
import app.adapter2.SearchInputAdapter
import app.graphql.types.MySearchInput
import app.graphql.types.QueryType
import app.graphql2.SearchStacksSelections
import app.operation.OperationIdentifier

/**
 * Equality and hashing depend on input alone, so equal search inputs give equal queries.
 */
class SearchQuery(val input: MySearchInput): v6.u0_2 {
    override fun e(): String = OPERATION_DEFINITION.document()

    override fun d(): String = "812da5537a9a7f9945788fbede7106cbe416503134abda7cfdbb9bca8d3f4fa1"

    override fun name(): String = "Search"

    override fun a(): v6.p_2 {
        // One List<Nothing> fills both empty arguments; covariance lets it fit any element type.
        val emptyList = emptyList<Nothing>()
        return v6.p_2("data", QueryType.type, null, emptyList, emptyList, SearchStacksSelections.searchSelections)
    }

    override fun b(): v6.m0_2 = v6.d_2.c(SearchAdapter, false)

    override fun c(writer: z6.g_2, customScalarAdapters: v6.y_2) {
        // The value is written right after the "input" name, so these two calls must keep this
        // order.
        writer.R0("input")

        v6.d_2.c(SearchInputAdapter, false).b(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "SearchQuery(input=$input)"

    /**
     * Hashes only input, consistent with equals.
     */
    override fun hashCode(): Int = input.hashCode()

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchQuery) {
            return false
        }
        if (input != other.input) {
            return false
        }
        return true
    }

    public companion object {

        @JvmField
        val OPERATION_DEFINITION: OperationIdentifier = OperationIdentifier(14, 0)
    }
}
