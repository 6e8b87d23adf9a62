package app.bundle

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.dratalin.DialogButtonChoice
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import routing.RouteCodec

/**
 * The buttons of the bottom sheet dialog: in the route a bracketed list of the encoded buttons
 * joined by an encoded comma, in the bundle a parcelable array.
 */
object ButtonListNavType : DestinationsNavType<Array<DialogButtonChoice>?>() {
    private val codec = RouteCodec(DialogButtonChoice.serializer())

    /** One button as it stands inside the route's list. */
    fun serializeItem(item: DialogButtonChoice): String = encodeForRoute(codec.toRouteString(item))

    override fun put(bundle: Bundle, key: String, value: Array<DialogButtonChoice>?) {
        bundle.putParcelableArray(key, value)
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): Array<DialogButtonChoice>? =
        bundle.getParcelableArray(key)?.map { it as DialogButtonChoice }?.toTypedArray()

    override fun parseValue(value: String): Array<DialogButtonChoice>? = when (value) {
        "\u0002null\u0003" -> null
        "[]" -> emptyArray()
        else -> value.removePrefix("[").removeSuffix("]").split("%2C")
            .map { codec.fromRouteString(Uri.decode(it)) }.toTypedArray()
    }

    override fun serializeValue(value: Array<DialogButtonChoice>?): String =
        if (value == null) "%02null%03"
        else encodeForRoute("[" + value.joinToString("%2C") { serializeItem(it) } + "]")

    @Suppress("UNCHECKED_CAST")
    override fun get(savedStateHandle: SavedStateHandle, key: String): Array<DialogButtonChoice>? =
        savedStateHandle.get<Array<android.os.Parcelable>>(key)?.map { it as DialogButtonChoice }?.toTypedArray()
}
