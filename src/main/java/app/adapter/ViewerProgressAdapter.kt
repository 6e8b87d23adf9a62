package app.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.ViewerProgress
import app.graphql.types.DateTimeType
import json.JsonReader
import json.JsonWriter
import time.Timestamp2

internal object ViewerProgressAdapter : JsonAdapter<ViewerProgress> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "lastOpenedAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerProgress {
    var __typename: String? = null
    var lastOpenedAt: Timestamp2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // The DateTime adapter is looked up in customScalarAdapters on each call, and its result
        // is cast. A value of another type throws ClassCastException, while null stays null.
        1 -> lastOpenedAt = Adapters.nullable(customScalarAdapters.responseAdapterFor(DateTimeType.size.descriptor())).fromJson(reader, customScalarAdapters) as Timestamp2?
        else -> break@loop
      }
    }
    // Only __typename is required. lastOpenedAt may be absent or null.
    return ViewerProgress(__typename = __typename!!, lastOpenedAt = lastOpenedAt)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ViewerProgress
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("lastOpenedAt")
    // Uses the same adapter lookup as reading, so the registered DateTime adapter must also write.
    Adapters.nullable(customScalarAdapters.responseAdapterFor(DateTimeType.size.descriptor())).toJson(writer, customScalarAdapters, value.lastOpenedAt)
  }
}
