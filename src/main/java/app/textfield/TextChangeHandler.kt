/*
 * Applies a text edit coming from outside the keyboard to the field's state, but only when the
 * field is neither read-only nor disabled. The returned Boolean tells whether the edit was
 * applied.
 */
package app.textfield

import kotlin.jvm.internal.Lambda

class TextChangeHandler(
    val readOnly: Boolean,
    val enabled: Boolean,
    val state: g2_2,
    // accepted for the caller's signature, not stored
    semantics: v1.w_2
) : Lambda<Boolean>(1), Function1<x1.f_2, Boolean> {
    override fun invoke(text: x1.f_2): Boolean {
        val handled: Boolean
        if (!readOnly && enabled) {
            val currentSession = state.d
            val onTextChange = state.r
            if (currentSession != null) {
                io.sentry.hints.i_2.v(
                    sn.a0_2.g(d2.d_2(), d2.c_2(text, 1)),
                    state.c, onTextChange, currentSession
                )
            } else {
                // With no session the text goes straight to state.r, with both arguments of N set
                // to its length, e.g. 3 and 3 for "abc".
                val newText = text.b
                val length = newText.length
                onTextChange.invoke(d2.c0_2(newText, kotlin.jvm.internal.p_2.N(length, length), 4))
            }
            handled = true
        } else {
            handled = false
        }
        return handled
    }
}
