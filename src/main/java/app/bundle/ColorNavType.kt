package app.bundle

import app.course.progress.CardType
import app.paywall.SubscriptionState2
import app.playerui.AnswerCorrectness
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/**
 * The navigation argument types of the destinations' enum arguments (each writes the constant's
 * name into the route and reads it back from the bundle) and of their id arguments.
 */
object ColorNavType {
    val cardType = DestinationsEnumNavType(CardType::class.java)

    val correctnessNavType = DestinationsEnumNavType(AnswerCorrectness::class.java)

    val subscriptionStateNavType = DestinationsEnumNavType(SubscriptionState2::class.java)

    // The id arguments are plain strings.
    val stackIdType = DestinationsStringNavType
    val courseIdType = DestinationsStringNavType
    val contentIdType = DestinationsStringNavType
    val cardIdType = DestinationsStringNavType
}
