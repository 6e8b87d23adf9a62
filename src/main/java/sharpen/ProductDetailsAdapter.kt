/*
 * Reads and writes a MinimalCourse as one JSON object. readDetails matches each key to its index
 * in detailFieldNames, and writeDetails emits the same seven names in the same order, so the index
 * branches, the name list and the write order must stay in step. The nested thumbnail, credits and
 * brand values go through buffered object adapters, which TypenameObjectAdapter2 needs because it
 * rewinds the reader.
 */
package sharpen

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

abstract class ProductDetailsAdapter : Adapter<MinimalCourse> {

  companion object {
    @JvmStatic
    fun readDetails(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MinimalCourse {
      var typename: String? = null
      var id: String? = null
      var urn: String? = null
      var title: String? = null
      var thumbnail: Thumbnail7? = null
      var credits: List<Credit2>? = null
      var brand: Brand2? = null
      // selectName gives the key's position in detailFieldNames; any other result, such as -1,
      // hits else and ends the loop. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(detailFieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The urn goes through whatever adapter is registered for the UrnType custom scalar,
          // typed here as String.
          2 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.type).fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          // obj(true) buffers the nested object so its adapter can rewind, and nullable() lets a
          // JSON null become a null thumbnail.
          4 -> thumbnail = TypenameFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() without nullable() makes credits a required array.
          5 -> credits = TypenameObjectAdapter2.obj(true).list().fromJson(
            reader,
            customScalarAdapters,
          )
          6 -> brand = SharpenNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // typename, id, urn and credits are required, and a missing one throws a
      // NullPointerException at its !!; title, thumbnail and brand may stay null.
      return MinimalCourse(
        __typename = typename!!,
        id = id!!,
        urn = urn!!,
        title = title,
        thumbnail = thumbnail,
        credits = credits!!,
        brand = brand,
      )
    }

    /**
     * Writes field names and values only, with no beginObject or endObject, so the caller must
     * wrap the call in an object.
     */
    @JvmStatic
    fun writeDetails(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MinimalCourse,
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
      TypenameFragmentAdapter2.obj(true).nullable().toJson(
        writer,
        customScalarAdapters,
        value.thumbnail,
      )
      writer.name("credits")
      TypenameObjectAdapter2.obj(true).list().toJson(
        writer,
        customScalarAdapters,
        value.credits,
      )
      writer.name("brand")
      SharpenNodeAdapter.obj(true).nullable().toJson(
        writer,
        customScalarAdapters,
        value.brand,
      )
    }

    /**
     * Position is the contract: for example, "urn" at index 2 selects branch 2 in readDetails.
     */
    @JvmField
    val detailFieldNames: List<String> = listOf(
      *arrayOf(
        "__typename",
        "id",
        "urn",
        "title",
        "thumbnail",
        "credits",
        "brand",
      )
    )
  }
}
