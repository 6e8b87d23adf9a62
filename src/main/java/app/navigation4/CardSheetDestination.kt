/*
 * Defines a navigation destination that carries one CardDisplayItem argument named card. Callers
 * get a Direction from cardSheetRoute or invoke, which serializes the item into the route. On
 * arrival, argsFrom reads it back from a Bundle or SavedStateHandle through the same
 * itemBundleType. Content then passes it to CardSheetRoute along with a LearnViewModelV2 and two
 * navigators.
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
import androidx.navigation.navArgument
import app.bundle.itemBundleType
import app.cardsheet.CardSheetRoute
import app.flow2.ComposeUiHelpers
import app.learn.CardDisplayItem
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2

object CardSheetDestination : DestinationSpec<CardArgs> {
    override val baseRoute: String
        get() = "pre_card_selection_card_sheet"

    /**
     * The {card} placeholder must match the argument name used in arguments and argsFrom, and the
     * suffix that cardSheetRoute appends.
     */
    override val route: String = "pre_card_selection_card_sheet/{card}"

    override val style: DestinationStyle = ComposeUiHelpers

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("card") { type = itemBundleType })

    /**
     * A missing card entry throws RuntimeException, so every route built for this destination must
     * include a card.
     */
    override fun argsFrom(bundle: Bundle?): CardArgs {
        val cardDisplayItem = itemBundleType.safeGet(bundle, "card")
        if (cardDisplayItem == null)
            throw RuntimeException("'card' argument is mandatory, but was not present!")
        return CardArgs(cardDisplayItem as CardDisplayItem)
    }

    @Composable
    override fun DestinationScope<CardArgs>.Content() {
        val scope = this
        val dependencies = scope.buildDependencies()
        val cardDisplayItem = (scope.navArgs as CardArgs).card
        // The view model comes from the dependencies built just above rather than being created
        // here.
        val viewModel = dependencies.require<LearnViewModelV2>()
        val profileNavigator = scope.destinationsNavigator
        val resultNavigator = ResultNavigation.resultBackNavigator(scope.destination, scope.navController, scope.navBackStackEntry)
        CardSheetRoute(cardDisplayItem, viewModel, profileNavigator, resultNavigator)
    }

    override val deepLinks: @JvmSuppressWildcards List<NavDeepLink>
        get() = emptyList()

    @JvmStatic
    fun cardSheetRoute(card: CardDisplayItem): Direction {
        // This prefix must equal baseRoute plus a slash so that the serialized card fills the
        // {card} slot.
        val route = "pre_card_selection_card_sheet/"
        val encodedCard = itemBundleType.serializeValue(card)
        return Direction(route + encodedCard)
    }

    /**
     * Converts saved state to a Bundle so that both entry points share the same missing-card
     * check.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): CardArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * Calling the destination with CardArgs yields the same Direction as cardSheetRoute.
     */
    override fun invoke(navArgs: CardArgs): Direction = with(navArgs) { cardSheetRoute(card) }
}
