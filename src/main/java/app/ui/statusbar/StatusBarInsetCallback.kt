package app.ui.statusbar

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import app.traversal.BrandDetailsAdapter
import app.traversal.DefaultInputMode
import app.ui.appearance.AppTypography
import app.ui.window.WindowAppearanceController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.p_2

/**
 * Pads the top of the sheet by the top inset while the sheet reaches under the status bar,
 * and switches the status bar icon appearance while it does.
 *
 * The appearance follows the sheet's background color when it has one (from the sheet's
 * shape drawable, its background tint or a plain color background); otherwise it follows
 * the appearance the window had when it was set with [setWindow].
 */
class StatusBarInsetCallback(view: FrameLayout, private val insets: DefaultInputMode) : LoginMethod() {
    private var window: Window? = null
    private var isLightStatusBar = false
    /**
     * Null when the sheet has no tint and no plain color background; the window appearance saved
     * in isLightStatusBar is used instead.
     */
    private val lightStatusBar: Boolean?

    init {
        val behavior = BottomSheetBehavior.from(view)
        val materialShapeDrawable = behavior.i
        val tint: ColorStateList? = if (materialShapeDrawable != null) {
            materialShapeDrawable.drawableState.fillColor
        } else {
            BrandDetailsAdapter.getBackgroundTintList(view)
        }
        var isLightStatusBar: Boolean? = null
        lightStatusBar = if (tint != null) {
            p_2.v1(tint.defaultColor)
        } else if (view.background is ColorDrawable) {
            p_2.v1((view.background as ColorDrawable).color)
        } else {
            isLightStatusBar
        }
    }

    /**
     * All three sheet events recompute from the current top, so the result does not depend on
     * which event fired last.
     */
    override fun onSheetSettled(view: View) {
        updateStatusBarAppearance(view)
    }

    override fun onSheetDragging(view: View) {
        updateStatusBarAppearance(view)
    }

    override fun onSheetStateChanged(view: View, newState: Int) {
        updateStatusBarAppearance(view)
    }

    fun updateStatusBarAppearance(view: View) {
        val yPosition = view.top
        // The sheet's top is above the top inset, so it reaches under the status bar and its
        // content is pushed down by the overlap. Example: inset 24 and top 10 give a top padding
        // of 14.
        if (yPosition < insets.getTopInset()) {
            window?.also {
                val lightTheme = lightStatusBar ?: isLightStatusBar
                (WindowAppearanceController(it.decorView, it).impl as AppTypography).setLightStatusBars(lightTheme)
            }
            view.setPadding(
                view.paddingLeft, insets.getTopInset() - view.top,
                view.paddingRight, view.paddingBottom
            )
        } else if (view.top != 0) {
            // Reached only when the top is at or below the inset. With a zero inset, a top of zero
            // changes neither the appearance nor the padding.
            val lightTheme = isLightStatusBar
            window?.also { (WindowAppearanceController(it.decorView, it).impl as AppTypography).setLightStatusBars(lightTheme) }
            view.setPadding(view.paddingLeft, 0, view.paddingRight, view.paddingBottom)
        }
    }

    fun setWindow(window: Window?) {
        // The appearance is read only for a new window. Setting the same window again keeps the
        // value saved before this callback changed the status bar.
        if (this.window == window) return
        this.window = window
        this.window?.also {
            isLightStatusBar = (WindowAppearanceController(it.decorView, it).impl as AppTypography).isLightStatusBars()
        }
    }
}
