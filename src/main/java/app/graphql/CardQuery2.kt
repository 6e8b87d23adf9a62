/*
 * Describes the Card query to the Apollo runtime. It sends one cardId variable, names the
 * operation and hands the response to CardQueryAdapter, which yields CardQueryData. The selection
 * tree comes from CardFragments.cardSelections. document() defers to the shared OPERATION_ID
 * rather than holding query text itself.
 */
package app.graphql

import app.adapter.CardQueryAdapter
import app.graphql.types.QueryType
import app.graphql2.CardFragments
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CardQuery2(
    val cardId: String,
) : Query<app.graphql.CardQueryData> {
    companion object {
        val OPERATION_ID: CourseSectionsDocument = CourseSectionsDocument(3, 0)
    }

    override fun name(): String = "Card"

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).condition(listOf()).arguments(listOf()).selections(CardFragments.cardSelections).build()

    override fun adapter(): Adapter<app.graphql.CardQueryData> = CardQueryAdapter.obj(false)

    /**
     * Writes only the cardId variable as a JSON string; the name must be written before its value,
     * so the order of these two calls matters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cardId")
        StringAdapter.toJson(writer, customScalarAdapters, cardId)
    }

    override fun document(): String = OPERATION_ID.identifier()

    override fun id(): String = "c5f832d911d3c72314baa104828e976e6adbbfb214580a67da289044bf89702c"

    override fun toString(): String = "CardQuery(cardId=$cardId)"
}
