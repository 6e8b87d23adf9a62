package routing

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.base64ToByteArray
import com.ramcosta.composedestinations.navargs.utils.toBase64Str

class RouteCodec<T : Any>(
    val serializer: KSerializer<T>
) : DestinationsNavTypeSerializer<T> {

    /**
     * The value becomes JSON bytes, then Base64 text, to travel as one route string; fromRouteString undoes
     * these steps in reverse order.
     */
    override fun toRouteString(value: T): String {
        return encodeBytes(value).toBase64Str()
    }

    override fun fromRouteString(routeStr: String): T {
        val bytes = routeStr.base64ToByteArray()
        return decodeBytes(bytes)
    }

    /** The value of a route string, as the app's nav types (app.bundle) name it. */
    fun decode(routeStr: String): T = fromRouteString(routeStr)

    fun encodeBytes(value: T): ByteArray {
        return ByteArrayOutputStream().use { output ->
            Json.encodeToStream(serializer, value, output)
            // Bytes are taken inside use, while the stream is still open.
            output.toByteArray()
        }
    }

    fun decodeBytes(bytes: ByteArray): T {
        return ByteArrayInputStream(bytes).use { input ->
            Json.decodeFromStream(serializer, input)
        }
    }
}
