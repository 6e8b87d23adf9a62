/*
 * Builds a PageInfo4 by reading __typename and then handing the same JSON object to
 * PageInfoAdapter for the paging fragment. Writing mirrors this: __typename goes first, then
 * PageInfoAdapter writes its fields into the same object.
 */
package sharpen
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object TypenameOnlyAdapter : Adapter<PageInfo4> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo4 {
    var `__typename`: String? = null
    var `pageInfo`: SharpenPaging? = null

    // Only __typename is read here; the loop stops at the first selectName result that is not 0.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment's fields are read again from the start of the object
    reader.rewind()
    pageInfo = PageInfoAdapter.read(reader, customScalarAdapters)

    // Both values must be present, or !! throws NullPointerException.
    return PageInfo4(
      __typename = `__typename`!!,
      sharpenPaging = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
