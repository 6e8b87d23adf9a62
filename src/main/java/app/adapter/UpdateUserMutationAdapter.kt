package app.adapter

import app.graphql.UpdateUser
import app.graphql.UpdateUserData
import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

/**
 * The result has one field, updateUser, decoded by TypenameQueryAdapter, and no __typename at this
 * level.
 */
object UpdateUserMutationAdapter : Adapter<UpdateUserData> {
  val RESPONSE_NAMES = listOf("updateUser")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserData {
    var updateUser: UpdateUser? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateUser = Adapters.obj(TypenameQueryAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing updateUser makes the !! throw.
    return UpdateUserData(
      updateUser = updateUser!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserData) {
    writer.name("updateUser")
    Adapters.obj(TypenameQueryAdapter).toJson(writer, customScalarAdapters, value.updateUser)
  }
}
