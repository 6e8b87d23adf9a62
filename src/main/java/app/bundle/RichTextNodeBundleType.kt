/*
 * Passes a Node navigation argument as a Parcelable: get and put read and write it directly in the
 * Bundle, while parseValue rebuilds it from a route string with the parcelable serializer.
 */
package app.bundle

import android.os.Bundle
import app.navigation.NavArgTypeLookup
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer as NavSerializer
import app.math.Node
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer as StringSerializer

class RichTextNodeBundleType(stringSerializer: StringSerializer) : NavArgTypeLookup() {
    /**
     * Held as the Parcelable serializer type, so the result of fromRouteString needs the cast to
     * Node.
     */
    private val serializer: NavSerializer<android.os.Parcelable> = stringSerializer

    override fun get(bundle: Bundle, key: String): Any? {
        return bundle.getParcelable<Node>(key)
    }

    override fun parseValue(value: String): Any? {
        return if (value == "") null else serializer.fromRouteString(value) as Node
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        bundle.putParcelable(key, value as Node?)
    }
}
