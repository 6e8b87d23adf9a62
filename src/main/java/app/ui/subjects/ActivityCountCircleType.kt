package app.ui.subjects

import app.flow2.FormattableText
import c1.q_2

/**
 * Data class, so equality and copy cover all four fields.
 */
internal data class ActivityCountCircleType(val text: FormattableText, val background: q_2, val type: ActivityCountKind, val count: Int)
