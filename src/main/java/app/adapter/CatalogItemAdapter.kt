package app.adapter

import app.graphql.Brand
import app.graphql.Course
import app.graphql.Thumbnail2
import app.graphql.types.UrnType
import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

object CatalogItemAdapter : Adapter<Course> {
  /**
   * The branches in fromJson match on positions in this list, so this order and the branch numbers
   * must change together.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "urn", "title", "credits", "brand", "thumbnail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Course {
    var _typename: String? = null
    var id: String? = null
    var urn: String? = null
    var title: String? = null
    var credits: List<Thumbnail2>? = null
    var brand: Brand? = null
    var thumbnail: Thumbnail2? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // The urn uses whatever adapter customScalarAdapters has registered for UrnType, both on
        // read and on write.
        2 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.type).fromJson(reader, customScalarAdapters)
        3 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The credits list itself is not wrapped in nullable. An empty list is accepted, but a
        // missing one fails at the !!.
        4 -> credits = Adapters.list(Adapters.obj(NodeAdapter2, true)).fromJson(reader, customScalarAdapters)
        // brand and thumbnail are wrapped in nullable, so a JSON null is kept as null instead of
        // failing.
        5 -> brand = Adapters.nullable(Adapters.obj(BrandAdapter, true)).fromJson(reader, customScalarAdapters)
        6 -> thumbnail = Adapters.nullable(Adapters.obj(CourseWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // title, brand and thumbnail may be null. The other four fields must be present.
    return Course(
      __typename = _typename!!,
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("urn")
    customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters, value.urn)

    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("credits")
    Adapters.list(Adapters.obj(NodeAdapter2, true)).toJson(writer, customScalarAdapters, value.credits)

    writer.name("brand")
    Adapters.nullable(Adapters.obj(BrandAdapter, true)).toJson(writer, customScalarAdapters, value.brand)

    writer.name("thumbnail")
    Adapters.nullable(Adapters.obj(CourseWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.thumbnail)
  }
}
