/*
 * Defines the login destination with two required booleans, createAccount and isInOnboarding, and
 * two optional strings, email and otpAccessToken, all sent as query parameters. invoke unpacks
 * LoginScreenNavArgs into buildRoute to produce a concrete route, and the argsFrom overloads parse
 * those values back. The keys in route, arguments, buildRoute and argsFrom must therefore match by
 * name. Content takes its screen callbacks from the scope's dependencies rather than from the
 * arguments.
 */
package app.navigation4

import app.login2.LoginScreenNavArgs
import com.landeto.redi.ui.screen.auth.login.LoginScreen
import com.ramcosta.composedestinations.navigation.require
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

internal object LoginDestination : DestinationSpec<LoginScreenNavArgs> {
    override val route: String
        get() = """${LoginDestination.baseRoute}?createAccount={createAccount}&isInOnboarding={isInOnboarding}&email={email}&otpAccessToken={otpAccessToken}"""
    override val baseRoute: String
        get() = "login_screen"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("createAccount")
    {
        type = NavType.BoolType
        nullable = false
    },
        navArgument("isInOnboarding")
        {
            type = NavType.BoolType
            nullable = false
        },
        navArgument("email")
        {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("otpAccessToken")
        {
            type = DestinationsStringNavType
            nullable = true
        })
    override val deepLinks: List<NavDeepLink> = listOf()

    @Composable
    override fun DestinationScope<LoginScreenNavArgs>.Content() {
        // Callbacks come from the dependencies built for this scope and are fetched with require
        // by function type, while navController is passed through directly.
        val viewModelsScope_composable = buildDependencies()
        LoginScreen(
            onGoToHomeScreen = viewModelsScope_composable.require<() -> Unit>(),
            onBackPressed = viewModelsScope_composable.require<() -> Unit>(),
            onRetrieveAccessToken = viewModelsScope_composable.require<(String) -> Unit>(),
            onMagicLinkSuccessNavigateToCreatePw = viewModelsScope_composable.require<() -> Unit>(),
            navController = navController
        )
    }

    override val style: DestinationStyle = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): LoginScreenNavArgs {
        // If either boolean cannot be read, a RuntimeException is thrown, so both flags must be
        // present in every route that reaches this destination.
        val bool3 = DestinationsBooleanNavType.safeGet(bundle, "createAccount")
                ?: throw RuntimeException("'createAccount' argument is not mandatory and not nullable but was not present!")
        val bool = DestinationsBooleanNavType.safeGet(bundle, "isInOnboarding")
                ?: throw RuntimeException("'isInOnboarding' argument is not mandatory and not nullable but was not present!")
        // The strings are optional: a null bundle gives null, and they are read with the plain
        // NavType.StringType rather than the type declared in arguments.
        val string = bundle?.let { NavType.StringType[it, "email"] }
        val string2 = bundle?.let { NavType.StringType[it, "otpAccessToken"] }
        return LoginScreenNavArgs(
            email = string,
            otpAccessToken = string2,
            createAccount = bool3,
            isInOnboarding = bool
        )
    }
    /**
     * Booleans go in as their toString text, so buildRoute(null, null, true, false) starts
     * "login_screen?createAccount=true&isInOnboarding=false&email="; the strings are serialized by
     * DestinationsStringNavType under their key names, and all four keys are written in every
     * case.
     */
    fun buildRoute(email: String?, otpAccessToken: String?, createAccount: Boolean, isInOnboarding: Boolean): Direction {
        val encode2 = DestinationsStringNavType.serializeValue("email", email)
        val encode3 = DestinationsStringNavType.serializeValue("otpAccessToken", otpAccessToken)
        return Direction(
            LoginDestination.baseRoute
                    .plus("?")
                    .plus("createAccount").plus("=").plus(createAccount.toString())
                    .plus("&")
                    .plus("isInOnboarding").plus("=").plus(isInOnboarding.toString())
                    .plus("&")
                    .plus("email").plus("=").plus(encode2)
                    .plus("&")
                    .plus("otpAccessToken").plus("=").plus(encode3)
        )
    }

    /**
     * Converts the saved state into a bundle so the same parsing and the same exceptions apply as
     * for navigation bundles.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): LoginScreenNavArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * Passes the args fields to buildRoute by position in its own order, which differs from the
     * named-argument order used in argsFrom.
     */
    override fun invoke(navArgs: LoginScreenNavArgs): Direction =
        with(navArgs) { buildRoute(email, otpAccessToken, createAccount, isInOnboarding) }
}
