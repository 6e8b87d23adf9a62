/*
 * Defines the pre-card selection sheet destination. Its route carries the card kind as a path
 * segment and the optional card type and card id as query parameters. buildRoute, which invoke
 * also uses, turns values into a Direction and encodes card id with marker strings for null, empty
 * and placeholder-like values. argsFrom reverses those markers when the sheet is opened or
 * restored. Content resolves LearnViewModelV2 from the destination's dependencies, builds a
 * result-back navigator, and then renders PreCardSelectionSheet with the args.
 */
package app.navigation4

import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import app.course.progress.CardType
import app.textfield.ComposeUtils
import app.learnmode.CardKind
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import app.navtypes.cardKindNavType
import app.navtypes.cardTypeNavType
import app.precard.PreCardSelectionSheet
import app.results.resultBackNavigator
import app.sheetstyle.SheetRouteStyle
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.ramcosta.composedestinations.navigation.require

object PreCardSelectionDestination : DestinationSpec<PreCardSelectionArgs> {
    /**
     * Only selection is required; cardType and cardId are declared nullable so they can carry
     * null.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("selection") { type = cardKindNavType },
            navArgument("cardType") {
                nullable = true
                type = cardTypeNavType
            },
            navArgument("cardId") {
                nullable = true
                type = NavType.StringType
            },
        )

    override val route: String = "pre_card_selection_sheet/{selection}?cardType={cardType}&cardId={cardId}"
    override val style: DestinationStyle = SheetRouteStyle
    override val deepLinks: List<NavDeepLink> = emptyList()

    fun buildRoute(selection: CardKind, cardType: CardType?, cardId: String?): Direction {
        val selectionNodeKey = cardKindNavType.serializeValue(selection)
        val cardTypeNodeKey = cardTypeNavType.serializeValue(cardType)
        // The placeholder itself, null and empty values get marker encodings
        val cardIdNodeKey = when {
            cardId == "{cardId}" -> "%02def%03" + ComposeUtils.toEncodedRouteParameter(cardId)
            // Example: null gives cardId=%02null%03, which argsFrom turns back into null.
            cardId == null -> "%02null%03"
            // Example: "" gives cardId=%02%03, which argsFrom restores as an empty string.
            cardId.isEmpty() -> "%02%03"
            else -> ComposeUtils.toEncodedRouteParameter(cardId)
        }
        return Direction("pre_card_selection_sheet/$selectionNodeKey?cardType=$cardTypeNodeKey&cardId=$cardIdNodeKey")
    }

    override val baseRoute: String = "pre_card_selection_sheet"

    @Composable
    override fun DestinationScope<PreCardSelectionArgs>.Content() {
        val scope = this
        // Dependencies are built before the view model is looked up, and a LearnViewModelV2 must
        // be available in them for require to succeed.
        val dependencies = scope.buildDependencies()
        val args = scope.navArgs as PreCardSelectionArgs
        val selection = args.selection
        val cardType = args.cardType
        val cardId = args.cardId
        val viewModel = dependencies.require<LearnViewModelV2>()
        val navigator = scope.destinationsNavigator
        // Passed to the sheet alongside the plain navigator so that the sheet has a separate way
        // to return a result.
        val resultNavigator = resultBackNavigator(scope.destination, scope.navBackStackEntry, scope.navController)

        PreCardSelectionSheet(
            selection,
            cardType,
            cardId,
            viewModel,
            navigator,
            resultNavigator,
        )
    }

    override fun argsFrom(bundle: Bundle?): PreCardSelectionArgs {
        // A missing selection throws, while cardType and cardId stay optional.
        val selection = cardKindNavType.safeGet(bundle, "selection")
            ?: throw RuntimeException("'selection' argument is mandatory, but was not present!")
        val cardType = cardTypeNavType.safeGet(bundle, "cardType")
        val rawCardId = if (bundle != null) NavType.StringType[bundle, "cardId"] else null
        // Undoes the markers from buildRoute: the null marker becomes null, the bare delimiter
        // pair becomes "", and a def-prefixed value loses its prefix. Any other value, including
        // null, passes through unchanged.
        val cardId = when {
            rawCardId == "\u0002null\u0003" -> null
            rawCardId == "\u0002\u0003" -> ""
            rawCardId != null && rawCardId.startsWith("\u0002def\u0003") -> rawCardId.removePrefix("\u0002def\u0003")
            else -> rawCardId
        }
        return PreCardSelectionArgs(
            selection = selection,
            cardType = cardType,
            cardId = cardId,
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): PreCardSelectionArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * Delegates to buildRoute so that navigating by args and navigating by explicit values encode
     * cardId the same way.
     */
    override fun invoke(navArgs: PreCardSelectionArgs): Direction = with(navArgs) { buildRoute(selection, cardType, cardId) }
}
