package sharpen

import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

object CardContentAdapter : Adapter<PageInfo> {
  val fieldNames = listOf<String>(
      "__typename"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename was read; rewinding lets PageInfoAdapter read the same object again from its
    // first field.
    reader.rewind()
    val sharpenPaging = PageInfoAdapter.read(reader, customScalarAdapters)
    // Throws NullPointerException if the object had no __typename.
    return PageInfo(
        __typename = __typename!!,
          sharpenPaging = sharpenPaging
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }
}
