/*
 * Holds every argument for a text field and, when RenderContent is composed, forwards them to one
 * of two composables chosen by variant. The text, supportingText and placeholder fields are typed
 * loosely so one holder can serve both targets, and each branch casts them to the type its target
 * expects.
 */
package app.ui.subjects

import androidx.compose.runtime.Composable
import x0.m_2
import x1.d0_2
import x1.f_2

class TextFieldComposable(
    private val variant: Int,
    private val modifier: m_2,
    private val text: CharSequence,
    private val label: String,
    private val hint: String,
    private val style: d0_2,
    private val maxLines: Int,
    private val startColor: Long,
    private val endColor: Long,
    private val borderColor: Long,
    private val fillColor: Long,
    private val supportingText: CharSequence,
    private val supportingStyle: d0_2,
    private val lineHeight: Long,
    private val onClick: () -> Unit,
    private val placeholder: CharSequence,
    private val maxWidth: Int?,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val singleLine: Boolean,
    private val error: Boolean,
    private val onFocus: () -> Unit,
    private val changedPrimary: Int,
    private val changedSecondary: Int,
    private val changedTertiary: Int,
    private val defaultFlags: Int,
) {
    @Composable
    fun RenderContent() {
        when (variant) {
            // Variant 0 casts text, supportingText and placeholder to String, so any other type
            // there throws ClassCastException; label and hint also sit in different argument
            // positions than in the other branch.
            0 -> ProgressBarGroup(modifier, label, style, maxLines, hint, text as String, startColor, endColor, borderColor, fillColor, supportingText as String, supportingStyle, lineHeight, onClick, placeholder as String, maxWidth, enabled, readOnly, singleLine, error, onFocus)
            else -> ProgressDot(modifier, text as f_2, style, maxLines, supportingText as f_2, placeholder as f_2, startColor, endColor, borderColor, fillColor, label, supportingStyle, lineHeight, onClick, hint, maxWidth, enabled, readOnly, singleLine, error, onFocus)
        }
    }
}
