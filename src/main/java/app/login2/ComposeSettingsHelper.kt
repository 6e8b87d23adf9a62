/*
 * Builds three UI pieces through a composer object and answers two media-format lookups, all on
 * one class with no fields, and adds two companion lookups over fixed lists. LabeledText,
 * LabeledTextRow and ActionButton share one pattern. First they fold `changed` and `defaults` into
 * a `dirty` word with three bits per parameter. Then they either call only `v()` or resolve the
 * defaulted parameters and emit content. Last, they hand the resolved values to the scope returned
 * by `W()`. `f` and `i` share the same five MIME strings, so they must change together. The
 * companion functions scan arrays in order and return the first match or null.
 */
package app.login2

import android.text.Html
import android.view.View
import app.ui2.r6_2
import app.ui2.s6_2
import app.ui2.y3_2
import app.ui2.z3_2
import app.compose.u3_2

/**
 * Declares no fields, so every instance, including the eleven in the companion, behaves the same
 * and differs only by identity.
 */
class ComposeSettingsHelper : w2_2, y.x_2, z.h_2, z9.c_2, ne.a_2, zj.o0_2 {

    /**
     * `b` and `c` ignore their argument: `b` answers null for every index and `c` answers -1 for
     * every key.
     */
    override fun b(index: Int): Any? = null

    override fun c(key: Any): Int = -1

    // Label above an optional secondary text; the bits of `changed` and `defaults` follow the composer's calling convention.
    fun LabeledText(
        scope: v.b0_2,
        modifier: x0.m_2?,
        label: String,
        color: Long,
        text: String?,
        tag: String?,
        parentComposer: m0.j_2,
        changed: Int,
        defaults: Int
    ) {
        // Every read and emit below goes through this returned composer rather than
        // `parentComposer`, and the same object supplies the restart scope at the end.
        val composer = parentComposer.o(-2124506756)
        var textColor = color
        // `dirty` keeps bit 0 from `changed` and has three bits per parameter: modifier 0x70,
        // label 0x380, color 0x1c00, text 0xe000, tag 0x70000. Bits 1, 2, 4, 8 and 0x10 of
        // `defaults` mark the same five parameters as defaulted.
        val modifierDefault = defaults and 1
        var currentModifier: x0.m_2?
        var dirty: Int
        // A defaulted modifier gets slot value 3 (0x30) without asking the composer. If `changed`
        // already fills the slot, it is kept. Otherwise `H(modifier)` picks 32 (slot value 2) or
        // 16 (slot value 1).
        if (modifierDefault != 0) {
            dirty = changed or 0x30
            currentModifier = modifier
        } else if ((changed and 0x70) == 0) {
            currentModifier = modifier
            dirty = (if (composer.H(modifier)) 32 else 16) or changed
        } else {
            currentModifier = modifier
            dirty = changed
        }
        // Label slot follows the same rule: defaults bit 2 writes 0x180, and otherwise, while
        // `changed` leaves the slot empty, `H(label)` picks 256 or 128.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.H(label)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            // `i(textColor)` is consulted only when color is not defaulted. A defaulted color
            // always gets 1024 here, and its slot is cleared later once the default value is read.
            val colorBits = if ((defaults and 4) == 0 && composer.i(textColor)) 2048 else 1024
            dirty = dirty or colorBits
        }
        // Text and tag repeat the modifier rule one and two slots higher: 0x6000, 16384 or 8192
        // for text, and 0x30000, 131072 or 65536 for tag.
        val textDefault = defaults and 8
        var currentText: String?
        if (textDefault != 0) {
            dirty = dirty or 0x6000
            currentText = text
        } else if ((0xe000 and changed) == 0) {
            currentText = text
            dirty = dirty or (if (composer.H(text)) 16384 else 8192)
        } else {
            currentText = text
        }
        val tagDefault = defaults and 0x10
        var currentTag: String?
        if (tagDefault != 0) {
            dirty = dirty or 0x30000
            currentTag = tag
        } else if ((0x70000 and changed) == 0) {
            currentTag = tag
            dirty = dirty or (if (composer.H(tag)) 131072 else 65536)
        } else {
            currentTag = tag
        }
        // The mask keeps bit 0 plus the lowest and highest bit of each slot. 74896 (0x12490)
        // requires bit 0 clear and every slot at value 1 or 3, and `r()` must also return true.
        // Example: `changed` = 0 and `defaults` = 0x1F give `dirty` =
        // 0x30|0x180|0x400|0x6000|0x30000 = 0x365B0, which masks to 0x12490. Any slot at value 2,
        // such as color 2048, fails the test and the body runs.
        if ((0x5b6d1 and dirty) == 74896 && composer.r()) {
            composer.v()
        } else {
            composer.v0()
            val companion: x0.m_2 = x0.j_2.c
            // If bit 0 of `changed` is set and `a0()` returns false, the caller's values are kept
            // as passed, even for defaulted parameters. In that case only the color slot is
            // cleared when color is defaulted.
            if ((changed and 1) != 0 && !composer.a0()) {
                composer.v()
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
            } else {
                // Otherwise each defaulted parameter is replaced. The modifier becomes x0.j_2.c,
                // text and tag become null, and color becomes the `.a` of what `y(g0.d0_2.a)`
                // returns, cast to c1.q_2.
                if (modifierDefault != 0) {
                    currentModifier = companion
                }
                if ((defaults and 4) != 0) {
                    textColor = (composer.y(g0.d0_2.a) as c1.q_2).a
                    dirty = dirty and 0x1c00.inv()
                }
                if (textDefault != 0) {
                    currentText = null
                }
                if (tagDefault != 0) {
                    currentTag = null
                }
            }
            composer.U()
            m0.a0_2.a
            // Shifting by three moves every slot down one parameter, so label's slot (0x380) lands
            // in 0x70 for the label call below.
            val shifted = dirty shr 3
            composer.e(-483455358)
            val measurePolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
            composer.e(-1323940314)
            val compositeKeyHash = d0.j1_2.A0(composer)
            val localMap = composer.O()
            val nodeFactory = r1.g_2.b
            val content = androidx.compose.ui.layout.a_2.m(currentModifier)
            // This always evaluates to 6. The modifier bits end up at bits 13–15 and the 0x1c00
            // mask clears them, so the value passed on below, (6 shr 3) and 0x70, is 0.
            val contentChanged = (((((shifted and 0xe) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            // Precondition: `composer.a` must be an m0.d_2. Otherwise d0.j1_2.J0() runs and a
            // NullPointerException is thrown before any node is created.
            if (composer.a !is m0.d_2) {
                d0.j1_2.J0()
                throw NullPointerException()
            }
            composer.q()
            // `M` chooses between `t(nodeFactory)` and `A()`. When it is true, the m4.b0_2.s call
            // with the hash below also always runs; otherwise that call runs only when `d0()`
            // differs from `compositeKeyHash`.
            if (composer.M) {
                composer.t(nodeFactory)
            } else {
                composer.A()
            }
            to.i0.H1(composer, measurePolicy, r1.g_2.f)
            to.i0.H1(composer, localMap, r1.g_2.e)
            val setCompositeKeyHash = r1.g_2.i
            if (composer.M || composer.d0() != compositeKeyHash) {
                m4.b0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            com.google.android.gms.internal.firebase_auth_api.a_2.t(
                (contentChanged shr 3) and 0x70, content, m4.b0_2.o(composer, "composer", composer),
                composer, 2058660585
            )
            val typography: u3_2 = s6_2.b
            // The flags move label's slot to bits 4–6 and color's slot (dirty bits 10–12) to bits
            // 19–21. These match the argument positions of `label` (1) and `textColor` (6),
            // counting three bits per argument from bit 1.
            vd.b_2.D(
                null, label, null, false, (composer.y(typography) as r6_2).i, null, textColor, null, null, null, 0L,
                null, null, 0, false, 0, 0, null, null, null, null, composer,
                (shifted and 0x70) or ((dirty shl 9) and 0x380000), 0, 0, 2097069
            )
            composer.e(-862394281)
            // The second text is emitted only when `currentText` is non-null and
            // `kotlin.text.s_2.n` returns false for it. A non-null tag swaps the plain base
            // modifier for `tk.d_2.A2(companion, currentTag)`.
            if (currentText != null && !kotlin.text.s_2.n(currentText)) {
                // `(dirty shr 9) and 0x70` carries the text slot (bits 13–15) down to bits 4–6,
                // the position of `currentText` in this call.
                vd.b_2.D(
                    if (currentTag != null) tk.d_2.A2(companion, currentTag) else companion, currentText, null, false,
                    (composer.y(typography) as r6_2).l, null,
                    c1.q_2.b((composer.y(g0.y_2.a) as g0.x_2).c(), vd.b_2.b1(composer, 0)), null, null, null, 0L,
                    null, null, 0, false, 0, 0, null, null, null, null, composer, (dirty shr 9) and 0x70, 0, 0,
                    2097068
                )
            }
            com.google.android.gms.internal.firebase_auth_api.a_2.x(composer, false, false, true, false)
            composer.T(false)
        }
        // `W()` may return null, and then nothing is registered. Otherwise `d` gets an nh.g_2
        // built from this, `scope`, the resolved values and the original `changed` and `defaults`.
        val restartScope = composer.W()
        if (restartScope != null) {
            restartScope.d = nh.g_2(
                this, scope, currentModifier, label, textColor, currentText, currentTag, changed, defaults
            )
        }
    }

    // Row variant: the label with an optional value next to it, clickable when `clickable` is set.
    fun LabeledTextRow(
        scope: v.q1_2,
        modifier: x0.m_2?,
        label: String,
        labelToggle: Boolean,
        clickable: Boolean,
        clickText: String?,
        clickOption: Boolean,
        color: Long,
        textStyle: x1.d0_2?,
        value: String?,
        valueToggle: Boolean,
        tag: String?,
        parentComposer: m0.j_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val composer = parentComposer.o(693531801)
        var currentLabelToggle = labelToggle
        var currentClickable = clickable
        var currentClickOption = clickOption
        var textColor = color
        var currentValueToggle = valueToggle
        // Thirteen parameters need two words. `dirty` holds scope (bits 1–3), then modifier,
        // label, labelToggle, clickable, clickText, clickOption, color, textStyle and value (bits
        // 28–30). `dirty1` holds valueToggle (bits 1–3) and tag (bits 4–6).
        var dirty: Int
        // Scope's default flag is the sign bit, Int.MIN_VALUE. `defaults` bits 1 through 0x400
        // mark modifier through tag in parameter order. Booleans are checked with `c`, nullable
        // objects with `H`, and the color with `i`.
        if ((Int.MIN_VALUE and defaults) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer.H(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 1
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.H(modifier)) 32 else 16)
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.H(label)) 256 else 128)
        }
        val labelToggleDefault = defaults and 4
        if (labelToggleDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.c(currentLabelToggle)) 2048 else 1024)
        }
        val clickableDefault = defaults and 8
        if (clickableDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer.c(currentClickable)) 16384 else 8192)
        }
        val clickTextDefault = defaults and 0x10
        var currentClickText: String?
        if (clickTextDefault != 0) {
            dirty = dirty or 0x30000
            currentClickText = clickText
        } else if ((0x70000 and changed) == 0) {
            currentClickText = clickText
            dirty = dirty or (if (composer.H(clickText)) 131072 else 65536)
        } else {
            currentClickText = clickText
        }
        val clickOptionDefault = defaults and 0x20
        if (clickOptionDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composer.c(currentClickOption)) 1048576 else 524288)
        }
        if ((changed and 0x1c00000) == 0) {
            // Color and textStyle consult the composer only when not defaulted. A defaulted value
            // writes the lower option, 4194304 or 33554432, and that slot is cleared once the
            // default is resolved.
            dirty = dirty or (if ((defaults and 0x40) == 0 && composer.i(textColor)) 8388608 else 4194304)
        }
        if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if ((defaults and 0x80) == 0 && composer.H(textStyle)) 67108864 else 33554432)
        }
        val valueDefault = defaults and 0x100
        if (valueDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (composer.H(value)) 536870912 else 268435456)
        }
        val valueToggleDefault = defaults and 0x200
        var dirty1: Int
        if (valueToggleDefault != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or (if (composer.c(currentValueToggle)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        val tagDefault = defaults and 0x400
        if (tagDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (composer.H(tag)) 32 else 16)
        }
        val currentModifier: x0.m_2?
        val currentStyle: x1.d0_2?
        val currentValue: String?
        val currentTag: String?
        if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && composer.r()) {
            composer.v()
            currentModifier = modifier
            currentStyle = textStyle
            currentValue = value
            currentTag = tag
        } else {
            composer.v0()
            val companion: x0.m_2 = x0.j_2.c
            // Same split as in LabeledText: with bit 0 set and `a0()` false, everything stays as
            // passed, and only the color and textStyle slots are cleared when defaulted.
            if ((changed and 1) != 0 && !composer.a0()) {
                composer.v()
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                }
                currentModifier = modifier
                currentStyle = textStyle
                currentValue = value
                dirty = if ((defaults and 0x80) != 0) dirty and 0xe000000.inv() else dirty
                currentTag = tag
            } else {
                // Defaults resolve as follows. Modifier becomes x0.j_2.c, both toggles and
                // clickOption become false, clickText, value and tag become null, color becomes
                // `y(g0.d0_2.a).a`, and style becomes the `i` of `y(s6_2.b)`.
                currentModifier = if (modifierDefault != 0) companion else modifier
                if (labelToggleDefault != 0) {
                    currentLabelToggle = false
                }
                if (clickableDefault != 0) {
                    currentClickable = false
                }
                if (clickTextDefault != 0) {
                    currentClickText = null
                }
                if (clickOptionDefault != 0) {
                    currentClickOption = false
                }
                if ((defaults and 0x40) != 0) {
                    textColor = (composer.y(g0.d0_2.a) as c1.q_2).a
                    dirty = dirty and 0x1c00000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    m0.a0_2.a
                    currentStyle = (composer.y(s6_2.b) as r6_2).i
                    dirty = dirty and 0xe000000.inv()
                } else {
                    currentStyle = textStyle
                }
                currentValue = if (valueDefault != 0) null else value
                currentValueToggle = if (valueToggleDefault != 0) false else currentValueToggle
                currentTag = if (tagDefault != 0) null else tag
            }
            composer.U()
            m0.a0_2.a
            // The local's value is cast to View, which throws if it holds anything else. `fj.c_2`
            // receives it together with clickText, label and clickOption.
            val view = composer.y(androidx.compose.ui.platform.p0_2.f) as View
            // `currentModifier` must be non-null here. A defaulted modifier was replaced by the
            // companion, but an explicit null with modifier not defaulted makes `!!` throw.
            val rowModifier = y1.u_2.S1(
                currentModifier!!.m(scope.a(companion, 1.0F, false)), currentClickable,
                fj.c_2(currentClickText, label, view, currentClickOption)
            )
            composer.e(-483455358)
            val measurePolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
            composer.e(-1323940314)
            val compositeKeyHash = d0.j1_2.A0(composer)
            val localMap = composer.O()
            val nodeFactory = r1.g_2.b
            val content = androidx.compose.ui.layout.a_2.m(rowModifier)
            if (composer.a !is m0.d_2) {
                d0.j1_2.J0()
                throw NullPointerException()
            }
            composer.q()
            if (composer.M) {
                composer.t(nodeFactory)
            } else {
                composer.A()
            }
            to.i0.H1(composer, measurePolicy, r1.g_2.f)
            to.i0.H1(composer, localMap, r1.g_2.e)
            val setCompositeKeyHash = r1.g_2.i
            if (composer.M || composer.d0() != compositeKeyHash) {
                m4.b0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // 0 is passed directly here, the same value LabeledText's arithmetic produces.
            com.google.android.gms.internal.firebase_auth_api.a_2.t(
                0, content, m4.b0_2.o(composer, "composer", composer), composer, 2058660585
            )
            val toggleLocal: u3_2 = z3_2.a
            // Label and value each get their own toggle applied through Q2, together with the `b`
            // of the same z3_2.a local.
            val labelModifier = y1.u_2.Q2(companion, currentLabelToggle, (composer.y(toggleLocal) as y3_2).b)
            val shifted = dirty shr 3
            // The flags carry label's slot to bits 4–6, textStyle's slot (dirty bits 25–27) to
            // bits 13–15 and color's slot (dirty bits 22–24) to bits 19–21. These are argument
            // positions 1, 4 and 6.
            vd.b_2.D(
                labelModifier, label, null, false, currentStyle, null, textColor, null, null, null, 0L, null, null, 0,
                false, 0, 0, null, null, null, null, composer,
                (shifted and 0x70) or ((dirty shr 12) and 0xe000) or (shifted and 0x380000), 0, 0, 2097068
            )
            composer.e(-862395678)
            // The value is shown only when it is non-null and `s_2.n` returns false for it.
            // `(dirty shr 24) and 0x70` moves its slot (bits 28–30) to position 1.
            if (currentValue != null && !kotlin.text.s_2.n(currentValue)) {
                vd.b_2.D(
                    y1.u_2.Q2(
                        if (currentTag != null) tk.d_2.A2(companion, currentTag) else companion, currentValueToggle,
                        (composer.y(toggleLocal) as y3_2).b
                    ), currentValue, null, false,
                    (composer.y(s6_2.b) as r6_2).l, null,
                    c1.q_2.b((composer.y(g0.y_2.a) as g0.x_2).c(), vd.b_2.b1(composer, 0)), null,
                    null, null, 0L, null, null, 0, false, 0, 0, null, null, null, null, composer,
                    (dirty shr 24) and 0x70, 0, 0, 2097068
                )
            }
            com.google.android.gms.internal.firebase_auth_api.a_2.x(composer, false, false, true, false)
            composer.T(false)
        }
        val restartScope = composer.W()
        if (restartScope != null) {
            // The resolved values are registered, not the raw arguments, alongside the original
            // `changed`, `changed1` and `defaults`.
            restartScope.d = bh.f1_2(
                this, scope, currentModifier, label, currentLabelToggle, currentClickable, currentClickText,
                currentClickOption, textColor, currentStyle, currentValue, currentValueToggle, currentTag, changed,
                changed1, defaults
            )
        }
    }

    // Button that is enabled only when a click handler is given.
    fun ActionButton(
        changed: Int,
        defaults: Int,
        parentComposer: m0.j_2,
        modifier: x0.m_2?,
        text: String,
        onClick: Function0<*>?,
        highlighted: Boolean
    ) {
        // Slots are modifier (bits 1–3), text (4–6), highlighted (7–9) and onClick (10–12).
        // `defaults` bits 1, 2, 4 and 8 mark them, and onClick is checked with `k`.
        val composer = parentComposer.o(1864143988)
        var currentHighlighted = highlighted
        val modifierDefault = defaults and 1
        var dirty: Int
        var currentModifier: x0.m_2?
        if (modifierDefault != 0) {
            dirty = changed or 6
            currentModifier = modifier
        } else if ((changed and 0xe) == 0) {
            currentModifier = modifier
            dirty = (if (composer.H(modifier)) 4 else 2) or changed
        } else {
            currentModifier = modifier
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.H(text)) 32 else 16)
        }
        val highlightedDefault = defaults and 4
        if (highlightedDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.c(currentHighlighted)) 256 else 128)
        }
        val onClickDefault = defaults and 8
        var currentOnClick: Function0<*>?
        if (onClickDefault != 0) {
            dirty = dirty or 0xc00
            currentOnClick = onClick
        } else if ((changed and 0x1c00) == 0) {
            currentOnClick = onClick
            dirty = dirty or (if (composer.k(onClick)) 2048 else 1024)
        } else {
            currentOnClick = onClick
        }
        // 1170 (0x492) needs bit 0 clear and all four slots at value 1 or 3. Unlike the layout
        // functions there is no `v0()`, `a0()` or `U()` step, so defaults are applied on every
        // call that does not take this path.
        if ((dirty and 0x16db) == 1170 && composer.r()) {
            composer.v()
        } else {
            if (modifierDefault != 0) {
                currentModifier = x0.j_2.c
            }
            if (highlightedDefault != 0) {
                currentHighlighted = false
            }
            if (onClickDefault != 0) {
                currentOnClick = null
            }
            m0.a0_2.a
            // Enabled is derived only from the handler's presence, so a defaulted onClick (null)
            // always yields a disabled button.
            val enabled = currentOnClick != null
            g0.u_2.a
            val colors = g0.u_2.c(0L, ck.a_2.g(composer.y(g0.y_2.a) as g0.x_2, composer), ck.m_2.d, composer, 1)
            composer.e(1157296644)
            val onClickChanged = composer.H(currentOnClick)
            val cached = composer.d0()
            // A new handler from `ee.t_2.m(22, currentOnClick, composer)` is used when
            // `H(currentOnClick)` is true or `d0()` returns `in.x_2.p`; otherwise the value from
            // `d0()` is reused. Either way it is cast to Function0.
            val clickHandler =
                if (onClickChanged || cached == `in`.x_2.p) ee.t_2.m(22, currentOnClick, composer) else cached
            composer.T(false)
            // `(dirty shl 3) and 0x70` lifts the modifier slot from bits 1–3 to bits 4–6, the
            // position of `currentModifier`, and 0x30000000 is added as a fixed part of the flags.
            vb.a_2.H(
                clickHandler as Function0<*>, currentModifier, enabled, null, colors, null,
                to.i0.y0(1309329943, composer, xj.j_2(currentHighlighted, text, dirty, 0)), composer,
                ((dirty shl 3) and 0x70) or 0x30000000, 376
            )
        }
        val restartScope = composer.W()
        if (restartScope != null) {
            restartScope.d = bh.n1_2(this, currentModifier, text, currentHighlighted, currentOnClick, changed, defaults)
        }
    }

    /**
     * `aa.c_2` serves two types, told apart by its argument: 0 for vnd.dvb.ait and 1 for x-emsg.
     * `i` returns true for exactly these five strings, so a format that passes `i` never reaches
     * the throw, and adding a type means editing both.
     */
    override fun f(format: e9.q0_2): xb.g_2 {
        // Matching is exact and case-sensitive. Any other value, including null, goes to the else
        // branch, whose message then ends in "null".
        return when (format.m) {
            "application/vnd.dvb.ait" -> aa.c_2(0)
            "application/x-icy" -> da.a_2()
            "application/id3" -> ea.i_2(null)
            "application/x-emsg" -> aa.c_2(1)
            "application/x-scte35" -> ga.c_2()
            else -> throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + format.m)
        }
    }

    /**
     * Returns whether the given Format can be decoded.
     */
    override fun i(format: e9.q0_2): Boolean {
        // Comparing with `==` means a null MIME simply matches none of the five strings and yields
        // false.
        val mime = format.m
        return "application/id3" == mime || "application/x-emsg" == mime
                || "application/x-scte35" == mime || "application/x-icy" == mime
                || "application/vnd.dvb.ait" == mime
    }

    companion object {
        /**
         * Eleven instances, instanceC through instanceM, are exposed as static fields; since the
         * class holds no state, they behave the same.
         */
        @JvmField
        val instanceC = ComposeSettingsHelper()

        @JvmField
        val instanceD = ComposeSettingsHelper()

        @JvmField
        val instanceE = ComposeSettingsHelper()

        @JvmField
        val instanceF = ComposeSettingsHelper()

        @JvmField
        val instanceG = ComposeSettingsHelper()

        @JvmField
        val instanceH = ComposeSettingsHelper()

        @JvmField
        val instanceI = ComposeSettingsHelper()

        @JvmField
        val instanceJ = ComposeSettingsHelper()

        @JvmField
        val instanceK = ComposeSettingsHelper()

        @JvmField
        val instanceL = ComposeSettingsHelper()

        @JvmField
        val instanceM = ComposeSettingsHelper()

        // Matches the value against each entry's code, its label and its label with HTML decoded.
        @JvmStatic
        fun findEntryByValue(value: String): zk.r_2? = (sn.a0_2.g(
            arrayOf<zk.r_2>(
                zk.b_2.a, zk.m_2.a, zk.o_2.a, zk.c_2.a,
                zk.k_2.a, zk.e_2.a, zk.d_2.a,
                zk.g_2.a, zk.a_2.a, zk.p_2.a, zk.l_2.a,
                zk.h_2.a, zk.i_2.a,
                zk.j_2.a, zk.n_2.a,
                zk.q_2.a, zk.f_2.a
            )
        ) as Iterable<zk.r_2>).find {
            // Comparisons stop at the first hit, so `fromHtml` runs only when an entry's code and
            // raw label both differ. A label "A &amp; B" matches the value "A & B" only through
            // the decoded form. Array order decides which of the 17 entries wins when two match,
            // and no match returns null.
            value == it.a() || value == it.b() || value == Html.fromHtml(
                it.b(),
                Html.FROM_HTML_MODE_COMPACT
            ).toString()
        }

        // Matches the value against each option's label and its label with HTML decoded.
        @JvmStatic
        fun findOptionByValue(value: String): zk.o0_2? = (sn.a0_2.g(
            arrayOf<zk.o0_2>(
                zk.l0_2.a,
                zk.g0_2.a, zk.b0_2.a,
                zk.n0_2.a, zk.k0.a,
                zk.e0_2.a, zk.f0_2.a, zk.c0_2.a,
                zk.d0_2.a, zk.h0.a, zk.j0.a, zk.m0_2.a, zk.i0.a
            )
        ) as Iterable<zk.o0_2>).find {
            // Unlike the entry lookup, only `b()` is compared, raw and HTML-decoded, over 13
            // options in array order. The first match wins, and null is returned if none match.
            value == it.b() || value == Html.fromHtml(
                it.b(),
                Html.FROM_HTML_MODE_COMPACT
            ).toString()
        }
    }
}
