package app.navigation4

import androidx.navigation.NavArgumentBuilder
import app.bundle.ColorNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/** The argument setups of the card session (mixed content) destination's ids and card type. */
object NavArgInitializers {
    val COURSE_ID: NavArgumentBuilder.() -> Unit = { type = DestinationsStringNavType }
    val STACK_ID: NavArgumentBuilder.() -> Unit = { type = DestinationsStringNavType }
    val CARD_ID: NavArgumentBuilder.() -> Unit = { type = DestinationsStringNavType }
    val CARD_TYPE: NavArgumentBuilder.() -> Unit = {
        type = ColorNavType.cardType
        nullable = true
        defaultValue = null
    }
    val CONTENT_ID: NavArgumentBuilder.() -> Unit = {
        type = DestinationsStringNavType
        nullable = true
        defaultValue = null
    }
}

/** The argument setups that the configurator's index space names. */
val NavArgConfigurator.Companion.displayedContentIdsArg: NavArgConfigurator
    get() = NavArgConfigurator.DISPLAYED_CONTENT_IDS

/** A mandatory string id. */
val NavArgConfigurator.Companion.stackIdArg: NavArgConfigurator
    get() = NavArgConfigurator.ARG_TYPE_26
