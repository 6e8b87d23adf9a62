package app.graphql

import app.adapter.CardQueryAdapter
import app.graphql.types.QueryType
import app.graphql2.CardFragments
import app.ui3.CourseSectionsDocument
import v6.d_2
import v6.m0_2
import v6.p_2
import v6.u0_2
import v6.y_2
import z6.g_2

data class CardQuery2(
    val cardId: String,
) : u0_2 {
    companion object {
        val OPERATION_ID: CourseSectionsDocument = CourseSectionsDocument(3, 0)
    }

    override fun name(): String = "Card"

    override fun a(): p_2 = p_2("data", QueryType.type, null, listOf(), listOf(), CardFragments.root)

    override fun b(): m0_2 = d_2.c(CardQueryAdapter.type, false)

    override fun c(writer: g_2, customScalarAdapters: y_2) {
        writer.R0("cardId")
        // cardId is the single variable and is always written, even when it is empty.
        d_2.a.b(writer, customScalarAdapters, cardId)
    }

    override fun e(): String = OPERATION_ID.identifier()

    override fun d(): String = "c5f832d911d3c72314baa104828e976e6adbbfb214580a67da289044bf89702c"

    /**
     * This replaces the data class toString, so logs show CardQuery rather than CardQuery2, with
     * only cardId.
     */
    override fun toString(): String = "CardQuery(cardId=$cardId)"
}
