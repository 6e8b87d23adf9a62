/*
 * Builds Progress3 from an object with __typename and timeline, plus the fields that StatsAdapter
 * reads from the same object. fromJson reads the object twice: a first pass for its own two keys,
 * then a rewind so StatsAdapter.readStats can go over the same object from its start.
 */
package app.adapter

import sharpen.SharpenStatsAdapter as StatsAdapter
import app.graphql.Progress3
import app.graphql.Timeline
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TimelineAdapter : Adapter<Progress3> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "timeline")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Progress3 {
    var typename: String? = null
    var timeline: Timeline? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        // obj(true) buffers the nested timeline object in memory so TypenameWrapperAdapter can
        // rewind within it.
        1 -> timeline =
            TypenameWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // The fragment fields are read from the start of the same object
    reader.rewind()
    val weeklyDiffs = StatsAdapter.readStats(reader, customScalarAdapters)

    return Progress3(
      __typename = typename!!,
      timeline = timeline!!,
      weeklyDiffsFragment = weeklyDiffs
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Progress3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("timeline")
    TypenameWrapperAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.timeline)
    // No key is written for the fragment; its fields join the same object after timeline, matching
    // how fromJson reads them.
    StatsAdapter.writeStats(writer, customScalarAdapters, value.weeklyDiffsFragment)
  }
}
