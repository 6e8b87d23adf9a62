/*
 * Stores a kotlinx.datetime LocalDate navigation argument as bytes: one RouteCodec encodes it in
 * put, decodes it in get and parses route strings in parseValue.
 */
package app.bundle

import android.os.Bundle
import app.navigation.NavArgTypeLookup
import routing.RouteCodec
import kotlinx.datetime.LocalDate as Date2

class ResourceBundleType(private val serializer: RouteCodec<Date2>) : NavArgTypeLookup() {
    override fun get(bundle: Bundle, key: String): Any? {
        return bundle.getByteArray(key)?.let {
            serializer.decodeBytes(it) as Date2
        }
    }

    override fun parseValue(value: String): Any? {
        // Apart from the one literal mapped to null, every string is decoded and cast to the date
        // type.
        return if (value == "") null else serializer.decode(value) as Date2
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        bundle.putByteArray(key, if (value == null) null else serializer.encodeBytes(value as Date2))
    }
}
