/*
 * Holds one setup lambda per navigation argument; run on a NavArgumentBuilder, each sets that
 * argument's nav type.
 */
package bookargs

import androidx.navigation.NavArgumentBuilder
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/** The argument setups of the book overview dialog: four mandatory values and an optional image. */
object BookNavArgInitializers {
    val BOOK_ID: NavArgumentBuilder.() -> Unit = { type = DestinationsStringNavType }
    val IMAGE_BACKGROUND_COLOR: NavArgumentBuilder.() -> Unit = { type = DestinationsIntNavType }
    val TITLE: NavArgumentBuilder.() -> Unit = { type = DestinationsStringNavType }
    val BYLINE: NavArgumentBuilder.() -> Unit = { type = DestinationsStringNavType }
    /**
     * Nullable with a null default, so this argument may be left out of the route; the four above
     * have no default and must be supplied.
     */
    val IMAGE_URL: NavArgumentBuilder.() -> Unit = {
        type = DestinationsStringNavType
        nullable = true
        defaultValue = null
    }
}
