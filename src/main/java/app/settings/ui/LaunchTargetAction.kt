package app.settings.ui

import android.content.Context

import app.settings2.SettingsState

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.p_2

/**
 * Actions for the about rows: passes the version, build or account ID, together with
 * its "copied" message, to [p_2.L0].
 */
class LaunchTargetAction(
    val context: Context,
    val model: SettingsState,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Every kind goes through copyValue.
     */
    override fun invoke() {
        when (kind) {
            0 -> copyValue()
            1 -> copyValue()
            else -> copyValue()
        }
    }

    /**
     * Kind 0 copies the version, kind 1 the build, and any other kind the account ID. The message
     * factory object itself is passed, not its string.
     */
    fun copyValue() {
        when (kind) {
            0 -> {
                p_2.L0(context, model.about.version, DefaultValueFactory.VERSION_COPIED_MESSAGE)
            }

            1 -> {
                p_2.L0(context, model.about.build, DefaultValueFactory.BUILD_COPIED_MESSAGE)
            }

            else -> {
                p_2.L0(context, model.about.accountId, DefaultValueFactory.ACCOUNT_ID_COPIED_MESSAGE)
            }
        }
    }
}
