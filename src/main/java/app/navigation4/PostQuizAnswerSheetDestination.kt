/*
 * Defines a post-quiz answer sheet destination shown as a bottom sheet. Its route carries an
 * explanation text and an answer correctness value as two required path segments. invoke writes
 * both values into the route, and argsFrom reads them back and throws when either is missing. The
 * saved-state overload reuses that same bundle parser. Content passes the parsed values and a
 * result back navigator to PostQuizAnswerSheet.
 */
package app.navigation4

import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import app.results.ResultNavigation
import com.ramcosta.composedestinations.spec.Direction
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.scope.DestinationScope
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.bundle.ColorNavType
import app.units.PostQuizAnswerSheet

object PostQuizAnswerSheetDestination : DestinationSpec<PostQuizAnswerSheetArgs> {
    /**
     * Both placeholders sit in the path, so every route built for this sheet must supply both
     * values.
     */
    const val ROUTE: String = "post_quiz_answer_sheet/{explanation}/{correctness}"
    override val route: String = ROUTE

    override val baseRoute: String = "post_quiz_answer_sheet"

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("explanation") {
                this.type = DestinationsStringNavType
            },
            navArgument("correctness") {
                // Correctness is encoded with correctnessNavType, so invoke and argsFrom must keep
                // using this same type to round-trip it.
                this.type = ColorNavType.correctnessNavType
            }
        )

    override val style: DestinationStyle = DestinationStyleBottomSheet

    @Composable
    override fun DestinationScope<PostQuizAnswerSheetArgs>.Content() {
        with(this) {
            val args = navArgs as PostQuizAnswerSheetArgs
            val explanation = args.explanation
            // Built from this destination, its controller and its back-stack entry, so the sheet
            // can hand a result back to the screen beneath it.
            val resultNavigator = ResultNavigation.resultBackNavigator(destination, navController, navBackStackEntry)
            PostQuizAnswerSheet(
                explanation = explanation,
                correctness = args.correctness,
                navigator = resultNavigator
            )
        }
    }

    override fun argsFrom(bundle: Bundle?): PostQuizAnswerSheetArgs {
        // With a null bundle, the let yields null, which also ends in the exception.
        val explanation = bundle?.let { NavType.StringType[it, "explanation"] }
            ?: throw RuntimeException("'explanation' argument is mandatory, but was not present!")
        val correctness = ColorNavType.correctnessNavType.safeGet(bundle, "correctness")
            ?: throw RuntimeException("'correctness' argument is mandatory, but was not present!")
        return PostQuizAnswerSheetArgs(
            explanation = explanation,
            correctness = correctness
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): PostQuizAnswerSheetArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * The segment order, explanation then correctness, must match ROUTE.
     */
    override fun invoke(navArgs: PostQuizAnswerSheetArgs): Direction = Direction(
        "post_quiz_answer_sheet/" + DestinationsStringNavType.serializeValue("explanation", navArgs.explanation) +
            "/" + ColorNavType.correctnessNavType.serializeValue(navArgs.correctness)
    )
}
