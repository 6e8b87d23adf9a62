package app.graphql2

import app.collections.Lists
import app.collections.SharedEmptyList
import app.graphql.model.FieldNode
import app.graphql.model.TypeWrappers
import app.graphql.types.LogoutPayloadType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2

/**
 * Selection sets of the logout mutation.
 */
object LogoutSelections {
    @JvmField
    val typenameSelections: List<*>

    @JvmField
    val logoutSelections: List<*>

    init {
        val typenameType = a_2.m(StringType.type, "__typename", "name", "type")
        val empty = SharedEmptyList.INSTANCE
        // Only __typename is read back from the logout payload.
        typenameSelections = Lists.listOfOne(FieldNode("__typename", typenameType, null, empty, empty, empty))
        val payloadType = TypeWrappers.nonNull(LogoutPayloadType.Companion.getType())
        // logout takes no arguments. Its payload type is non-null.
        logoutSelections =
            Lists.listOfOne(FieldNode("logout", payloadType, null, empty, empty, typenameSelections))
    }
}
