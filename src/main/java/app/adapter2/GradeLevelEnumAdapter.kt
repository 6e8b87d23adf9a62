/*
 * Reads and writes GradeLevelEnum as its raw string. toJson emits rawValue, and fromJson matches
 * the read string against every constant.
 */
package app.adapter2

import app.ui.content.StringBuilderUtils
import app.graphql.types.GradeLevelEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GradeLevelEnumAdapter : Adapter<GradeLevelEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GradeLevelEnum {
    val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Any string with no matching constant yields UNKNOWN__, so parsing never fails on an
    // unexpected value.
    return GradeLevelEnum.values().find { it.rawValue == rawValue } ?: GradeLevelEnum.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GradeLevelEnum) {
    writer.value(value.rawValue)
  }
}
