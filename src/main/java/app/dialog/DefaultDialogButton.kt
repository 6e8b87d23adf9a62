/*
 * Holds a dialog button's label and click action and draws it as a filled or outlined AppTheme
 * button. Each render method computes a dirty mask, then either calls restartComposer.v() or
 * draws. It then stores a DefaultButtonRecomposer with its own kind in field d of the object
 * returned by W(), so that replay repeats the same style. Equality and hashing use text and
 * onClick.
 */
package app.dialog

import design.AppTheme

class DefaultDialogButton(
    override val text: String,
    override val onClick: () -> Unit
) : MenuItem2 {
    fun renderFilled(composer: m0.j_2, changeFlags: Int) {
        val restartComposer = composer.o(1752575914)
        // When bits 0xe of changeFlags are clear, 4 or 2 is ORed in depending on
        // restartComposer.H(this). For example, changeFlags 0 gives 2 if H is false and 4 if H is
        // true.
        val dirty = if ((changeFlags and 0xe) == 0) {
            (if (restartComposer.H(this)) 4 else 2) or changeFlags
        } else {
            changeFlags
        }
        // Drawing is skipped only when (dirty and 0xb) equals 2, as for dirty 2, and
        // restartComposer.r() also returns true. Dirty 4 gives 0 here and always draws.
        if ((dirty and 0xb) == 2 && restartComposer.r()) {
            restartComposer.v()
        } else {
            m0.a0_2.a
            AppTheme.buttons.Filled(null, false, text, 0, null, null, null, onClick, restartComposer, 100663296, 123)
        }
        val scope = restartComposer.W()
        if (scope != null) {
            scope.d = DefaultButtonRecomposer(this, changeFlags, 0)
        }
    }

    fun renderOutlined(composer: m0.j_2, changeFlags: Int) {
        val restartComposer = composer.o(1460942923)
        val dirty = if ((changeFlags and 0xe) == 0) {
            (if (restartComposer.H(this)) 4 else 2) or changeFlags
        } else {
            changeFlags
        }
        if ((dirty and 0xb) == 2 && restartComposer.r()) {
            restartComposer.v()
        } else {
            m0.a0_2.a
            AppTheme.buttons.Outlined(null, false, text, 0, null, null, null, onClick, restartComposer, 100663296, 123)
        }
        val scope = restartComposer.W()
        if (scope != null) {
            scope.d = DefaultButtonRecomposer(this, changeFlags, 1)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DefaultDialogButton) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (onClick != other.onClick) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = text.hashCode() * 31
        return onClick.hashCode() + result
    }

    override fun toString(): String {
        return "Default(text=" + text + ", onClick=" + onClick + ")"
    }
}
