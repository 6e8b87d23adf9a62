/*
 * Reads and writes the id and name fields of a SharpenBrand through companion functions. Callers
 * such as BrandAdapter2 handle __typename themselves and call these on an already open object. The
 * abstract class is never instantiated in these files, so all of its work is done by its
 * companion.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


@Suppress("NAME_SHADOWING")
internal abstract class IdNameAdapter : Adapter<Any> {
  companion object {
    val FIELDS = listOf("id", "name")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenBrand {
      var sharpenBrandId: String? = null
      var sharpenBrandName: String? = null
      while(true) {
        when (reader.selectName(FIELDS)) {
          0 -> sharpenBrandId = StringAdapter.fromJson(reader, customScalarAdapters)
          // name goes through NullableStringAdapter, so a JSON null stays null, while a missing id
          // makes the !! at the return throw.
          1 -> sharpenBrandName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SharpenBrand(id = sharpenBrandId!!, name = sharpenBrandName)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SharpenBrand,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // name is always written, as an explicit JSON null when it is null.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
