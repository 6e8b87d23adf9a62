/*
 * Maps a node object to a ConceptNode and back, covering ids, a URN custom scalar, an optional
 * title and thumbnail, a nested concept and an integer count. Each key is matched by its index in
 * RESPONSE_FIELDS and stored in a nullable local. The locals are checked only when ConceptNode is
 * constructed, so only title and thumbnail may be absent or null.
 */
package app.adapter

import app.graphql.Concept
import app.graphql.ConceptNode
import app.graphql.Thumbnail3
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object CourseAdapter : Adapter<ConceptNode> {
  /**
   * There are seven names, with indices 0 to 6. For example, a "thumbnail" key selects index 4 and
   * reaches the ViewerAdapter3 branch.
   */
  private val RESPONSE_FIELDS =
    listOf("__typename", "id", "urn", "title", "thumbnail", "concept", "conceptNumberByCourseId")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ConceptNode {
    var typename: String? = null
    var id: String? = null
    var urn: String? = null
    var title: String? = null
    var thumbnail: Thumbnail3? = null
    var concept: Concept? = null
    var conceptNumberByCourseId: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // urn is a custom scalar, so its adapter is looked up in customScalarAdapters by
        // UrnType.type on every read and write instead of using StringAdapter.
        2 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.type).fromJson(reader, customScalarAdapters)
        3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null pass through as a null thumbnail, and obj(true) buffers the
        // object when one is present.
        4 -> thumbnail = ViewerAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> concept = CourseTitleAdapter.obj().fromJson(reader, customScalarAdapters)
        6 -> conceptNumberByCourseId = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing or null id, urn, concept or conceptNumberByCourseId makes its !! throw here, after
    // the read loop has ended.
    return ConceptNode(
      __typename = typename!!,
      id = id!!,
      urn = urn!!,
      title = title,
      thumbnail = thumbnail,
      concept = concept!!,
      conceptNumberByCourseId = conceptNumberByCourseId!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConceptNode,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("urn")
    customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters, value.urn)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("thumbnail")
    ViewerAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
    writer.name("concept")
    CourseTitleAdapter.obj().toJson(writer, customScalarAdapters, value.concept)
    writer.name("conceptNumberByCourseId")
    IntAdapter.toJson(writer, customScalarAdapters, value.conceptNumberByCourseId)
  }
}
