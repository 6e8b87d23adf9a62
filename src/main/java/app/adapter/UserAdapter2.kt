/*
 * Maps a viewer object with ten fields to Viewer4 and back. Scalars are read directly, xid goes
 * through the registered custom scalar adapter, role is matched against the Role enum, and
 * account, preferences, library and awards are handed to their own adapters. toJson writes all ten
 * keys in the order of RESPONSE_NAMES.
 */
package app.adapter

import app.graphql.Account
import app.graphql.Library2
import app.graphql.Preferences
import app.graphql.Award3
import app.graphql.Viewer4
import app.graphql.types.IdentifierConstants
import app.graphql.types.Role
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object UserAdapter2 : Adapter<Viewer4> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "xid", "role", "email",
      "name", "account", "preferences", "library", "awards")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Viewer4 {
    var typename: String? = null
    var id: String? = null
    var xid: String? = null
    var role: Role? = null
    var email: String? = null
    var name: String? = null
    var account: Account? = null
    var preferences: Preferences? = null
    var library: Library2? = null
    var awards: List<Award3>? = null

    // selectName maps each key to its index in RESPONSE_NAMES, skips keys not listed, and returns
    // -1 at the object's end.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        // The xid adapter is looked up in customScalarAdapters by IdentifierConstants.type on each
        // call, both here and in toJson.
        2 -> xid = customScalarAdapters.responseAdapterFor<String>(IdentifierConstants.type)
            .fromJson(reader, customScalarAdapters)

        3 -> {
          // Unrecognised raw values map to UNKNOWN__
          val rawValue = reader.nextString()!!
          role = Role.values().firstOrNull { it.rawValue == rawValue } ?: Role.UNKNOWN__
        }

        // email and name may be null or absent and then stay null in Viewer4; they are the only
        // fields without !! below.
        4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        5 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        6 -> account = PlanAdapter.obj(false).fromJson(reader, customScalarAdapters)

        // preferences and awards use obj(true), which buffers each nested object so the inner
        // adapter can rewind within it; the others stream.
        7 -> preferences = BlockContentAdapter.obj(true).fromJson(reader,
            customScalarAdapters)

        8 -> library = CurrentSelectionAdapter.obj(false).fromJson(reader,
            customScalarAdapters)

        // awards must be present as a list, though it may be empty; each element is read by the
        // buffered TypenamedValueAdapter.
        9 -> awards = TypenamedValueAdapter.obj(
            true).list().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Any required key absent from the response leaves its variable null, and !! throws.
    return Viewer4(
      typename = typename!!,
      id = id!!,
      xid = xid!!,
      role = role!!,
      email = email,
      name = name,
      account = account!!,
      preferences = preferences!!,
      library = library!!,
      awards = awards!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Viewer4
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("xid")
    customScalarAdapters.responseAdapterFor<String>(IdentifierConstants.type).toJson(writer,
        customScalarAdapters, value.xid)
    writer.name("role")
    // Writes the enum's rawValue. A role read as UNKNOWN__ is written with UNKNOWN__'s own
    // rawValue, since the original string was not kept.
    writer.value(value.role.rawValue)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("account")
    PlanAdapter.obj(false).toJson(writer, customScalarAdapters, value.account)
    writer.name("preferences")
    BlockContentAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.preferences)
    writer.name("library")
    CurrentSelectionAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.library)
    writer.name("awards")
    TypenamedValueAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.awards)
  }
}
