package app.bundle

import app.content.ContentType
import app.learn.CardDisplayItem
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsFloatNavType
import com.ramcosta.composedestinations.navargs.primitives.array.DestinationsBooleanArrayNavType
import com.ramcosta.composedestinations.navargs.primitives.arraylist.DestinationsLongArrayListNavType
import com.ramcosta.composedestinations.navargs.primitives.arraylist.DestinationsStringArrayListNavType
import routing.RouteCodec

// The navigation library's own argument types, under the names the argument configurers use.
typealias BooleanNavType = DestinationsBooleanArrayNavType
typealias FloatNavType = DestinationsFloatNavType
typealias LongListNavType = DestinationsLongArrayListNavType
typealias StringListNavType = DestinationsStringArrayListNavType

/** The one parcelable argument type: a rich-text node. */
val ParcelableNavType = app.di.NodeNavType

/** A content type (enum) argument: its constant's name in the route. */
val ContentTypeNavType = DestinationsEnumNavType(ContentType::class.java)

/** The card of the card sheet. */
val itemBundleType = ItemBundleType(RouteCodec(CardDisplayItem.serializer()))

/** Plain values read by the profile question destination. */
object PrimitiveNavTypes {
    val booleanNavType = DestinationsBooleanNavType
}
