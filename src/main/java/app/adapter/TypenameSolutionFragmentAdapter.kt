/*
 * Reads an object's __typename, rewinds, and passes the same object to UserAdapter, returning both
 * in a Viewer6. Writing emits __typename and then UserAdapter's fields into the same object.
 */
package app.adapter

import sharpen.UserAdapter
import app.graphql.Viewer6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameSolutionFragmentAdapter : Adapter<Viewer6> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer6 {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Hand the same object on to the fragment adapter.
    reader.rewind()
    // The rewind makes UserAdapter read from the object's first name, so the reader must be able
    // to go back, as a buffered one can.
    val userHighLevel = UserAdapter.read(reader, customScalarAdapters)

    // Only __typename goes through !!; userHighLevel is stored as UserAdapter returns it.
    return Viewer6(
      __typename = typename!!,
      userHighLevel = userHighLevel
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer6) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // UserAdapter writes its fields directly after __typename, inside the same open object.
    UserAdapter.write(writer, customScalarAdapters, value.userHighLevel)
  }
}
