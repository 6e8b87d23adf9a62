/*
 * Serializes a CardDisplayItem navigation argument to bytes with a RouteCodec for the Bundle,
 * decodes it back in get, and decodes route strings in parseValue.
 */
package app.bundle

import android.os.Bundle
import app.learn.CardDisplayItem
import app.navigation.NavArgTypeLookup
import routing.RouteCodec

class ItemBundleType(private val serializer: RouteCodec<CardDisplayItem>) : NavArgTypeLookup() {
    override fun get(bundle: Bundle, key: String): Any? {
        return bundle.getByteArray(key)?.let {
            serializer.decodeBytes(it) as CardDisplayItem
        }
    }

    override fun parseValue(value: String): Any? {
        // One literal short-circuits to null; anything else must decode to a CardDisplayItem, or
        // the cast throws.
        return if (value == "") null else serializer.decode(value) as CardDisplayItem
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        bundle.putByteArray(key, if (value == null) null else serializer.encodeBytes(value as CardDisplayItem))
    }
}
