/*
 * Shows the book's title, byline and, when given, its image address as plain text, with a Close
 * button that navigates up.
 */
package bookoverview

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The book overview dialog: the book's title, byline and cover address. */
@Composable
fun showBookOverviewDialog(
    bookId: String,
    imageBackgroundColor: Int,
    title: String,
    byline: String,
    imageUrl: String?,
    navController: DestinationsNavigator,
) {
    Column {
        Text(title)
        Text(byline)
        // A null image address, the argument's default, adds no line.
        if (imageUrl != null) Text(imageUrl)
        Button(onClick = { navController.navigateUp() }) { Text("Close") }
    }
}
