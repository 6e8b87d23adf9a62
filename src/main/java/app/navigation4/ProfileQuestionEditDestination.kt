package app.navigation4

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
import app.coroutines.CoroutineUtils
import app.ui3.ScreenComposables

object ProfileQuestionEditDestination : DestinationSpec<QuestionNavArgs> {
  /**
   * Builds the route "profile_question_screen_edit/{questionId}". A path placeholder makes
   * questionId required, because the route does not match without it.
   */
  val ROUTE_PATTERN: String =
      GraphqlHelpers.concat(
          "profile_question_screen_edit",
          "/{questionId}"
      )

  override val arguments: List<NamedNavArgument> =
      listOf(navArgument("questionId", ContentIdArgDefaults.questionIdArgBuilder))

  override val deepLinks: List<NavDeepLink> = emptyList()

  override val destinationType: DestinationType<DestinationStyle.Default> = DestinationStyle.Default

  override val baseRoute: String = "profile_question_screen_edit"

  @Composable
  public override fun DestinationScope<QuestionNavArgs>.Content() {
    val viewModel: ProfileQuestionViewModel = remember().b(ProfileQuestionViewModel::class)
    // Two separate result recipients, keyed by BookItem and by ResultSourceDestination, are handed
    // to the screen.
    ScreenComposables.showProfileQuestionScreen(viewModel, destinationsNavigator, (navArgs as QuestionNavArgs).questionId, CoroutineUtils.resultRecipient(saved(), BookItem::class.java),
        CoroutineUtils.resultRecipient(saved(), ResultSourceDestination::class.java))
  }

  override val route: String = ROUTE_PATTERN

  /**
   * Throws RuntimeException when questionId is absent, even though the route cannot normally match
   * without it.
   */
  override fun argsFrom(bundle: Bundle?): QuestionNavArgs = QuestionNavArgs(
    questionId = ColorNavType.courseDataNavType
        .get(bundle, "questionId") ?: throw RuntimeException("'questionId' argument is mandatory, but was not present!")
  )

  override fun argsFrom(savedStateHandle: SavedStateHandle): QuestionNavArgs =
    argsFrom(savedStateHandle.toArgsBundle())
}
