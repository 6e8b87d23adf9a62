/*
 * Converts a Brand between JSON and its Kotlin model, reading only __typename itself and handing
 * the rest of the same JSON object to IdNameAdapter as a fragment. fromJson scans for __typename,
 * rewinds, and lets the fragment reader parse from the object's start; toJson writes __typename
 * and then the fragment's fields into the same open object.
 */
package app.adapter

import app.graphql.Brand
import sharpen.IdNameAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandAdapter : Adapter<Brand> {
  val RESPONSE_NAMES = listOf("__typename")

  /**
   * The reader must support rewinding, which is why CatalogItemAdapter wraps this adapter with
   * obj(true); a missing __typename throws at the !! below.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Brand {
    var _typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the start of the same object.
    reader.rewind()
    val idNameFragment = IdNameAdapter.read(reader, customScalarAdapters)
    return Brand(
      __typename = _typename!!,
      sharpenBrand = idNameFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Brand) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    IdNameAdapter.write(writer, customScalarAdapters, value.sharpenBrand)
  }
}
