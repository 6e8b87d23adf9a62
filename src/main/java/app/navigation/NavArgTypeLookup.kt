package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navargs.utils.toBase64Str

/**
 * Base of the app's navigation argument types (app.bundle.*BundleType), which say how a value is
 * put into and read from a bundle and read from a route. The route carries the value's bundled
 * bytes as Base64, which their RouteCodec decodes (a parcelable, the navigation library's parcelable
 * string); saved state holds what the bundle holds.
 */
abstract class NavArgTypeLookup : DestinationsNavType<Any?>() {

    override fun serializeValue(value: Any?): String {
        if (value == null) return "%02null%03"
        val bundle = Bundle().also { put(it, "value", value) }
        // A parcelable (a rich-text node) travels as the navigation library's parcelable string.
        @Suppress("DEPRECATION")
        val parcelable = bundle.get("value") as? Parcelable
        if (parcelable != null) return encodeForRoute(DefaultParcelableNavTypeSerializer(parcelable.javaClass).toRouteString(parcelable))
        return encodeForRoute(bundle.getByteArray("value")!!.toBase64Str())
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): Any? =
        get(bundleOf(key to savedStateHandle.get<Any?>(key)), key)
}
