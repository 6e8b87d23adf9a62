/*
 * Acts as one four-argument function with two behaviours chosen by arity. With arity 0, p1 to p4
 * are an email, a name, an encrypted-child-profile flag and a study-reminder flag, and it
 * navigates to the login route when the email differs from the current back-stack entry's args.
 * Any other arity treats p3 and p4 as a Compose composer and a change mask and draws a padded back
 * button, ignoring p1 and p2.
 */
package app.login2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.withTestTag
import app.navigation4.LoginDestination
import app.navigation.args.navArgs
import app.content3.ReportAction
import app.paging.ActionRef
import app.paging.NavAction
import app.theme.spacing
import app.ui.BackButton
import kotlin.jvm.functions.Function4

class LoginScreenLambda(
    private val navController: ActionRef,
    val arity: Int,
): Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ) {
        when (arity) {
            0 -> {
                // An empty back queue, or args that are not LoginScreenNavArgs, ends the call
                // without navigating.
                val entry = navController.backQueue.lastOrNull()
                ((if (entry != null) navArgs(LoginScreenNavArgs::class.java, entry) else null) as? LoginScreenNavArgs)?.run {
                    // Navigates only when p1 differs from the email in the current args. Wrong
                    // argument types throw ClassCastException.
                    if (p1 != email) {
                        // For example, if the current args hold email A and p1 is email B, the
                        // route is rebuilt from all four arguments and navigated with
                        // ReportAction.NAV_OPTIONS. If p1 is email A, nothing happens.
                        LoginDestination.buildRoute(
                            email = p1 as String,
                            name = p2 as String,
                            encryptedChildProfile = p3 as Boolean,
                            isFromStudyReminder = p4 as Boolean
                        )
                            .route
                            .let { navController.navigate(
                                route = it,
                                options = ReportAction.NAV_OPTIONS
                            ) }
                    }
                }
            }
            else -> {
                val composer = p3 as Composer
                // p4 arrives as a Number and is narrowed to Int before the mask test.
                val changed = (p4 as Number).toInt()
                // Skip recomposition when nothing relevant changed
                if ((changed and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The start padding comes from theme spacing read through the same composer,
                    // and the test tag lets UI tests locate the button.
                    BackButton(
                        Modifier.padding(start = spacing(composer).horizontal).withTestTag("back-button"),
                        false,
                        NavAction(navController, 18),
                        composer,
                        0,
                        2
                    )
                }
            }
        }
    }
}
