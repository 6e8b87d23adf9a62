/*
 * Defines the CardCompletion query, which sends one card URN and reads the result back as
 * CardByUrnData. Apollo gets the selection tree from rootField, parses the response with adapter
 * and writes the cardUrn variable with serializeVariables. The operation text comes from the
 * shared courseSectionsDocument. The companion factories build the response data classes from
 * plain values.
 */
package app.graphql

import app.adapter.CardByUrnQueryAdapter
import app.graphql.types.QueryType
import app.graphql.types.UrnType
import app.graphql2.CardByUrnSelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class CardCompletionQuery(
  val cardUrn: String,
) : Query<app.graphql.CardByUrnData> {
  public override fun name(): String = "CardCompletion"

  public override fun id(): String =
      "9c592c192b7773a3ea9e2a55961dd1e1ef689b3685ed9a2d7ae138733950c6d1"

  public override fun document(): String = courseSectionsDocument.document()

  /**
   * The root field is named data and typed as the query root type, and its children are
   * cardByUrnSelections.
   */
  public override fun rootField(): CompiledField {
    val type: ObjectType = QueryType.type()

    val selections = CardByUrnSelections.hasCompletedSelections

    val rootSelections = CardByUrnSelections.cardByUrnSelections

    return CompiledField.Builder("data", type).selections(rootSelections).build()
  }

  public override fun adapter(): Adapter<app.graphql.CardByUrnData> = CardByUrnQueryAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The key has to be written before its value, or the JsonWriter has no name to attach the URN
    // to.
    writer.name("cardUrn")
    // The string goes through the adapter registered for the Urn custom scalar, so its JSON form
    // is whatever that adapter writes, not plain String output.
    customScalarAdapters.responseAdapterFor<Any>(UrnType.type()).toJson(writer, customScalarAdapters, cardUrn)
  }

  public companion object {
    public val courseSectionsDocument: CourseSectionsDocument = CourseSectionsDocument(2, 0)

    // The data classes under the names the cache writers give them.
    public fun Data(cardByUrn: CardByUrn): CardByUrnData = CardByUrnData(cardByUrn)

    /**
     * Builds the card level of the response: its __typename, its urn and a ViewerProgress3 that
     * holds the completion flag.
     */
    public fun Card(__typename: String, urn: String, viewerProgress: ViewerProgress3): CardByUrn =
        CardByUrn(__typename, urn, viewerProgress)

    public fun Progress(__typename: String, hasCompleted: Boolean): ViewerProgress3 =
        ViewerProgress3(__typename, hasCompleted)
  }
}
