/*
 * Works as a global layout listener that sets a compose state to the soft keyboard height. That
 * height is the gap between the root view's bottom and the visible frame, less a baseline offset
 * recorded while the IME is hidden.
 */
package app.flow2

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.compose.runtime.MutableState as m1_2

class KeyboardHeightListener(val view: View, val r: Rect, val keyboardHeight: m1_2<Int>, val bottomPadding: kotlin.jvm.internal.Ref.IntRef): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // r is overwritten on each call, so the same Rect is reused across layouts.
        view.getWindowVisibleDisplayFrame(r)
        val insets = ViewCompat.getRootWindowInsets(view)
        // 8 is the IME inset type; without insets the keyboard counts as visible
        val imeVisible = if (insets != null) insets.isVisible(8) else true
        var height = 0
        if (!imeVisible) {
            // Remembers the bottom offset that exists without the keyboard
            val offset = view.rootView.bottom - r.bottom
            bottomPadding.element = if (offset < 0) 0 else offset
        } else {
            // Example: root bottom 2400, frame bottom 1500 and baseline 100 give 800; a negative
            // difference leaves the height at 0.
            val heightDiff = view.rootView.bottom - r.bottom - bottomPadding.element
            if (heightDiff >= 0) {
                height = heightDiff
            }
        }
        keyboardHeight.value = height
    }
}
