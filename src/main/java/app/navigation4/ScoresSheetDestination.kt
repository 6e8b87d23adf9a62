/*
 * Defines the sheet form of the scores screen, shown with SheetRouteStyle at the route
 * "scores_sheet/{cardType}?shouldAnimate={shouldAnimate}". It mirrors the full-screen scores
 * destination in its arguments, parsing and route building, with ScoresSheetArgs as its argument
 * type. Content also creates a result back navigator and passes it to ScoresSheet beside the learn
 * view model and the result factory.
 */
package app.navigation4

import app.results.ResultNavigation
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
import app.sheetstyle.SheetRouteStyle
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2

internal object ScoresSheetDestination : DestinationSpec<ScoresSheetArgs> {
    override val baseRoute: String
        get() = "scores_sheet"
    override val route: String
        get() = """${ScoresSheetDestination.baseRoute}/{cardType}?shouldAnimate={shouldAnimate}"""
    /**
     * The card type uses the custom ColorNavType.cardType, whose serializeValue and safeGet below
     * write and read the path segment.
     */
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
    /**
     * No deep link patterns are registered for the sheet.
     */
    override val deepLinks: List<NavDeepLink> = listOf()

    @Composable
    override fun DestinationScope<ScoresSheetArgs>.Content() {
        val viewModelsScope_composable = buildDependencies()
        val cardType = navArgs.cardType
        val shouldAnimate = navArgs.shouldAnimate
        val learnViewModel = viewModelsScope_composable.require<LearnViewModelV2>()
        // Uses the same result key as the full-screen variant, ScoresResultDestination, so both
        // look up their factory the same way.
        val resultRecipient = getFactory(navBackStackEntry, ScoresResultDestination::class.java)
        // Only the sheet variant gets this second navigator, built from this destination, the host
        // controller and navBackStackEntry.
        val resultNavigator = ResultNavigation.resultBackNavigator(destination, navController, navBackStackEntry)
        ScoresSheet(
            viewModel = learnViewModel,
            cardType = cardType,
            shouldAnimate = shouldAnimate,
            viewModelFactory = resultRecipient,
            navController2 = resultNavigator
        )
    }

    /**
     * Uses SheetRouteStyle where the full-screen variant uses DestinationStyle.Default.
     */
    override val style: DestinationStyle = SheetRouteStyle

    /**
     * A missing card type or flag throws a RuntimeException; a bundle holding both keys yields
     * ScoresSheetArgs with exactly those values.
     */
    override fun argsFrom(bundle: Bundle?): ScoresSheetArgs {
        val cardType = ColorNavType.cardType.safeGet(bundle, "cardType")
                ?: throw RuntimeException("'cardType' argument is mandatory, but was not present!")
        val bool = DestinationsBooleanNavType.safeGet(bundle, "shouldAnimate")
                ?: throw RuntimeException("'shouldAnimate' argument is not mandatory and not nullable but was not present!")
        return ScoresSheetArgs(
            cardType = cardType,
            shouldAnimate = bool
        )
    }
    /**
     * Fixes shouldAnimate to true: buildRoute(t) yields "scores_sheet/" plus the serialized t plus
     * "?shouldAnimate=true"; invoke is the path that lets the caller pick the flag.
     */
    fun buildRoute(cardType: CardType): Direction {
        return Direction(
            ScoresSheetDestination.baseRoute
                    .plus("/")
                    .plus(ColorNavType.cardType.serializeValue(cardType))
                    .plus("?")
                    .plus("shouldAnimate").plus("=").plus(true.toString())
        )
    }

    /**
     * Reuses the bundle parser so saved state gets the same required-key checks.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ScoresSheetArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * Writes the path segment first and the flag second, matching the pattern in route, and keeps
     * the caller's flag value.
     */
    override fun invoke(navArgs: ScoresSheetArgs): Direction = with(navArgs) {
        Direction(
            ScoresSheetDestination.baseRoute
                    .plus("/")
                    .plus(ColorNavType.cardType.serializeValue(cardType))
                    .plus("?")
                    .plus("shouldAnimate").plus("=").plus(shouldAnimate.toString())
        )
    }
}
