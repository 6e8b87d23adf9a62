/*
 * Defines the mixed content screen as a navigation destination that carries CardSessionArgs. Four
 * mandatory values form the path and four optional ones form the query string. invoke writes them
 * in that order, argsFrom reads them back from a Bundle or SavedStateHandle and rejects missing
 * required ones, and arguments attaches the type setup for each name. Content unpacks the args,
 * sets up receivers for results coming back from two modals, and hands everything to
 * ChapterContentScreen.
 */
package app.navigation4

import com.ramcosta.composedestinations.spec.Direction
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.bundle.ColorNavType
import app.coroutine2.ChapterContentScreen
import app.course.progress.CardType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

object MixedContentScreen : DestinationSpec<CardSessionArgs> {
    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * baseRoute is a getter, so its value is available in this initializer. The path holds
     * courseId, stackId, cardId and requestedCardAmount, and the query holds cardType, contentId,
     * sessionId and isDeeplink.
     */
    override val route: String = "${baseRoute}/{courseId}/{stackId}/{cardId}/{requestedCardAmount}?cardType={cardType}&contentId={contentId}&sessionId={sessionId}&isDeeplink={isDeeplink}"

    override val baseRoute: String
        get() = "mixed_content_activity_screen"

    /**
     * Mandatory values are checked in this order: courseId, stackId, cardId, isDeeplink,
     * requestedCardAmount. The first one missing throws a RuntimeException with its key, while
     * cardType, contentId and sessionId pass through as null.
     */
    override fun argsFrom(bundle: Bundle?): CardSessionArgs {
        val courseId: String
        val stackId: String
        val cardId: String
        val cardType: CardType?
        val contentId: String?
        val sessionId: String?
        val isDeeplink: Boolean
        val requestedCardAmount: Int
        val courseIdValue = DestinationsStringNavType.safeGet(bundle, "courseId") as kotlin.String?
        if (courseIdValue != null) {
            courseId = courseIdValue
        }
        else {
            throw kotlin.RuntimeException("'courseId' argument is mandatory, but was not present!")
        }
        val stackIdValue = DestinationsStringNavType.safeGet(bundle, "stackId") as kotlin.String?
        if (stackIdValue != null) {
            stackId = stackIdValue
        }
        else {
            throw kotlin.RuntimeException("'stackId' argument is mandatory, but was not present!")
        }
        val cardIdValue = DestinationsStringNavType.safeGet(bundle, "cardId") as kotlin.String?
        if (cardIdValue != null) {
            cardId = cardIdValue
        }
        else {
            throw kotlin.RuntimeException("'cardId' argument is mandatory, but was not present!")
        }
        // cardType is read with ColorNavType.cardType, the same type that invoke uses to write it.
        cardType = ColorNavType.cardType.safeGet(bundle, "cardType") as app.course.progress.CardType?
        contentId = DestinationsStringNavType.safeGet(bundle, "contentId") as kotlin.String?
        sessionId = DestinationsStringNavType.safeGet(bundle, "sessionId") as kotlin.String?
        val isDeeplinkValue = DestinationsBooleanNavType.safeGet(bundle, "isDeeplink") as kotlin.Boolean?
        if (isDeeplinkValue != null) {
            isDeeplink = isDeeplinkValue
        }
        else {
            throw kotlin.RuntimeException("'isDeeplink' argument is not mandatory and not nullable but was not present!")
        }
        val requestedCardAmountValue = DestinationsIntNavType.safeGet(bundle, "requestedCardAmount") as kotlin.Int?
        if (requestedCardAmountValue != null) {
            requestedCardAmount = requestedCardAmountValue
        }
        else {
            throw kotlin.RuntimeException("'requestedCardAmount' argument is mandatory, but was not present!")
        }
        return CardSessionArgs (
            courseId = courseId,
            stackId = stackId,
            cardId = cardId,
            cardType = cardType,
            contentId = contentId,
            sessionId = sessionId,
            isDeeplink = isDeeplink,
            requestedCardAmount = requestedCardAmount,
        )
    }

    /**
     * The first five setups come from NavArgInitializers and the last three from
     * NavArgConfigurator. sessionId is a nullable String that defaults to null, isDeeplink is a
     * Boolean that defaults to false, and requestedCardAmount is an Int with no default.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("courseId", NavArgInitializers.COURSE_ID), navArgument("stackId", NavArgInitializers.STACK_ID), navArgument("cardId", NavArgInitializers.CARD_ID), navArgument("cardType", NavArgInitializers.CARD_TYPE), navArgument("contentId", NavArgInitializers.CONTENT_ID), navArgument("sessionId", NavArgConfigurator.SESSION_ID), navArgument("isDeeplink", NavArgConfigurator.IS_DEEPLINK), navArgument("requestedCardAmount",
            NavArgConfigurator.REQUESTED_CARD_AMOUNT))

    @Composable
    override fun DestinationScope<CardSessionArgs>.Content() {
        val navigator: DestinationsNavigator
        val courseId: String
        val stackId: String
        val cardId: String
        val cardType: CardType?
        val contentId: String?
        val sessionId: String?
        val isDeeplink: Boolean
        val requestedCardAmount: Int
        val args: CardSessionArgs = navArgs
        courseId = args.courseId
        stackId = args.stackId
        cardId = args.cardId
        cardType = args.cardType
        contentId = args.contentId
        sessionId = args.sessionId
        isDeeplink = args.isDeeplink
        requestedCardAmount = args.requestedCardAmount
        navigator = destinationsNavigator
        // The answers of the understanding-level and video-tip modals are received on this
        // navBackStackEntry.
        val contentUnderstandingLevel = CoroutineUtils.resultRecipient<ContentUnderstandingLevelModalDestination, Int>(navBackStackEntry, ContentUnderstandingLevelModalDestination::class.java)
        val videoTip = getFactory(navBackStackEntry, VideoTipModalDestination::class.java)
        // Several values are renamed on the way in: isDeeplink becomes autoPlay,
        // requestedCardAmount becomes selectedIndex, and cardType becomes cardTypes.
        ChapterContentScreen(navigator = navigator, courseId = courseId, stackId = stackId, cardId = cardId, cardTypes = cardType, contentId = contentId, sessionId = sessionId, autoPlay = isDeeplink, selectedIndex = requestedCardAmount, contentUnderstandingRecipient = contentUnderstandingLevel, videoTipRecipient = videoTip)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): CardSessionArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    override fun invoke(navArgs: CardSessionArgs): Direction = with(navArgs) {
        // Emits values in route order, with the Int and the Boolean appended as text. For example,
        // requestedCardAmount 3 and isDeeplink true give .../3?cardType=...&isDeeplink=true.
        // Strings and cardType pass through their nav types' serializeValue.
        Direction(
            "$baseRoute/" + DestinationsStringNavType.serializeValue("courseId", courseId) +
                "/" + DestinationsStringNavType.serializeValue("stackId", stackId) +
                "/" + DestinationsStringNavType.serializeValue("cardId", cardId) +
                "/" + requestedCardAmount +
                "?cardType=" + ColorNavType.cardType.serializeValue(cardType) +
                "&contentId=" + DestinationsStringNavType.serializeValue("contentId", contentId) +
                "&sessionId=" + DestinationsStringNavType.serializeValue("sessionId", sessionId) +
                "&isDeeplink=" + isDeeplink
        )
    }
}
