/*
 * Declares the subscription dialog destination, drawn in the ChartConfig.instance style, whose
 * route carries one query argument, type, holding a subscription state. The argument is declared
 * through RouteConfigurator.typeArgConfigurator, so it gets the enum nav type and
 * SUBSCRIBE_WITH_TRIAL as its default. Content passes the navigator and the parsed type to
 * CardUtils.SubscriptionDialog.
 */
package app.navigation4

import com.ramcosta.composedestinations.spec.Direction
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.bundle.ColorNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import app.dratalin.ChartConfig
import app.view.CardUtils

object SubscriptionDialogDestination : DestinationSpec<CardTypeArgs> {
  val CONTENT_KEY: ChartConfig = ChartConfig.instance

  const val ROUTE_PATTERN: String = "subscription_dialog?type={type}"

  /**
   * When the builder calls typeArgConfigurator, it runs caseIndex 0; the cast works because a
   * RouteConfigurator is a one-argument function at runtime.
   */
  override val arguments: List<NamedNavArgument> =
      listOf(navArgument("type", RouteConfigurator.typeArgConfigurator as NavArgumentBuilder.() -> Unit))

  override val deepLinks: List<NavDeepLink> = emptyList()

  override val style: DestinationStyle = CONTENT_KEY

  override val baseRoute: String = "subscription_dialog"

  @Composable
  public override fun DestinationScope<CardTypeArgs>.Content() {
    CardUtils.SubscriptionDialog(destinationsNavigator, (navArgs as CardTypeArgs).type)
  }

  override val route: String = ROUTE_PATTERN

  override fun argsFrom(bundle: Bundle?): CardTypeArgs = CardTypeArgs(
    type = ColorNavType.subscriptionStateNavType
        .safeGet(bundle, "type") ?: throw RuntimeException("'type' argument is not mandatory and not nullable but was not present!")
  )

  override fun argsFrom(savedStateHandle: SavedStateHandle): CardTypeArgs =
    argsFrom(savedStateHandle.toArgsBundle())

  /**
   * invoke always writes type into the query, so directions built here never rely on the default
   * value.
   */
  override fun invoke(navArgs: CardTypeArgs): Direction =
    Direction("subscription_dialog?type=" + ColorNavType.subscriptionStateNavType.serializeValue(navArgs.type))
}
