/*
 * Converts CompleteActiveRecallSession to and from JSON through its __typename field alone. The
 * field is read into the Kotlin property typename and written back under the JSON name __typename.
 */
package app.adapter

import app.graphql.CompleteActiveRecallSession
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenameResultAdapter : Adapter<CompleteActiveRecallSession> {
  public val RESPONSE_FIELDS: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteActiveRecallSession {
    var _typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // _typename!! throws when the object has no __typename, so no CompleteActiveRecallSession is
    // built without one.
    return CompleteActiveRecallSession(
      typename = _typename!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompleteActiveRecallSession
  ) {
    // No braces are written here; CompleteActiveRecallSessionAdapter wraps this adapter in obj()
    // for that.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
