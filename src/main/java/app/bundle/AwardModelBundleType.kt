/*
 * Carries an AwardModel navigation argument as bytes: put encodes through the shared RouteCodec,
 * get decodes those bytes, and parseValue decodes a route string with the same codec.
 */
package app.bundle

import android.os.Bundle
import app.navigation.NavArgTypeLookup
import routing.RouteCodec
import com.landeto.redi.data.user.AwardModel

class AwardModelBundleType(private val serializer: RouteCodec<AwardModel>) : NavArgTypeLookup() {
    override fun get(bundle: Bundle, key: String): Any? {
        return bundle.getByteArray(key)?.let {
            serializer.decodeBytes(it) as AwardModel
        }
    }

    override fun parseValue(value: String): Any? {
        return if (value == "") null else serializer.decode(value) as AwardModel
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        // Null stays null, so the safe call in get returns null.
        bundle.putByteArray(key, if (value == null) null else serializer.encodeBytes(value as AwardModel))
    }
}
