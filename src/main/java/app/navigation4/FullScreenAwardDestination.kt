/*
 * Registers the full-screen award screen as a destination taking three path arguments: a course id
 * string, an AwardModel and a completion Instant. createRoute writes them in the route's order.
 * courseId gets the same placeholder and empty-string markers as other string arguments, while
 * award and completedAt go through their custom nav types' serializeValue. argsFrom reads each
 * value back from a Bundle and throws when any is missing. Content passes all three, with the
 * navigator, to the award screen.
 */
package app.navigation4

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.awards.AwardScreens
import androidx.navigation.navArgument
import androidx.navigation.NavType
import kotlinx.datetime.Instant as CompletedAt
import app.flow2.ComposeUiHelpers
import app.navigation.AwardNavArgs
import app.navigation.CompletedAtNavArgs
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.textfield.ComposeUtils
import com.landeto.redi.data.user.AwardModel

public object FullScreenAwardDestination : DestinationSpec<FullScreenAwardArgs> {
  override val route: String = "full_screen_award/{courseId}/{award}/{completedAt}"

  override val baseRoute: String = "full_screen_award"

  override val deepLinks: List<NavDeepLink> =
      listOf<NavDeepLink>()

  /**
   * Each argument's nav type here must be the one createRoute used to serialize it, or the path
   * would not parse back into the same values.
   */
  override val arguments: List<NamedNavArgument> =
      listOf<NamedNavArgument>(navArgument("courseId") { type = DestinationsStringNavType },
          navArgument("award") { type = AwardNavArgs.awardModelNavType },
          navArgument("completedAt") { type = CompletedAtNavArgs.completedAtNavType })

  override val style: DestinationStyle = ComposeUiHelpers

  fun createRoute(
    courseId: String,
    award: AwardModel,
    completedAt: CompletedAt,
  ): Direction {
    // The literal placeholder and the empty string are written as special markers.
    val encodedCourseId = if ("{courseId}" == courseId) {
      "%02def%03" + ComposeUtils.toEncodedRouteParameter(courseId)
    } else if (courseId.isEmpty()) {
      "%02%03"
    } else {
      ComposeUtils.toEncodedRouteParameter(courseId)
    }
    // Segments must follow the order of route: courseId, award, then completedAt; the last two get
    // no marker handling.
    return Direction("full_screen_award/$encodedCourseId/${AwardNavArgs.awardModelNavType.serializeValue(award)}/${CompletedAtNavArgs.completedAtNavType.serializeValue(completedAt)}")
  }

  override fun argsFrom(bundle: Bundle?): FullScreenAwardArgs {
    val courseId = if (bundle != null) NavType.StringType.get(bundle, "courseId") as String? else null
    if (courseId == null) {
      throw RuntimeException("'courseId' argument is mandatory, but was not present!")
    }
    // award and completedAt are parsed by their custom nav types, and a null result from either
    // throws.
    val award = AwardNavArgs.awardModelNavType.safeGet(bundle, "award") as AwardModel?
        ?: throw RuntimeException("'award' argument is mandatory, but was not present!")
    val completedAt = CompletedAtNavArgs.completedAtNavType.safeGet(bundle, "completedAt") as CompletedAt?
        ?: throw RuntimeException("'completedAt' argument is mandatory, but was not present!")
    return FullScreenAwardArgs(courseId, award, completedAt)
  }

  @Composable
  override fun DestinationScope<FullScreenAwardArgs>.Content(): Unit {
    val __holder = this
    val args = (__holder.navArgs as FullScreenAwardArgs)
    AwardScreens.FullScreenAward(args.courseId, args.award, args.completedAt, __holder.destinationsNavigator)
  }

  /**
   * Restored state goes through the same Bundle path, so all three arguments stay mandatory.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): FullScreenAwardArgs =
    argsFrom(savedStateHandle.toArgsBundle())

  override fun invoke(navArgs: FullScreenAwardArgs): Direction = with(navArgs) { createRoute(courseId, award, completedAt) }
}
