package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content3.VideoDescriptor
import app.math.Node
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Helpers shared by the screens.
 */
object ScreenComposables {

    /**
     * The full-screen node viewer: the text of [node] and of the nodes under it, in reading
     * order, on [backgroundColor] (an ARGB int) when one is given, and a button that closes it.
     */
    @Composable
    fun showNodeMenu(node: Node, backgroundColor: Int?, navigator: DestinationsNavigator) {
        val background = if (backgroundColor != null) Color(backgroundColor) else Color.Unspecified
        Column(Modifier.fillMaxSize().background(background).padding(16.dp)) {
            for (text in nodeTexts(node)) {
                Text(text)
            }
            Button(onClick = { navigator.popBackStack() }) { Text("Close") }
        }
    }

    private fun nodeTexts(node: Node, into: MutableList<String> = mutableListOf()): List<String> {
        (node.type as? app.math.Text)?.let { into.add(it.literal.toString()) }
        var child = node.links.firstChild
        while (child != null) {
            nodeTexts(child, into)
            child = child.links.next
        }
        return into
    }

    /**
     * The video of the in-app tip [fileName]: it ships as an asset, [durationMillis] long, and
     * its id is its file name.
     */
    @JvmStatic
    fun videoTipSource(durationMillis: Long, fileName: String): VideoDescriptor =
        VideoDescriptor(
            videoContentId = fileName,
            videoUri = "file:///android_asset/$fileName.mp4",
            thumbnailUri = null,
            durationMillis = durationMillis,
        )
}
