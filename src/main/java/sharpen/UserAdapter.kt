/*
 * Converts between JSON and UserHighLevel through the companion functions read and write rather
 * than Adapter overrides. read scans keys with selectName and maps each of the eleven indices in
 * RESPONSE_NAMES to a scalar, enum or nested object adapter, then builds the value. write emits
 * the same eleven fields in list order. Neither function opens or closes an object, so the caller
 * supplies the surrounding object.
 */
package sharpen

import app.graphql.types.IdentifierConstants
import app.graphql.types.Role
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

abstract class UserAdapter : Adapter<UserHighLevel> {
  companion object {
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserHighLevel {
      var id: String? = null
      var xid: String? = null
      var urn: String? = null
      var name: String? = null
      var email: String? = null
      var role: Role? = null
      var account: Account? = null
      var onboarding: Onboarding? = null
      var preferences: Preferences? = null
      var library: Library? = null
      var awards: List<Award>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // xid and urn use the adapters registered for their custom scalar types in
          // customScalarAdapters.
          1 -> xid = customScalarAdapters.responseAdapterFor<String>(IdentifierConstants.customScalarType()).fromJson(reader, customScalarAdapters)
          2 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.customScalarType()).fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The role is read as a raw string and matched against each Role's rawValue. A string
          // that no entry has becomes Role.UNKNOWN__ instead of failing, while a JSON null fails
          // on !!.
          5 -> role = reader.nextString()!!
            .let { rawValue -> Role.values().find { it.rawValue == rawValue } ?: Role.UNKNOWN__ }
          // The Boolean passed to obj is false for account, onboarding and library and true for
          // preferences and awards. write passes the same values, and both sides must keep them
          // matched.
          6 -> account = PlanOwnerAdapter.obj(false).fromJson(reader, customScalarAdapters)
          7 -> onboarding = SessionAdapter.obj(false).fromJson(reader, customScalarAdapters)
          8 -> preferences = ItemAdapter3.obj(true).fromJson(reader, customScalarAdapters)
          9 -> library = SharpenSelectionAdapter.obj(false).fromJson(reader, customScalarAdapters)
          // awards is a JSON array whose elements are each decoded by NodeWrapperAdapter.
          10 -> awards = NodeWrapperAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name and email may be null; any other field that was absent throws on !!.
      return UserHighLevel(
        id = id!!,
        xid = xid!!,
        urn = urn!!,
        name = name,
        email = email,
        role = role!!,
        account = account!!,
        onboarding = onboarding!!,
        preferences = preferences!!,
        library = library!!,
        awards = awards!!
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserHighLevel) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("xid")
      customScalarAdapters.responseAdapterFor<String>(IdentifierConstants.customScalarType()).toJson(writer, customScalarAdapters, value.xid)

      writer.name("urn")
      customScalarAdapters.responseAdapterFor<String>(UrnType.customScalarType()).toJson(writer, customScalarAdapters, value.urn)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      // The enum is written back as its rawValue, so UNKNOWN__ writes its own rawValue, not the
      // string originally read.
      writer.name("role")
      writer.value(value.role.rawValue)

      writer.name("account")
      PlanOwnerAdapter.obj(false).toJson(writer, customScalarAdapters, value.account)

      writer.name("onboarding")
      SessionAdapter.obj(false).toJson(writer, customScalarAdapters, value.onboarding)

      writer.name("preferences")
      ItemAdapter3.obj(true).toJson(writer, customScalarAdapters, value.preferences)

      writer.name("library")
      SharpenSelectionAdapter.obj(false).toJson(writer, customScalarAdapters, value.library)

      writer.name("awards")
      NodeWrapperAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.awards)
    }

    /**
     * List position is the index each branch in read tests, so the two must change together.
     */
    val RESPONSE_NAMES = listOf("id", "xid", "urn", "name", "email", "role", "account", "onboarding", "preferences", "library", "awards")
  }
}
