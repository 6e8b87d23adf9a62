/*
 * Holds one composable body, chosen by mode, together with the arguments it needs, and runs it
 * when invoked with a scope or padding, a Composer and a changed bitmask. Mode 0 launches a
 * StateEffect on the top-level state and draws the main screen. Mode 1 draws one selection card,
 * mode 2 shows the request-subject input dialog, and any other mode draws the settings content
 * with its overlay. The two typed constructors fix mode to 1 and 3. Every other mode comes through
 * the general constructor, which stores its arguments untyped.
 */
package app.home

import actions.SubmitAction
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import base.LocalAppInfo
import cards.SelectionCards
import com.landeto.redi.R
import com.landeto.redi.data.selection.SelectionChoiceData
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import common.InputDialogs
import coroutines.NavResults
import destinations.NavResult
import effects.Effects
import kotlin.jvm.internal.p_2
import route.RouteScopeImpl
import screens.Screens
import selection.ChoiceClick
import services.ActionHandler
import services.RequestHandler
import settingsui.SettingsAction
import app.settings2.SettingsEventHandler
import app.settings2.SettingsState
import stateflow.FlowStates
import theme.AppColors
import theme.AppTheme
import app.progress2.StateAction

// Composable content shared by several screens; [mode] selects which content is shown.
class ScreenContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * invoke casts the untyped fields to whatever the chosen branch expects, so each field's
     * meaning depends on mode. A constructor call that does not match its mode fails with
     * ClassCastException at invoke.
     */
    private val mode: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val flags: Int
    private val fourth: Any?
    private val callback: Any?

    constructor(
        primaryText: (Any?, Any?, Any?, Any?) -> Any?,
        data: SelectionChoiceData,
        context: Context,
        flags: Int,
        secondaryText: (Any?, Any?, Any?, Any?) -> Any?,
        onClick: (Any?) -> Unit
    ) {
        mode = 1
        first = primaryText
        second = data
        third = context
        this.flags = flags
        fourth = secondaryText
        callback = onClick
    }

    constructor(
        content: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
        flags: Int,
        viewModel: SettingsViewModel,
        settingsState: MutableState<*>,
        actionHandler: ActionHandler,
        context: Context
    ) {
        // In mode 3, callback holds the SettingsViewModel rather than a function, and the else
        // branch casts it back.
        mode = 3
        first = content
        this.flags = flags
        callback = viewModel
        second = settingsState
        third = actionHandler
        fourth = context
    }

    constructor(first: Any?, callback: (Any?) -> Unit, flags: Int, second: Any?, third: Any?, fourth: Any?, mode: Int) {
        this.mode = mode
        this.first = first
        this.callback = callback
        this.flags = flags
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 0xe of changed are zero, the state of p1 is unknown. The code then
                // asks composer.changed(p1) and ORs in 4 if it changed or 2 if it is the same.
                // Example: changed 0 with an unchanged scope gives dirty 2.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(p1)) 4 else 2) else changed
                // Masking with 0x5b keeps the force bit and parts of the first two argument slots.
                // A result of 18 is 2 plus 16: both arguments report unchanged and the force bit
                // is clear, so the body is skipped while the composer is skipping.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = first as TopLevelViewModel
                    val value = FlowStates.collectAsState(viewModel.state, null, composer, 8, 7).value
                    val function = callback as (Any?) -> Unit
                    // The StateEffect is remembered and rebuilt only when value or function
                    // changes, or when nothing is stored yet. The same instance is then passed to
                    // launchedEffect as both the key and the block.
                    composer.startReplaceableGroup(511388516)
                    val invalid = composer.changed(value) or composer.changed(function)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === Composer.Empty) {
                        effect = StateEffect(value, function, null)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceableGroup()
                    Effects.launchedEffect(effect, effect as (Any?, Any?) -> Any?, composer)
                    val learnViewModel = second as LearnViewModelV2
                    val exploreViewModel = third as ExploreViewModel
                    val navController = fourth as NavHostController
                    composer.startReplaceableGroup(-57045674)
                    // The result recipient comes from the route's back stack entry, so p1 must be
                    // a RouteScopeImpl in this mode.
                    val recipient = NavResults.resultRecipient((p1 as RouteScopeImpl).backStackEntry, NavResult::class.java, composer)
                    composer.endReplaceableGroup()
                    Screens.MainScreen(learnViewModel, exploreViewModel, navController, viewModel, recipient, composer, 37448)
                }
                return Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                        .padding(vertical = AppTheme.dimens(composer).card.verticalPadding)
                        .padding(horizontal = AppTheme.dimens(composer).horizontalPadding)
                    val data = second as SelectionChoiceData
                    val context = third as Context
                    // Each text lambda gets flags shifted right (6 or 9), masked with 0x380 and
                    // ORed with 0x48. Example: flags 0x2000 shifted by 6 gives 0x80, so primary
                    // gets 0xC8. Shifted by 9 it gives 0x10, which masks to 0, so secondary gets
                    // 0x48.
                    val primary = (first as (Any?, Any?, Any?, Any?) -> Any?).invoke(data, context, composer, flags shr 6 and 0x380 or 0x48) as String
                    val secondary = (fourth as (Any?, Any?, Any?, Any?) -> Any?).invoke(data, context, composer, flags shr 9 and 0x380 or 0x48) as String
                    val color = data.color
                    val cardColor = if (color != null) color.value.toLong() else AppColors.defaultCard
                    val imageUrl = data.imageUrl
                    val imageRes = data.imageRes
                    // Without an imageRes the card uses R.drawable.loading_3. Clicks go to a
                    // ChoiceClick holding the callback and this card's data.
                    SelectionCards.SelectionCard(
                        modifier, primary, null, 0, secondary, null, 0L, 0L, cardColor, 0L, null, null, 0L, null, imageUrl,
                        imageRes ?: R.drawable.loading_3, false, false, false, false,
                        ChoiceClick(callback as (Any?) -> Unit, data, 2), composer, 0, 1572864, 0, 933612
                    )
                }
                return Unit
            }

            // Mode 2 has no skip check, so its title, message and submit action are rebuilt on
            // every composition.
            2 -> {
                val composer = p2 as Composer
                val title = p_2.Y1(R.string.request_subject_dialog_title, composer)
                val submittedMessage = p_2.Y1(R.string.request_subject_submitted_message, composer)
                val function = callback as (Any?) -> Unit
                val onSubmit = SubmitAction(second as ActionHandler, third as Context, fourth as RequestHandler, function, 17)
                val dialogState = first as MutableState<*>
                // Only the dismiss StateAction is cached, and it is recreated whenever dialogState
                // or function changes.
                composer.startReplaceableGroup(511388516)
                val invalid = composer.changed(dialogState) or composer.changed(function)
                var onDismiss = composer.rememberedValue()
                if (invalid || onDismiss === Composer.Empty) {
                    onDismiss = StateAction(function, dialogState, 4)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceableGroup()
                InputDialogs.InputDialog(
                    null, title, submittedMessage, "What Subject would you like us to add?", "Enter subject", onSubmit,
                    onDismiss as (Any?) -> Any?, composer, 27648, 1
                )
                return Unit
            }

            else -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = first as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                    val settingsState = second as State<*>
                    // The content flags shift this call's bits left by 3, one argument slot, so
                    // padding's change bits follow it into 0x70 and bits of flags land in 0xe000.
                    // Example: changed 4 becomes 0x20.
                    content.invoke(
                        settingsState.value as SettingsState,
                        padding,
                        composer.consume(LocalAppInfo),
                        SettingsAction(third as ActionHandler, fourth as Context, 0),
                        composer,
                        (flags shl 3 and 0xe000) or (changed shl 3 and 0x70)
                    )
                    // The overlay reads settingsState.value again and routes its events through a
                    // SettingsEventHandler on the stored view model.
                    Screens.SettingsOverlay(settingsState.value as SettingsState, SettingsEventHandler(callback as SettingsViewModel, 1), composer, 0)
                }
                return Unit
            }
        }
    }
}
