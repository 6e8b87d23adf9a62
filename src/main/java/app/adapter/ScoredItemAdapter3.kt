/*
 * Converts Course4, a scored item with __typename, id, data, metadata and score, to and from JSON.
 * data goes to RelatedTitlesAdapter inside obj(), metadata goes to TypenameFragmentFiveAdapter
 * inside a buffered obj(true), and score goes to DoubleAdapter. fromJson collects the five fields
 * in any order, then requires all of them.
 */
package app.adapter

import app.graphql.Course4
import app.graphql.RelatedTitlesData
import app.graphql.SearchResultMetadataItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ScoredItemAdapter3 : Adapter<Course4> {
  public val RESPONSE_FIELDS: List<String> = listOf("__typename", "id", "data", "metadata", "score")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Course4 {
    var __typename: String? = null
    var id: String? = null
    var data: RelatedTitlesData? = null
    var metadata: SearchResultMetadataItem? = null
    var score: Double? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> data = RelatedTitlesAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> metadata = TypenameFragmentFiveAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // score is read as a Double, so a JSON integer such as 3 becomes 3.0.
        4 -> score = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws if its field never appeared, so a partial item fails as a whole rather than
    // yielding a Course4 with gaps.
    return Course4(
      __typename = __typename!!,
      id = id!!,
      data = data!!,
      metadata = metadata!!,
      score = score!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Course4
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("data")
    RelatedTitlesAdapter.obj().toJson(writer, customScalarAdapters, value.data)

    writer.name("metadata")
    // metadata keeps the obj(true) form when writing too, matching the read path.
    TypenameFragmentFiveAdapter.obj(true).toJson(writer, customScalarAdapters, value.metadata)

    writer.name("score")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
  }
}
