/*
 * Moves a CardItem navigation argument through the Bundle as bytes. The same RouteCodec handles
 * encoding in put, byte decoding in get and string decoding in parseValue.
 */
package app.bundle

import android.os.Bundle
import app.content.ContentCardGridType as CardItem
import app.navigation.NavArgTypeLookup
import routing.RouteCodec

class FeatureBundleType(private val serializer: RouteCodec<CardItem>) : NavArgTypeLookup() {
    override fun get(bundle: Bundle, key: String): Any? {
        return bundle.getByteArray(key)?.let {
            serializer.decodeBytes(it) as CardItem
        }
    }

    override fun parseValue(value: String): Any? {
        return if (value == "") null else serializer.decode(value) as CardItem
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        // A null argument is stored as a null array, which get reads back as null.
        bundle.putByteArray(key, if (value == null) null else serializer.encodeBytes(value as CardItem))
    }
}
