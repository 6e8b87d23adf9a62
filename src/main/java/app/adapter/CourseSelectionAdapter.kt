package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.CurrentSelection
import app.graphql.Courses2
import app.graphql.GraphqlHelpers
import app.graphql.Library
import app.graphql.types.UrnType

/**
 * All fields except "currentSelection" are required. A missing one makes the matching !! throw
 * NullPointerException.
 */
object CourseSelectionAdapter : JsonAdapter<Library> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
      "id",
      "urn",
      "currentSelection",
      "courses",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Library {
    var typename: String? = null
    var id: String? = null
    var urn: String? = null
    // Stays null when the key is absent or null, and is passed on without !!.
    var currentSelection: CurrentSelection? = null
    var courses: Courses2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // urn is a custom scalar read through the UrnType.size registration. The cast throws
        // ClassCastException if that adapter yields anything other than a String or null.
        2 -> urn = GraphqlHelpers.adaptValue(UrnType.size, customScalarAdapters, reader,
            customScalarAdapters) as String?
        3 -> currentSelection = Adapters.nullable(Adapters.adapterOf(LibrarySelectionAdapter,
            false)).fromJson(reader, customScalarAdapters)
        4 -> courses = Adapters.adapterOf(PagedNodesAdapter, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Library(
      typename = typename!!,
      id = id!!,
      urn = urn!!,
      currentSelection = currentSelection,
      courses = courses!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Library,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("urn")
    // Writes urn with the same UrnType.size type that the read uses, so both directions must
    // change together.
    customScalarAdapters.adapterFor(UrnType.size.typeName()).toJson(writer,
        customScalarAdapters, value.urn)
    writer.name("currentSelection")
    Adapters.nullable(Adapters.adapterOf(LibrarySelectionAdapter,
        false)).toJson(writer, customScalarAdapters, value.currentSelection)
    writer.name("courses")
    Adapters.adapterOf(PagedNodesAdapter, false).toJson(writer, customScalarAdapters,
        value.courses)
  }
}
