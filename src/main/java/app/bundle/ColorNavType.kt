package app.bundle

import app.course.progress.CardType
import app.paywall.SubscriptionState2
import app.playerui.AnswerCorrectness
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

/**
 * The navigation argument types of the destinations' enum arguments: each writes the constant's
 * name into the route and reads it back from the bundle.
 */
object ColorNavType {
    val cardType = DestinationsEnumNavType(CardType::class.java)

    val correctnessNavType = DestinationsEnumNavType(AnswerCorrectness::class.java)

    val subscriptionStateNavType = DestinationsEnumNavType(SubscriptionState2::class.java)
}
