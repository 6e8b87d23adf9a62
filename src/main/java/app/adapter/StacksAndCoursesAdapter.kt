/*
 * Converts a search result, Search2, that carries "__typename" plus two arrays. Items of "stacks"
 * go through ScoredItemAdapter, and items of "courses" go through ScoredItemAdapter3. Each array
 * is read with obj(false).list(), so every element is an object parsed unbuffered. All three keys
 * must be present, though either array may be empty.
 */
package app.adapter

import app.graphql.Search2
import app.graphql.Course4
import app.graphql.Stack3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object StacksAndCoursesAdapter : Adapter<Search2> {
  val RESPONSE_NAMES = listOf("__typename", "stacks", "courses")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Search2 {
    var typename: String? = null
    var stacks: List<Stack3>? = null
    var courses: List<Course4>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and applies the object adapter to each element in turn.
        1 -> stacks = ScoredItemAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        2 -> courses = ScoredItemAdapter3.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An empty array gives an empty list and passes the check; a missing key throws
    // NullPointerException.
    return Search2(
      __typename = typename!!,
      stacks = stacks!!,
      courses = courses!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Search2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("stacks")
    // The write order is fixed by these calls, not by the order in which the keys were read.
    ScoredItemAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.stacks)

    writer.name("courses")
    ScoredItemAdapter3.obj(false).list().toJson(writer, customScalarAdapters, value.courses)
  }
}
