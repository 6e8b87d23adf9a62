/*
 * Converts a ConceptNode2 to and from Apollo JSON. fromJson gathers the fields by name in whatever
 * order they arrive, hands the nested concept object to DescriptionAdapter, and builds the node
 * once the object has no more listed names. toJson writes the same five fields back in a fixed
 * order. Neither method opens or closes the enclosing object, so the caller must already have done
 * that.
 */
package app.adapter

import app.graphql.Concept2
import app.graphql.ConceptNode2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Adapter for generated [app.graphql.ConceptNode2] class
 */
object ConceptAdapter : Adapter<ConceptNode2> {
  /**
   * The position of each name is what fromJson's branches match on, from 0 for __typename to 4 for
   * conceptNumberByCourseId, so reordering this list means reordering those branches too.
   */
  val EXPECTED_NAMES = listOf("__typename", "id", "title", "concept", "conceptNumberByCourseId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConceptNode2 {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    var concept: Concept2? = null
    var conceptNumberByCourseId: Int? = null
    while (true) {
      // selectName gives the index of the next listed name, and any other result ends the loop, so
      // the order of the fields does not matter.
      when (reader.selectName(EXPECTED_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) wraps DescriptionAdapter so that the nested object's braces are consumed
        // around its fields, without buffering.
        3 -> concept = DescriptionAdapter.obj(false).fromJson(reader, customScalarAdapters)
        4 -> conceptNumberByCourseId = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only title may be absent. A missing required field makes its !! throw a
    // NullPointerException.
    return ConceptNode2(
        typename!!,
        id!!,
        title,
        concept!!,
        conceptNumberByCourseId!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConceptNode2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("concept")
    DescriptionAdapter.obj(false).toJson(writer, customScalarAdapters, value.concept)
    writer.name("conceptNumberByCourseId")
    IntAdapter.toJson(writer, customScalarAdapters, value.conceptNumberByCourseId)
  }
}
