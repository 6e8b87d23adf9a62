/*
 * Each kind reads value and source as different types. Kind 1 writes the String source onto a v1
 * receiver, kind 3 turns a choice into a label, and kind 0 throws. Every other kind, including 2,
 * logs a resize and returns Unit.
 */
package app.dispatch

import app.layout.ResizeTarget
import com.landeto.redi.data.selection.SelectionChoiceData
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import timber.log.Timber

// Several single-argument callbacks share this class; kind picks which one runs.
class SelectionLabelAction(
    val checked: Boolean,
    val source: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes kind at 3, so this source is the v0.s_2 checked for membership in that branch.
     */
    constructor(source: v0.s_2, checked: Boolean) : this(checked, source, 3)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The receiver here is always null, so this callback always fails.
                ag.p_2.A(value)
                when (kind) {
                    0 -> Intrinsics.checkNotNullParameter(null, "\$this\$inspectable")
                    else -> Intrinsics.checkNotNullParameter(null, "\$this\$null")
                }
                throw NullPointerException()
            }

            1 -> {
                val receiver = value as v1.w_2
                if (checked) {
                    val description = source as String
                    (receiver as v1.j_2).w(v1.q_2.B, description)
                }
                return Unit
            }

            3 -> {
                val choiceData = value as SelectionChoiceData
                // A choice already in source gives "Removed" whatever checked is; otherwise
                // checked gives "Remove" and unchecked gives null.
                return if (choiceData in (source as v0.s_2)) "Removed" else if (checked) "Remove" else null
            }

            else -> {
                val size = (value as m2.k_2).a
                // The resize is logged only when checked is false.
                if (!checked) {
                    Timber.a.a("resized " + (source as ResizeTarget).label + " to " + m2.k_2.f(size))
                }
                return Unit
            }
        }
    }
}
