/*
 * Reads and writes SharpenPaging, a paging block made of a total count, next and previous flags,
 * and two cursors. read loops over selectName, which matches each incoming key against FIELDS by
 * index, so key order in the JSON does not matter. The loop ends when no further listed field is
 * found. write mirrors read and emits every field in FIELDS order.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


@Suppress("NAME_SHADOWING")
internal abstract class PageInfoAdapter : Adapter<Any> {
  companion object {
    /**
     * The position of each name here is the index matched by the when branches below.
     */
    val FIELDS = listOf("totalCount", "hasNextPage", "endCursor", "hasPreviousPage", "startCursor")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenPaging {
      var sharpenPagingTotalCount: Int? = null
      var sharpenPagingHasNextPage: Boolean? = null
      var sharpenPagingEndCursor: String? = null
      var sharpenPagingHasPreviousPage: Boolean? = null
      var sharpenPagingStartCursor: String? = null
      while(true) {
        when (reader.selectName(FIELDS)) {
          0 -> sharpenPagingTotalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> sharpenPagingHasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> sharpenPagingEndCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sharpenPagingHasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> sharpenPagingStartCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount, hasNextPage and hasPreviousPage are required, and a missing one throws at !!,
      // while missing or null cursors stay null. For example,
      // {"totalCount":3,"hasNextPage":false,"hasPreviousPage":false} yields totalCount 3 with
      // endCursor and startCursor both null.
      return SharpenPaging(
          totalCount = sharpenPagingTotalCount!!,
          hasNextPage = sharpenPagingHasNextPage!!,
          endCursor = sharpenPagingEndCursor,
          hasPreviousPage = sharpenPagingHasPreviousPage!!,
          startCursor = sharpenPagingStartCursor)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SharpenPaging,
    ) {
      // All five keys are written, with null cursors written as explicit JSON nulls.
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }
}
