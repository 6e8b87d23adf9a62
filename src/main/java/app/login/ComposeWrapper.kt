/*
 * Each function captures two callbacks and an Int of changed flags, and returns a (j_2, Int)
 * lambda. That lambda passes the callbacks and the composer to one two-callback composable from
 * p_2, OnboardingScreens or ReviewComposables. Restart builders ignore the lambda's own Int. They
 * instead send the captured flags, with bit 0 set, through j1_2.F1, so a captured 6 becomes 7
 * before that call.
 */
package app.login

import app.onboarding.OnboardingScreens
import app.review.ReviewComposables
import app.textfield.j1_2
import kotlin.jvm.internal.p_2
import app.compose.j_2

// Lambdas for composables that take two callbacks. Restart lambdas recompose the
// composable with the original changed flags; content lambdas skip when nothing
// changed and the composer allows skipping.

fun callbackPairRestart(first: () -> Unit, second: () -> Unit, changed: Int): (j_2, Int) -> Unit =
    { composer, _ ->
        p_2.D(first, second, composer, j1_2.F1(changed or 1))
    }

/**
 * The test reads the Int the composer supplies, not the captured flags: (composerChanged and 0xb)
 * == 2 holds for 2 or 6, and fails for 3 or 10, which always draw.
 */
fun actionButtonsContent(first: () -> Unit, second: () -> Unit, changed: Int): (j_2, Int) -> Unit =
    { composer, composerChanged ->
        if ((composerChanged and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            // Only bits 1 to 6 of the captured flags are passed on, so 0xff becomes 0x7e.
            OnboardingScreens.ActionButtons(first, second, composer, (changed and 0xe) or (changed and 0x70))
        }
    }

fun actionRowContent(first: () -> Unit, second: () -> Unit, changed: Int): (j_2, Int) -> Unit =
    { composer, composerChanged ->
        if ((composerChanged and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            OnboardingScreens.ActionRow(first, second, composer, (changed and 0xe) or (changed and 0x70))
        }
    }

fun actionPanelRestart(first: () -> Unit, second: () -> Unit, changed: Int): (j_2, Int) -> Unit =
    { composer, _ ->
        OnboardingScreens.ActionPanel(first, second, composer, j1_2.F1(changed or 1))
    }

fun actionButtonsRestart(first: () -> Unit, second: () -> Unit, changed: Int): (j_2, Int) -> Unit =
    { composer, _ ->
        OnboardingScreens.ActionButtons(first, second, composer, j1_2.F1(changed or 1))
    }

fun actionRowRestart(first: () -> Unit, second: () -> Unit, changed: Int): (j_2, Int) -> Unit =
    { composer, _ ->
        OnboardingScreens.ActionRow(first, second, composer, j1_2.F1(changed or 1))
    }

fun reviewActionsRestart(first: () -> Unit, second: () -> Unit, changed: Int): (j_2, Int) -> Unit =
    { composer, _ ->
        ReviewComposables.ReviewActions(first, second, composer, j1_2.F1(changed or 1))
    }
