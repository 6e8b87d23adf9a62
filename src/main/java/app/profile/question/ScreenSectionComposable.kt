/*
 * Holds a section's texts, step id, icon, enabled flag and action as a @Composable () -> Unit;
 * invoking it passes them unchanged, in declared order, to p_2.x.
 */
package app.profile.question

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.p_2

internal class ScreenSectionComposable(
    private val title: String,
    private val subtitle: String,
    private val stepId: Long,
    private val description: String,
    private val iconRes: Int,
    private val enabled: Boolean,
    private val onAction: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        p_2.x(
            title,
            subtitle,
            stepId,
            description,
            iconRes,
            enabled,
            onAction
        )
    }
}
