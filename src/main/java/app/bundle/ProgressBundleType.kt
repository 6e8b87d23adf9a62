/*
 * Keeps a ScreenIdentifiers navigation argument in the Bundle as encoded bytes. get reverses put
 * with the same RouteCodec, and parseValue decodes the route-string form.
 */
package app.bundle

import android.os.Bundle
import app.content3.ScreenIdentifiers
import app.navigation.NavArgTypeLookup
import routing.RouteCodec

class ProgressBundleType(private val serializer: RouteCodec<ScreenIdentifiers>) : NavArgTypeLookup() {
    override fun get(bundle: Bundle, key: String): Any? {
        return bundle.getByteArray(key)?.let {
            serializer.decodeBytes(it) as ScreenIdentifiers
        }
    }

    override fun parseValue(value: String): Any? {
        return if (value == "") null else serializer.decode(value) as ScreenIdentifiers
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        // Writing a null array for null keeps get symmetric, since its safe call then returns
        // null.
        bundle.putByteArray(key, if (value == null) null else serializer.encodeBytes(value as ScreenIdentifiers))
    }
}
