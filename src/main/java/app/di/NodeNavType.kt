package app.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.math.Node
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * The node shown by the full-screen node viewer: a parcelable, written into the route by the
 * navigation library's parcelable serializer and kept in the bundle as a parcelable.
 */
object NodeNavType : DestinationsNavType<Node?>() {
    private val serializer = DefaultParcelableNavTypeSerializer(Node::class.java)

    override fun put(bundle: Bundle, key: String, value: Node?) {
        bundle.putParcelable(key, value)
    }

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): Node? = bundle.getParcelable(key)

    override fun parseValue(value: String): Node? =
        if (value == "\u0002null\u0003") null else serializer.fromRouteString(value) as Node

    override fun serializeValue(value: Node?): String =
        if (value == null) "%02null%03" else encodeForRoute(serializer.toRouteString(value))

    override fun get(savedStateHandle: SavedStateHandle, key: String): Node? = savedStateHandle[key]
}
