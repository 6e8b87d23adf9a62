/*
 * Handles three events picked by type, each set by one constructor: new coordinates (0), a
 * position (1) and an entry for the navigator (2). The generic fields are reused per type. target
 * holds the value, focus requester or navigator, and flag means enabled, read-only or saveState.
 * Type 0 stores the coordinates and refreshes handle flags. Type 1 handles focus and the keyboard,
 * then moves the cursor or selection. Type 2 sets two flags before handing the entry on.
 */
package app.textfield

import kotlin.jvm.internal.Lambda

class TextFieldInputHandler private constructor(
    val type: Int,
    val state: Any,
    val target: Any,
    val flag: Boolean,
    val manager: Any,
    val offsetMapping: Any
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(
        state: g2_2,
        focusRequester: a1.o_2,
        readOnly: Boolean,
        manager: f0.x0_2,
        offsetMapping: d2.p_2
    ) : this(1, state, focusRequester, readOnly, manager, offsetMapping)

    override fun invoke(arg: Any?): Any? {
        when (type) {
            0 -> {
                val coordinates = arg as p1.t_2
                val fieldState = state as g2_2
                fieldState.g = coordinates
                // Handle flags are refreshed only when enabled. In Selection mode, l and m get n1
                // with true and false. In Cursor mode, only n is set.
                if (flag) {
                    if (fieldState.a() == o0_2.Selection) {
                        if (fieldState.k) {
                            (manager as f0.x0_2).m()
                        } else {
                            (manager as f0.x0_2).j()
                        }
                        val selectionManager = manager as f0.x0_2
                        val startVisible = vd.b_2.n1(selectionManager, true)
                        fieldState.l.value = startVisible
                        val endVisible = vd.b_2.n1(selectionManager, false)
                        fieldState.m.value = endVisible
                    } else if (fieldState.a() == o0_2.Cursor) {
                        val cursorVisible = vd.b_2.n1(manager as f0.x0_2, true)
                        fieldState.n.value = cursorVisible
                    }
                    vn.h_2.y(fieldState, target as d2.c0_2, offsetMapping as d2.p_2)
                }
                // The layout result gets the coordinates whether or not the field is enabled.
                val layoutResult = fieldState.c()
                if (layoutResult != null) {
                    layoutResult.b = coordinates
                }
                return Unit
            }

            1 -> {
                val position = (arg as b1.c_2).a
                val fieldState = state as g2_2
                val focusRequester = target as a1.o_2
                val editable = !flag
                // An unfocused field first asks for focus. A focused, editable one whose session
                // reports a() true sends ShowKeyboard instead.
                if (!fieldState.b()) {
                    focusRequester.a()
                } else if (editable) {
                    val session = fieldState.d
                    if (session != null && session.a()) {
                        val inputService = session.b as d2.h0
                        inputService.a(d2.e0_2.ShowKeyboard)
                    }
                }
                // fieldState.b() is read again here rather than reused from the check above.
                if (fieldState.b()) {
                    if (fieldState.a() != o0_2.Selection) {
                        val layoutResult = fieldState.c()
                        if (layoutResult != null) {
                            val mapping = offsetMapping as d2.p_2
                            val processor = fieldState.c
                            val onValueChange = fieldState.r
                            // The position is mapped through the layout result and then mapping.g.
                            // If that yields 7, onValueChange gets the current text with both
                            // range ends at 7.
                            val offset = mapping.g(layoutResult.b(position, true))
                            onValueChange.invoke(
                                d2.c0_2.a(processor.a, null, kotlin.jvm.internal.p_2.N(offset, offset), 5)
                            )
                            // The mode switches to Cursor only for non-empty text.
                            if (fieldState.a.a.length > 0) {
                                fieldState.j.value = o0_2.Cursor
                            }
                        }
                    } else {
                        (manager as f0.x0_2).f(b1.c_2(position))
                    }
                }
                return Unit
            }

            else -> {
                val entry = arg as m4.k_2
                (state as kotlin.jvm.internal.b0_2).b = true
                (manager as kotlin.jvm.internal.b0_2).b = true
                (target as m4.r_2).u(entry, flag, offsetMapping as sn.r_2)
                return Unit
            }
        }
    }

    constructor(
        state: g2_2,
        manager: f0.x0_2,
        offsetMapping: d2.p_2,
        value: d2.c0_2,
        enabled: Boolean
    ) : this(0, state, value, enabled, manager, offsetMapping)

    constructor(
        first: kotlin.jvm.internal.b0_2,
        second: kotlin.jvm.internal.b0_2,
        navigator: m4.r_2,
        saveState: Boolean,
        entries: sn.r_2
    ) : this(2, first, navigator, saveState, second, entries)
}
