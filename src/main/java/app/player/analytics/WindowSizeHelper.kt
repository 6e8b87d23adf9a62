/*
 * Reports the size of a held view and, when given an activity, measures its window. On API 30 and
 * later it reads the current window bounds and subtracts navigation bar and display cutout insets.
 * Older versions read the default display size and log it. The measured sizes stay local and are
 * not stored. viewSize depends only on the view property.
 */
package app.player.analytics

import android.app.Activity
import android.graphics.Insets
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowInsets
import app.ui3.ScreenComposables
import ql.Logger

class WindowSizeHelper(act: Activity?) {
    private var view: Any? by ScreenComposables.wrapObject(null)

    /**
     * Each read builds a new Point from the view's current width and height. A null view gives 0
     * by 0, as does a view not yet laid out.
     */
    val viewSize: Point
    get() {
        val currentView = view as View?
        return if (currentView != null) {
            val point = Point()
            point.x = currentView.width
            point.y = currentView.height
            point
        } else {
            Point()
        }
    }

    init {
        if (act != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                displayStuffNow(act)
            } else {
                displayStuffLegacy(act)
            }
        } else {
            Point()
        }
    }


    private fun displayStuffNow(act: Activity) {
        val displayBox: Rect = act.windowManager.currentWindowMetrics.bounds
        val displaySize = Point(displayBox.width(), displayBox.height())

        val displayInsetBox: Insets = act.windowManager.currentWindowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout())

        // Example: bounds of 1080 by 2400 with no side insets, 63 top and 126 bottom give 1080 by
        // 2211.
        val displayInsetSize = Point().also {
            it.x = displaySize.x - (displayInsetBox.left + displayInsetBox.right)
            it.y = displaySize.y - (displayInsetBox.bottom + displayInsetBox.top)
        }
    }

    private fun displayStuffLegacy(act: Activity) {
        val displaySize: Point = with(Point()) {
            // If windowManager or defaultDisplay is null, getSize is skipped and the Point stays 0
            // by 0.
            act.windowManager?.defaultDisplay?.getSize(this)
            this
        }

        Logger.log(WindowSizeHelper::class.java.simpleName, "displayStuffLegacy: One Size: $displaySize")
    }
}
