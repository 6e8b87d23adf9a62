/*
 * Describes the definition dialog as a navigation destination: a route with two required string
 * path segments, dialog styling and no deep links. When navigating, invoke serializes a
 * DefinitionDialogArgs into a Direction. When the destination opens, argsFrom rebuilds the args
 * from the bundle or saved state, and Content hands them to DefinitionDialog with the navigator.
 * Both argument names must match across the route placeholders, the arguments list and the bundle
 * keys that are read back.
 */
package app.navigation4

import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import app.dialogstyle.DialogRouteStyle
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.dialog.DefinitionDialog
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.spec.Direction

object DefinitionDialogDestination : DestinationSpec<DefinitionDialogArgs> {
    /**
     * This list is rebuilt on each read, and its names must match the {phrase} and {definition}
     * placeholders in route.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("phrase") { type = DestinationsStringNavType },
            navArgument("definition") { type = DestinationsStringNavType },
        )

    override val route: String = "definition_dialog/{phrase}/{definition}"
    override val style: DestinationStyle = DialogRouteStyle
    override val deepLinks: List<NavDeepLink> = emptyList()

    override val baseRoute: String = "definition_dialog"

    @Composable
    override fun DestinationScope<DefinitionDialogArgs>.Content() {
        val scope = this
        val args = scope.navArgs as DefinitionDialogArgs
        val phrase = args.phrase
        val navigator = scope.destinationsNavigator

        DefinitionDialog(phrase, args.definition, navigator)
    }

    /**
     * Throws instead of returning defaults, so a missing or null bundle fails on phrase before
     * definition is read.
     */
    override fun argsFrom(bundle: Bundle?): DefinitionDialogArgs {
        val phrase = if (bundle != null) NavType.StringType[bundle, "phrase"] else null
        if (phrase == null) {
            throw RuntimeException("'phrase' argument is mandatory, but was not present!")
        }
        val definition = if (bundle != null) NavType.StringType[bundle, "definition"] else null
        if (definition == null) {
            throw RuntimeException("'definition' argument is mandatory, but was not present!")
        }
        return DefinitionDialogArgs(
            phrase = phrase,
            definition = definition,
        )
    }

    /**
     * Goes through the bundle path so that restoring from saved state enforces the same mandatory
     * checks.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): DefinitionDialogArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * Fills the placeholders in route order, phrase then definition, each one serialized by the
     * library's string nav type.
     */
    override fun invoke(navArgs: DefinitionDialogArgs): Direction = Direction(
        "definition_dialog/" + DestinationsStringNavType.serializeValue("phrase", navArgs.phrase) +
            "/" + DestinationsStringNavType.serializeValue("definition", navArgs.definition)
    )
}
