package app.adapter

import app.graphql.Library
import app.graphql.LibraryViewer
import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

object LibraryNodeAdapter : Adapter<LibraryViewer> {
  val RESPONSE_NAMES = listOf("__typename", "id", "library")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LibraryViewer {
    var _typename: String? = null
    var id: String? = null
    var library: Library? = null
    // Fields may arrive in any order, and the loop ends on the first result that matches none of
    // the three positions.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> library = Adapters.obj(CourseSelectionAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename, id or library makes the !! throw, so all three are required.
    return LibraryViewer(
      __typename = _typename!!,
      id = id!!,
      library = library!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LibraryViewer) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("library")
    Adapters.obj(CourseSelectionAdapter).toJson(writer, customScalarAdapters, value.library)
  }
}
