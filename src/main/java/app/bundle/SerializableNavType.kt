package app.bundle

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import routing.RouteCodec

/**
 * The navigation argument type of a kotlinx-serializable value: the route carries the value as
 * RouteCodec's Base64 JSON, the bundle and saved state as its JSON bytes; a missing value is null.
 */
class SerializableNavType<T : Any>(val serializer: RouteCodec<T>) : DestinationsNavType<T?>() {

    override fun put(bundle: Bundle, key: String, value: T?) {
        bundle.putByteArray(key, value?.let { serializer.encodeBytes(it) })
    }

    override fun get(bundle: Bundle, key: String): T? =
        bundle.getByteArray(key)?.let { serializer.decodeBytes(it) }

    override fun parseValue(value: String): T? =
        if (value == "\u0002null\u0003") null else serializer.fromRouteString(value)

    override fun serializeValue(value: T?): String =
        if (value == null) "%02null%03" else encodeForRoute(serializer.toRouteString(value))

    override fun get(savedStateHandle: SavedStateHandle, key: String): T? =
        savedStateHandle.get<ByteArray>(key)?.let { serializer.decodeBytes(it) }
}
