/*
 * Defines the full-screen scores destination, with the card type as a path segment and
 * shouldAnimate as a query flag. invoke encodes a CardTypeArgs2 into a route, buildRoute does the
 * same from a card type alone, and both argsFrom overloads decode the bundle back. Each of them
 * uses ColorNavType.cardType for the card type, so its serializeValue and safeGet must stay
 * inverse. Content combines the parsed args with the learn view model and a result factory for
 * ScoresScreen.
 */
package app.navigation4

import com.ramcosta.composedestinations.navigation.require
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import app.course.progress.CardType
import app.bundle.ColorNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2

internal object ScoresDestination : DestinationSpec<CardTypeArgs2> {
    /**
     * cardType sits in the path, so a route needs it to match at all; shouldAnimate is a query
     * parameter.
     */
    override val route: String
        get() = """${ScoresDestination.baseRoute}/{cardType}?shouldAnimate={shouldAnimate}"""
    override val baseRoute: String
        get() = "scores_screen"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("cardType")
    {
        type = ColorNavType.cardType
        nullable = false
    },
        navArgument("shouldAnimate")
        {
            type = NavType.BoolType
            nullable = false
        })
    override val deepLinks: List<NavDeepLink> = listOf()

    @Composable
    override fun DestinationScope<CardTypeArgs2>.Content() {
        val viewModelsScope_composable = buildDependencies()
        val cardType = navArgs.cardType
        val shouldAnimate = navArgs.shouldAnimate
        val learnViewModel = viewModelsScope_composable.require<LearnViewModelV2>()
        // The result factory is looked up for this back stack entry with ScoresResultDestination
        // as its key.
        val resultRecipient = getFactory(navBackStackEntry, ScoresResultDestination::class.java)
        ScoresScreen(
            viewModel = learnViewModel,
            cardType = cardType,
            shouldAnimate = shouldAnimate,
            viewModelFactory = resultRecipient
        )
    }

    override val style: DestinationStyle = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): CardTypeArgs2 {
        // Both values are required: a missing card type or flag throws a RuntimeException instead
        // of falling back to a default.
        val cardType = ColorNavType.cardType.safeGet(bundle, "cardType")
                ?: throw RuntimeException("'cardType' argument is mandatory, but was not present!")
        val bool = DestinationsBooleanNavType.safeGet(bundle, "shouldAnimate")
                ?: throw RuntimeException("'shouldAnimate' argument is not mandatory and not nullable but was not present!")
        return CardTypeArgs2(
            cardType = cardType,
            shouldAnimate = bool
        )
    }
    /**
     * Writes shouldAnimate=true in every case, so buildRoute(t) gives "scores_screen/" plus the
     * serialized t plus "?shouldAnimate=true".
     */
    fun buildRoute(cardType: CardType): Direction {
        return Direction(
            ScoresDestination.baseRoute
                    .plus("/")
                    .plus(ColorNavType.cardType.serializeValue(cardType))
                    .plus("?")
                    .plus("shouldAnimate").plus("=").plus(true.toString())
        )
    }

    /**
     * Goes through a bundle so saved state is parsed and checked the same way.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): CardTypeArgs2 =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * Unlike buildRoute, copies the caller's flag, so args with shouldAnimate false produce a
     * route ending "?shouldAnimate=false".
     */
    override fun invoke(navArgs: CardTypeArgs2): Direction = with(navArgs) {
        Direction(
            ScoresDestination.baseRoute
                    .plus("/")
                    .plus(ColorNavType.cardType.serializeValue(cardType))
                    .plus("?")
                    .plus("shouldAnimate").plus("=").plus(shouldAnimate.toString())
        )
    }
}
