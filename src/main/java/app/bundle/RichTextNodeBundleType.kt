package app.bundle

import android.os.Bundle
import app.navigation.NavArgTypeLookup
import app.navigation.NavSerializer
import app.math.Node
import app.serialization.StringSerializer

class RichTextNodeBundleType(stringSerializer: StringSerializer) : NavArgTypeLookup() {
    private val serializer: NavSerializer = stringSerializer

    override fun get(bundle: Bundle, key: String): Any? {
        return bundle.getParcelable<Node>(key)
    }

    override fun parseValue(value: String): Any? {
        return if (value == "") null else serializer.decode(value) as Node
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        bundle.putParcelable(key, value as Node?)
    }
}
