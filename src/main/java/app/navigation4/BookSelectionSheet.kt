/*
 * Bottom sheet destination with one Boolean argument. createRoute and invoke put the flag into the
 * route as a query parameter, the argsFrom overloads read it back from a bundle or from saved
 * state, and Content passes the resolved dependencies, the navigator and the flag to
 * ScreenComposables.BookSelectionSheet.
 */
package app.navigation4

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.ui3.ScreenComposables
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.Direction

/**
 * The sheet of the shelf's books. createRoute's flag travels as the query parameter enabled and
 * reaches the sheet under that name.
 */
object BookSelectionSheet : DestinationSpec<Boolean> {
    override val baseRoute: String = "book_selection_sheet"

    /**
     * The {enabled} placeholder must match the name in arguments and the keys read in argsFrom;
     * renaming only one of them breaks argument parsing.
     */
    override val route: String = "book_selection_sheet?enabled={enabled}"

    /**
     * With a default of false the query parameter is optional, so the bare base route also
     * navigates.
     */
    override val arguments: List<NamedNavArgument> = listOf(navArgument("enabled") { type = NavType.BoolType; defaultValue = false })

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val style: DestinationStyle = DestinationStyleBottomSheet

    @Composable
    override fun DestinationScope<Boolean>.Content() {
        val dependencies = buildDependencies()
        // Each require() call picks a dependency by the type its parameter expects.
        ScreenComposables.BookSelectionSheet(dependencies.require(), dependencies.require(), destinationsNavigator, navArgs)
    }

    /**
     * A null bundle gives false, and getBoolean also returns false when the key is missing.
     */
    override fun argsFrom(bundle: Bundle?): Boolean = bundle?.getBoolean("enabled") ?: false

    /**
     * A missing key reads as null, which also falls back to false.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): Boolean = savedStateHandle["enabled"] ?: false

    /**
     * For example, createRoute(true) gives book_selection_sheet?enabled=true; a Boolean's text
     * needs no URL encoding.
     */
    fun createRoute(enabled: Boolean): Direction = Direction("book_selection_sheet?enabled=$enabled")

    override fun invoke(navArgs: Boolean): Direction = createRoute(navArgs)
}
