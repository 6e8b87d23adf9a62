/*
 * Describes the Search query for the Apollo client: its document, fixed id and name, the single
 * input variable written through SearchInputAdapter, and SearchAdapter for reading the reply into
 * SearchData2. The document text is taken from the companion's OPERATION_DEFINITION and the root
 * selections from searchSelections. Equality and hash use only input, so queries with equal
 * ContentQuery values are interchangeable.
 */
package app.graphql

import app.adapter.SearchAdapter
import app.adapter2.SearchInputAdapter
import app.graphql.types.ContentQuery
import app.graphql.types.QueryType
import app.graphql2.searchSelections
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SearchQuery(val input: ContentQuery): Query<app.graphql.SearchData2> {
    override fun document(): String = OPERATION_DEFINITION.document()

    override fun id(): String = "812da5537a9a7f9945788fbede7106cbe416503134abda7cfdbb9bca8d3f4fa1"

    override fun name(): String = "Search"

    override fun rootField(): CompiledField {
        val emptyList = emptyList<Nothing>()
        return CompiledField.Builder("data", QueryType.type).selections(searchSelections).build()
    }

    override fun adapter(): Adapter<app.graphql.SearchData2> = SearchAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Emits the key named input first; the following adapter writes its value, so this pair
        // must stay in this order.
        writer.name("input")

        SearchInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "SearchQuery(input=$input)"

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

        /**
         * Exposed as a static field to Java callers.
         */
        @JvmField
        val OPERATION_DEFINITION: OperationIdentifier = OperationIdentifier(14, 0)
    }
}
