/*
 * Reads and writes a LibraryViewer: a __typename, an id and a library object parsed by
 * CourseSelectionAdapter. Fields can arrive in any order, because each is kept in a local until
 * the object ends. All three are required, so a missing one throws at its !! when the
 * LibraryViewer is built.
 */
package app.adapter

import app.graphql.Library
import app.graphql.LibraryViewer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object LibraryNodeAdapter : Adapter<LibraryViewer> {
  val RESPONSE_NAMES = listOf("__typename", "id", "library")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LibraryViewer {
    var _typename: String? = null
    var id: String? = null
    var library: Library? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The unbuffered obj() wrapper opens and closes the library object around
        // CourseSelectionAdapter's own field parsing.
        2 -> library = CourseSelectionAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LibraryViewer(
      __typename = _typename!!,
      id = id!!,
      library = library!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LibraryViewer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("library")
    CourseSelectionAdapter.obj().toJson(writer, customScalarAdapters, value.library)
  }
}
