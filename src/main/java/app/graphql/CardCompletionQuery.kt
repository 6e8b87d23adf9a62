package app.graphql

import app.adapter.CardByUrnQueryAdapter
import app.graphql.types.QueryType
import app.graphql.types.UrnType
import app.graphql2.CardByUrnSelections
import app.ui3.CourseSectionsDocument

/**
 * Query "CardCompletion" with one card URN; equality depends only on cardUrn.
 */
public data class CardCompletionQuery(
  val cardUrn: String,
) : v6.u0_2 {
  public override fun name(): String = "CardCompletion"

  public override fun d(): String =
      "9c592c192b7773a3ea9e2a55961dd1e1ef689b3685ed9a2d7ae138733950c6d1"

  public override fun e(): String = courseSectionsDocument.document()

  public override fun a(): v6.p_2 {
    val type: v6.n0_2 = QueryType.type()

    val selections = CardByUrnSelections.hasCompletedSelections

    val rootSelections = CardByUrnSelections.cardByUrnSelections

    // The root is named "data" over the query type and uses
    // CardByUrnSelections.cardByUrnSelections.
    return v6.p_2("data", type, null, emptyList(), emptyList(), rootSelections)
  }

  public override fun b(): v6.m0_2 = v6.d_2.c(CardByUrnQueryAdapter, false)

  public override fun c(writer: z6.g_2, customScalarAdapters: v6.y_2):
      Unit {
    writer.R0("cardUrn")
    // cardUrn is a plain String, but whichever adapter customScalarAdapters returns for UrnType
    // serializes it.
    customScalarAdapters.f(UrnType.type()).b(writer, customScalarAdapters, cardUrn)
  }

  public companion object {
    /**
     * e() reads the document from this identifier, built from (2, 0).
     */
    public val courseSectionsDocument: CourseSectionsDocument = CourseSectionsDocument(2, 0)
  }
}
