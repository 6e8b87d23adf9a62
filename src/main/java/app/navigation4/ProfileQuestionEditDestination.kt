/*
 * Declares the destination for editing one profile question, whose route carries a required enum
 * argument, questionId, as a path segment. One shared DestinationsEnumNavType instance declares
 * the argument, reads it back in argsFrom and writes it in invoke, so all three agree on its
 * format. Content passes a ProfileQuestionViewModel, the navigator, the question id and two result
 * recipients to showProfileQuestionScreen.
 */
package app.navigation4

import app.compose2.CourseData
import androidx.navigation.NavArgumentBuilder
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.spec.Direction
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.bundle.ColorNavType
import app.graphql.GraphqlHelpers
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import app.ui3.ScreenComposables
import app.ui3.showProfileQuestionScreen

object ProfileQuestionEditDestination : DestinationSpec<QuestionNavArgs> {
  /**
   * Route pattern with a {questionId} placeholder; invoke must build paths of the same shape (base
   * route, a slash, the serialized value) for navigation to match them.
   */
  val ROUTE_PATTERN: String =
      GraphqlHelpers.concat(
          "profile_question_screen_edit",
          "/{questionId}"
      )

  override val arguments: List<NamedNavArgument> =
      listOf(navArgument("questionId", ContentIdArgDefaults.questionIdArgBuilder))

  override val deepLinks: List<NavDeepLink> = emptyList()

  override val style: DestinationStyle = DestinationStyle.Default

  override val baseRoute: String = "profile_question_screen_edit"

  @Composable
  public override fun DestinationScope<QuestionNavArgs>.Content() {
    val viewModel: ProfileQuestionViewModel = buildDependencies().require()
    // The view model comes from buildDependencies().require(), and navArgs is cast to
    // QuestionNavArgs. The two result recipients are keyed by the BookItem and
    // ResultSourceDestination classes.
    ScreenComposables.showProfileQuestionScreen(viewModel, destinationsNavigator, (navArgs as QuestionNavArgs).questionId, CoroutineUtils.resultRecipient(saved(), BookItem::class.java),
        CoroutineUtils.resultRecipient(saved(), ResultSourceDestination::class.java))
  }

  override val route: String = ROUTE_PATTERN

  /**
   * questionIdArgBuilder sets only a type and no default value, so a bundle without questionId
   * throws RuntimeException instead of falling back to a value.
   */
  override fun argsFrom(bundle: Bundle?): QuestionNavArgs = QuestionNavArgs(
    questionId = ColorNavType.courseDataNavType
        .safeGet(bundle, "questionId") ?: throw RuntimeException("'questionId' argument is mandatory, but was not present!")
  )

  /**
   * Converts the saved state to a bundle, so both entry points share one parsing path.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): QuestionNavArgs =
    argsFrom(savedStateHandle.toArgsBundle())

  override fun invoke(navArgs: QuestionNavArgs): Direction =
    Direction("profile_question_screen_edit/" + ColorNavType.courseDataNavType.serializeValue(navArgs.questionId))
}

/** The profile question edited: a profile question id (enum), its constant's name in the route. */
val ColorNavType.courseDataNavType: DestinationsEnumNavType<CourseData>
    get() = ContentIdArgDefaults.courseDataNavType

/** The edit destination's argument setup. */
object ContentIdArgDefaults {
    /**
     * The same object is returned by the ColorNavType extension above and set by
     * questionIdArgBuilder.
     */
    val courseDataNavType = DestinationsEnumNavType(CourseData::class.java)
    val questionIdArgBuilder: NavArgumentBuilder.() -> Unit = { type = courseDataNavType }
}
