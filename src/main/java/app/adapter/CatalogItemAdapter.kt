/*
 * Maps a Course to and from the JSON of a catalog item, one field for each entry of
 * RESPONSE_NAMES. fromJson stores each field in a local variable as its key arrives and builds the
 * Course once the object ends, so the order of keys in the JSON does not matter. The nested
 * credits, brand and thumbnail objects go to other adapters wrapped by obj(true), which buffers
 * each nested object before it is parsed.
 */
package app.adapter

import app.graphql.Brand
import app.graphql.Credit
import app.graphql.Course
import app.graphql.Thumbnail2
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CatalogItemAdapter : Adapter<Course> {
  /**
   * The position of a name in this list is the case number selectName returns in fromJson, so
   * reordering the list without renumbering the when branches would put fields into the wrong
   * variables.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "urn", "title", "credits", "brand", "thumbnail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Course {
    var _typename: String? = null
    var id: String? = null
    var urn: String? = null
    var title: String? = null
    var credits: List<Credit>? = null
    var brand: Brand? = null
    var thumbnail: Thumbnail2? = null
    while(true) {
      // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object, which
      // ends the loop through the else branch.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.type).fromJson(reader, customScalarAdapters)
        3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> credits = NodeAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
        5 -> brand = BrandAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> thumbnail = CourseWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // typename, id, urn and credits must have been present, and a missing one throws
    // NullPointerException here; title, brand and thumbnail may stay null.
    return Course(
      typename = _typename!!,
      id = id!!,
      urn = urn!!,
      title = title,
      credits = credits!!,
      brand = brand,
      thumbnail = thumbnail
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Course) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("urn")
    customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters, value.urn)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("credits")
    NodeAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.credits)

    writer.name("brand")
    BrandAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brand)

    writer.name("thumbnail")
    CourseWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
  }
}
