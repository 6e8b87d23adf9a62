/*
 * Adapts an array of DialogButtonChoice to the NavArgTypeLookup contract. Bundles hold it as a
 * Parcelable array. Route strings lose their first and last character, are split, and each piece
 * is decoded by the parcelable serializer.
 */
package app.bundle

import android.os.Bundle
import app.dratalin.DialogButtonChoice
import app.navigation.NavArgTypeLookup
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer as NavSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer as StringSerializer

class ArrayBundleType(serializer: StringSerializer) : NavArgTypeLookup() {
    /**
     * Typed as the generic Parcelable serializer, so fromRouteString returns a Parcelable that
     * must be cast to DialogButtonChoice.
     */
    private val serializer: NavSerializer<android.os.Parcelable> = serializer

    override fun get(bundle: Bundle, key: String): Any? {
        return bundle.getParcelableArray(key) as Array<DialogButtonChoice>?
    }

    override fun parseValue(value: String): Any? {
        return if (value == "") null else if (value == "") {
            arrayOfNulls<DialogButtonChoice>(0)
        } else {
            value.subSequence(1, value.length - 1).split("").toTypedArray().map { serializer.fromRouteString(it) as DialogButtonChoice }.toTypedArray()
        }
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        bundle.putParcelableArray(key, value as Array<DialogButtonChoice>?)
    }
}
