/*
 * Renders the Slider composable inside a real activity and feeds it synthetic touch drags to check
 * the values it reports, then draws its track lambda into a bitmap to check the colours.
 * dragSlider sets up the activity, finds the Compose root view with findRoot and works out where
 * the track starts and ends from the thumb radius and density. It then hands a path to drag, which
 * sends a down, ten moves and an up, idling the main looper after each.
 */
package ui.slider

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SliderTest {

    /**
     * Searches the view tree depth first and returns the first view that is a Compose RootForTest,
     * or null when there is none.
     */
    private fun findRoot(view: View): View? {
        if (view is RootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun drag(view: View, y: Float, fromX: Float, toX: Float) {
        // Every event shares this down time, and t advances 16 ms per event so the events read as
        // frames of one gesture.
        val down = SystemClock.uptimeMillis()
        var t = down
        fun send(action: Int, x: Float) {
            val event = MotionEvent.obtain(down, t, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            // Idling the main looper after each event lets Compose handle it before the next one
            // is sent.
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(MotionEvent.ACTION_DOWN, fromX)
        val steps = 10
        for (i in 1..steps) {
            t += 16
            // Linear steps from fromX to toX: with fromX 10 and toX 110, move 3 lands at 10 + 100
            // * 3 / 10 = 40, and move 10 lands on toX.
            send(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps)
        }
        t += 16
        send(MotionEvent.ACTION_UP, toX)
    }

    // Renders a 300 dp slider (narrower than the test screen) over 0..100 and drags its thumb from the start to the given point;
    // returns the values reported and whether the drag was reported finished.
    private fun dragSlider(steps: Int, toFraction: Float): Pair<List<Float>, Boolean> {
        val values = mutableListOf<Float>()
        var finished = false
        // Replaced by the composition's real density, which is read before any of the pixel sums
        // below.
        var density = 1f
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            density = LocalDensity.current.density
            Box {
                Slider(
                    value = 0f,
                    onValueChange = { values += it },
                    modifier = Modifier.width(300.dp),
                    valueRange = 0f..100f,
                    steps = steps,
                    onValueChangeFinished = { finished = true },
                )
            }
        }
        // Runs composition and layout so the root view exists and has a size.
        shadowOf(Looper.getMainLooper()).idle()
        val root = findRoot(activity.window.decorView)!!
        // ThumbRadius is in dp, so times density gives pixels; the track's ends sit one thumb
        // radius in from each side of the 300 dp slider, so a fraction of 0 is the start of the
        // range and 1 the end.
        val thumbRadius = ThumbRadius.value * density
        val trackStart = thumbRadius
        val trackEnd = 300 * density - thumbRadius
        // Aims at the vertical middle of the slider: the root's height capped at 48 dp, halved, so
        // at density 2 a tall root gives y = 96 / 2 = 48.
        val y = root.height.coerceAtMost((48 * density).toInt()) / 2f
        // With a radius of 10 px at density 1 the track spans 10 to 290, so a fraction of 0.5 ends
        // the drag at 10 + 280 * 0.5 = 150.
        drag(root, y, trackStart, trackStart + (trackEnd - trackStart) * toFraction)
        return values to finished
    }

    @Test
    fun dragWithStepsSnapsToTheNearestTick() {
        // steps = 3 puts ticks at 0, 25, 50, 75 and 100; a drag to about 55 % (less the touch slop) lands on 50.
        val (values, finished) = dragSlider(steps = 3, toFraction = 0.55f)
        assertTrue(values.isNotEmpty())
        // Passing the list as the message shows every reported value when the check fails.
        assertTrue(values.toString(), values.all { it in listOf(0f, 25f, 50f, 75f, 100f) })
        // A delta of 0 demands exactly 50.
        assertEquals(50f, values.last(), 0f)
        assertTrue(finished)
    }

    @Test
    fun dragWithoutStepsMapsTheOffsetOntoTheRange() {
        val (values, _) = dragSlider(steps = 0, toFraction = 0.56f)
        // The touch slop is taken out of the first move, so the value ends a little short of 56.
        assertTrue(values.toString(), values.last() in 48f..56f)
        // Each value must be at least the one before it, so the reported values never go back
        // during a drag that only moves forward.
        assertTrue(values.toString(), values.zipWithNext().all { (a, b) -> b >= a })
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, which the pixel reads below depend
     * on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun trackShowsItsActivePartOverTheInactiveTrack() {
        // The track runs from 10 to 90, so a quarter is active (red) up to 30 and the rest inactive (blue).
        val bitmap = ImageBitmap(100, 10)
        // Density 1 makes one unit one pixel, so the track's coordinates are pixel columns of the
        // 100 by 10 bitmap.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(100f, 10f)) {
            TrackDrawLambda(10f, 0.25f, SolidColor(Color.Red), 4f, SolidColor(Color.Blue), false, 0f, null,
                emptyList(), 0f, SolidColor(Color.Red), SolidColor(Color.Blue), 0f)(this)
        }
        val pixels = bitmap.toPixelMap()
        // Row 5 is the bitmap's middle row; column 20 lies inside the active part and column 60
        // inside the inactive part.
        assertEquals(listOf(Color.Red, Color.Blue), listOf(pixels[20, 5], pixels[60, 5]))
    }
}
