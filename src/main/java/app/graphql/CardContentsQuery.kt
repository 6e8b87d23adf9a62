/*
 * Describes the CardContents GraphQL query for Apollo. Its paging and filter arguments become the
 * variables, rootField supplies the selection tree from CardPageFragments, and adapter parses
 * responses into CardData. The document text comes from the shared DOCUMENTS object.
 */
package app.graphql

import app.adapter.CardAdapter
import app.adapter.GraphqlInputWriters
import app.graphql.types.QueryType
import app.graphql2.CardPageFragments
import app.queries.QueryDocuments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Because this is a data class, two queries with equal arguments are equal. Optional.Absent leaves
 * an argument out, while Optional.Present(null) sends an explicit null.
 */
public data class CardContentsQuery(
  public val cardId: String,
  public val first: Optional<Int?>,
  public val last: Optional<Int?>,
  public val after: Optional<String?>,
  public val before: Optional<String?>,
  public val filter: Optional<app.graphql.types.ListFilterInput?>,
) : Query<app.graphql.CardData> {
  /** Leaves [last] and [before] absent. */
  public constructor(
    cardId: String,
    first: Optional<Int?>,
    after: Optional<String?>,
    filter: Optional<app.graphql.types.ListFilterInput?>,
  ) : this(cardId, first, Optional.Absent, after, Optional.Absent, filter)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type,
  ).selections(selections = CardPageFragments.cardSelections)
    .build()

  override fun adapter(): Adapter<app.graphql.CardData> = CardAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands the whole query to the shared input writer instead of writing each argument here.
    GraphqlInputWriters.writeCardListInput(writer, customScalarAdapters, this)
  }

  /**
   * Returns the same fixed operation id string for every instance, whatever the arguments are.
   */
  override fun id(): String = "e5bc545bbdb5ecb97758b326bf1b9659ac8c77fa7faf4dbca915e395ffef1e1b"

  override fun document(): String = DOCUMENTS.document()

  override fun name(): String = "CardContents"

  public companion object {
    @JvmField
    public val DOCUMENTS: QueryDocuments = QueryDocuments(3, 0)
  }
}
