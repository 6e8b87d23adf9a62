/*
 * Maps the data of an update-user response, whose single updateUser field is parsed by
 * TypenameQueryAdapter, to UpdateUserData and back.
 */
package app.adapter

import app.graphql.UpdateUser
import app.graphql.UpdateUserData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateUserMutationAdapter : Adapter<UpdateUserData> {
  val RESPONSE_NAMES = listOf("updateUser")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserData {
    var updateUser: UpdateUser? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() consumes the nested object's braces around TypenameQueryAdapter's fields. A
        // missing updateUser key leaves the local null, and it fails at the !! below.
        0 -> updateUser = TypenameQueryAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateUserData(
      updateUser = updateUser!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserData) {
    writer.name("updateUser")
    TypenameQueryAdapter.obj().toJson(writer, customScalarAdapters, value.updateUser)
  }
}
