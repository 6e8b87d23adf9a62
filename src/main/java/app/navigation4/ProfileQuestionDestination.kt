/*
 * Sets up the onboarding profile-question screen as a destination with two path arguments: a
 * CourseData enum value and a Boolean flag for whether the user is authenticated. createRoute
 * serializes the enum through questionIdNavType and the flag as "true" or "false". argsFrom reads
 * both values back and throws if either is missing. Content builds the destination's dependencies,
 * takes the ProfileQuestionViewModel from them, and wires the navigator and a result recipient
 * into the question screen.
 */
package app.navigation4

import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navigation.require
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.bundle.PrimitiveNavTypes
import androidx.navigation.navArgument
import app.compose2.CourseData
import app.navigation4.NavArgConfigurator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import app.results.ResultNavigation
import app.screens.ModalScreens
import app.screens.questionScreen
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

public object ProfileQuestionDestination : DestinationSpec<ProfileQuestionArgs> {
  override val route: String =
      "profile_question_screen_onboarding/{questionId}/{userIsAuthenticated}"

  override val baseRoute: String = "profile_question_screen_onboarding"

  override val deepLinks: List<NavDeepLink> =
      listOf<NavDeepLink>()

  override val arguments: List<NamedNavArgument> =
      listOf<NamedNavArgument>(navArgument("questionId") {
          // questionIdNavType is the extension property defined at the end of this file.
          type = NavArgConfigurator.questionIdNavType },
          navArgument("userIsAuthenticated") { type = PrimitiveNavTypes.booleanNavType })

  override val style: DestinationStyle = DestinationStyle.Default

  fun createRoute(questionId: CourseData, userIsAuthenticated: Boolean): Direction {
    // Example: questionId X with userIsAuthenticated true gives
    // profile_question_screen_onboarding/<serialized X>/true; neither segment gets the
    // string-marker handling.
    return Direction("profile_question_screen_onboarding/${NavArgConfigurator.questionIdNavType.serializeValue(questionId)}/${userIsAuthenticated.toString()}")
  }

  override fun argsFrom(bundle: Bundle?): ProfileQuestionArgs {
    // Both arguments come from safeGet, and a null result for either throws before the args object
    // is built.
    val questionId = NavArgConfigurator.questionIdNavType.safeGet(bundle, "questionId") as CourseData?
        ?: throw RuntimeException("'questionId' argument is mandatory, but was not present!")
    val userIsAuthenticated = PrimitiveNavTypes.booleanNavType.safeGet(bundle, "userIsAuthenticated") as Boolean?
        ?: throw RuntimeException("'userIsAuthenticated' argument is mandatory, but was not present!")
    return ProfileQuestionArgs(questionId, userIsAuthenticated)
  }

  @Composable
  override fun DestinationScope<ProfileQuestionArgs>.Content(): Unit {
    val _context = this
    val viewModelStore = _context.buildDependencies()
    val args = (_context.navArgs as ProfileQuestionArgs)
    val profileQuestionViewModel = viewModelStore.require<ProfileQuestionViewModel>()
    // The navigator is passed as the screen's abandon argument.
    val _onAbandonProfileQuestions = _context.destinationsNavigator
    // The recipient receives results keyed on ResultOriginDestination's class for this back stack
    // entry.
    val resultRecipient = ResultNavigation.resultRecipient(_context.navBackStackEntry, ResultOriginDestination::class.java)
    ModalScreens.questionScreen(profileQuestionViewModel, _onAbandonProfileQuestions,
        args.questionId, args.userIsAuthenticated, resultRecipient)
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): ProfileQuestionArgs =
    argsFrom(savedStateHandle.toArgsBundle())

  /**
   * invoke goes through createRoute, so navigating with an args object yields the same route.
   */
  override fun invoke(navArgs: ProfileQuestionArgs): Direction = with(navArgs) { createRoute(questionId, userIsAuthenticated) }
}

/** The onboarding's profile question: a profile question id (enum), its constant's name in the route. */
val NavArgConfigurator.Companion.questionIdNavType: DestinationsEnumNavType<CourseData>
    get() = ContentIdArgDefaults.courseDataNavType
