package app.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontFamily
import app.appearance.LocalDarkTheme
import app.design.PrimaryPalette
import app.design.fontFamily
import app.theme.AppTheme
import dialog.DialogButton
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class DialogComposablesTest {

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun RootForTest.nodes(): List<SemanticsNode> = semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun SemanticsNode.text(): String =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""

    @Test
    fun themedDialogShowsItsTextsAndAButtonClickReachesItsCallback() {
        val clicked = mutableListOf<String>()
        var darkTheme: Boolean? = null
        var primary: Any? = null
        var bodyFont: FontFamily? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(darkTheme = false) {
                darkTheme = LocalDarkTheme.current
                primary = MaterialTheme.colors.primary
                bodyFont = MaterialTheme.typography.body1.fontFamily
                DialogComposables.AlertDialog(
                    title = "Hide unpublished content?",
                    message = "Only published cards will show.",
                    buttons = listOf(
                        DialogButton("Hide") { clicked += "Hide" },
                        DialogButton("Cancel") { clicked += "Cancel" },
                    ),
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The theme provides the light design colours and the magazine grotesque family.
        assertEquals(false, darkTheme)
        assertEquals(PrimaryPalette.primary, primary)
        assertEquals(fontFamily, bodyFont)

        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        val root = findRoot(dialog.window!!.decorView)
        assertNotNull(root)
        val texts = root!!.nodes().map { it.text() }
        assertTrue(texts.toString(), "Hide unpublished content?" in texts)
        assertTrue(texts.toString(), "Only published cards will show." in texts)

        val cancel = root.nodes().single { it.text() == "Cancel" && it.config.getOrNull(SemanticsActions.OnClick) != null }
        cancel.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Cancel"), clicked)

        // A picture of the dialog, to look at.
        val decor = dialog.window!!.decorView
        if (decor.width > 0 && decor.height > 0) {
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/dialog.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
