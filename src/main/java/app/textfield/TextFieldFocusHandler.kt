/*
 * Reacts to focus changes, but only when the new focus differs from state.b(). It writes the new
 * focus into state. If a text input session exists, it calls vn.h_2.p for a focused, single-line,
 * editable field and vn.h_2.l otherwise. On gaining focus, it launches a request on scope built
 * from the current layout result. Losing focus calls selectionManager.f(null), even without a
 * session.
 */
package app.textfield

import kotlin.jvm.internal.Lambda

class TextFieldFocusHandler(
    val state: g2_2,
    val textInputSession: d2.d0_2?,
    val singleLine: Boolean,
    val readOnly: Boolean,
    val value: d2.c0_2,
    val imeOptions: d2.m_2,
    val offsetMapping: d2.p_2,
    val selectionManager: f0.x0_2,
    val scope: to.e0_2,
    val bringIntoViewRequester: a0.e_2
) : Lambda<Unit>(1), Function1<a1.r_2, Unit> {

    override fun invoke(focusState: a1.r_2) {
        val hadFocus = state.b()
        val focus = focusState as a1.t_2
        if (hadFocus != focus.isFocused) {
            val isFocused = focus.isFocused
            state.e.value = isFocused
            val session = textInputSession
            if (session != null) {
                if (state.b() && singleLine && !readOnly) {
                    vn.h_2.p(state, imeOptions, offsetMapping, value, session)
                } else {
                    vn.h_2.l(state)
                }
                if (focus.isFocused) {
                    val layoutResult = state.c()
                    if (layoutResult != null) {
                        val request = z_2(bringIntoViewRequester, value, state, layoutResult, offsetMapping, null)
                        j1_2.N0(scope, null, null, request, 3)
                    }
                }
            }
            if (!focus.isFocused) {
                selectionManager.f(null)
            }
        }
    }
}
