/*
 * Renders BottomSheetDialog in a Robolectric activity and reads, through the Compose semantics
 * tree, the text alignment that its title and subtitle are laid out with. findRoot walks the
 * window's views to the Compose root, and alignOf asks the node showing a given text for its
 * layout.
 */
package app.components

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import app.dratalin.DialogButtonChoice
import com.ramcosta.composedestinations.result.ResultBackNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetDialogTest {

    /**
     * Depth-first search that returns the first RootForTest it finds, or null when there is none;
     * the caller's !! then fails the test.
     */
    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    // The bottom sheet dialog's title and subtitle alignments are the codes of the
    // sheet header (app/dratalin/ExpandableSectionContent.kt: 1 centres, 2 aligns to the end, any
    // other code to the start), not indexes into TextAlign.values().
    @Test
    fun alignmentCodesCentreAndEnd() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Every method does nothing, because no button is pressed here.
        val navigator = object : ResultBackNavigator<DialogButtonChoice> {
            override fun navigateBack(result: DialogButtonChoice, onlyIfResumed: Boolean) = Unit
            override fun setResult(result: DialogButtonChoice) = Unit
            override fun navigateBack(onlyIfResumed: Boolean) = Unit
        }
        activity.setContent {
            // The title gets code 1 and the subtitle code 2, which the Center and End assertions
            // below follow.
            BottomSheetDialog("reset", "Reset progress?", 1, "Cell Biology Essentials", 2, null, arrayOf(DialogButtonChoice("reset", "Reset")), navigator)
        }
        // Idling the main looper lets composition and layout finish before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        fun alignOf(text: String): TextAlign {
            // A node's text can be split into several strings, so they are joined before the
            // comparison with the whole text.
            val node = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text }
            val layouts = mutableListOf<TextLayoutResult>()
            // The action fills the list with the node's text layout, whose input style holds the
            // alignment that was applied.
            node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            return layouts.first().layoutInput.style.textAlign
        }
        assertEquals(TextAlign.Center, alignOf("Reset progress?"))
        assertEquals(TextAlign.End, alignOf("Cell Biology Essentials"))
    }
}
