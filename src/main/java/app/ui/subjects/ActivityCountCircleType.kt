/*
 * Immutable description of one activity count circle: its label, background colour, kind and
 * count.
 */
package app.ui.subjects

import app.flow2.FormattableText
import androidx.compose.ui.graphics.Color

internal data class ActivityCountCircleType(val text: FormattableText, val background: Color, val type: ActivityCountKind, val count: Int)
