package routing

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

import app.encoding.EncodingUtils

import navigation.RouteCodecApi

class RouteCodec<T : Any>(
    val serializer: KSerializer<T>
) : RouteCodecApi<T> {

    /**
     * The value becomes JSON bytes, then Base64 text, to travel as one route string; decode undoes
     * these steps in reverse order.
     */
    override fun encode(value: T): String {
        return EncodingUtils.encodeBase64(encodeBytes(value))
    }

    override fun decode(routeStr: String): T {
        val bytes = EncodingUtils.decodeBase64(routeStr)
        return decodeBytes(bytes)
    }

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
