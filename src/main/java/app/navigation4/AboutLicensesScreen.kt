package app.navigation4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.licenses.Libs

/**
 * The open-source libraries the app is built with and their licences, one line each, as the
 * app's licence list [libs] holds them (the project ships no list, so it is empty unless given)
 * under the screen's title.
 */
@Composable
fun AboutLicensesScreen(libs: Libs = Libs(emptyList(), emptySet())) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(24.dp)) {
        Text("Open source licenses", style = MaterialTheme.typography.titleLarge)
        LazyColumn {
            items(libs.libraries) { library -> Text(library.toString()) }
            items(libs.licenses.toList()) { license -> Text(license.toString()) }
        }
    }
}
