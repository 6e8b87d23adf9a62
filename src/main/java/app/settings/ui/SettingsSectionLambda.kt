/*
 * Re-runs one of three settings section composables with the arguments it captured, choosing the
 * target by kind: 0 for UiKit.SettingsSection, 1 for CommonUi.SettingsSectionAlt, and any other
 * value for SettingsScreens.SettingsSectionDefault.
 */
package app.settings.ui

import androidx.compose.runtime.Composer
import app.runtime.helpers.RuntimeHelpers
import app.settings2.SettingsState
import app.settings.sections.SettingsScreens
import app.ui.common.CommonUi
import app.ui.kit.UiKit
import androidx.compose.ui.Modifier

class SettingsSectionLambda(
    val modifier: Modifier,
    val state: SettingsState,
    val onEvent: Function2<*, *, *>,
    val onAction: Function1<*, *>,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming p2 is unused. Each call passes the stored changed value, with its lowest bit
     * set, through updateChangedFlags and forwards defaults unchanged, so every kind receives the
     * same modifier, state, callbacks and flags.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                UiKit.SettingsSection(
                    modifier,
                    state,
                    onEvent,
                    onAction,
                    p1,
                    RuntimeHelpers.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            1 -> {
                CommonUi.SettingsSectionAlt(
                    modifier,
                    state,
                    onEvent,
                    onAction,
                    p1,
                    RuntimeHelpers.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            else -> {
                SettingsScreens.SettingsSectionDefault(
                    modifier,
                    state,
                    onEvent,
                    onAction,
                    p1,
                    RuntimeHelpers.updateChangedFlags(changed or 1),
                    defaults,
                )
            }
        }
    }
}
