package app.navigation4

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.licenses.Libs
import com.landeto.redi.R
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/**
 * The open-source libraries the app is built with and their licences, one line each, as the
 * app's licence list [libs] holds them (by default the list the build writes, [readLibs]) under
 * the screen's title.
 */
@Composable
fun AboutLicensesScreen(libs: Libs = LocalContext.current.let { context -> remember(context) { readLibs(context) } }) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(24.dp)) {
        Text("Open source licenses", style = MaterialTheme.typography.titleLarge)
        LazyColumn {
            items(libs.libraries) { library -> Text(library.toString()) }
            items(libs.licenses.toList()) { license -> Text(license.toString()) }
        }
    }
}

/**
 * The app's licence list, `res/raw/licenses.xml`, which the build writes from its own dependency
 * list (license-maven-plugin's download-licenses): each library as "group:artifact version
 * (licence)", with the licences named as its POM names them, and every licence named once.
 */
private fun readLibs(context: Context): Libs {
    val dependencies = context.resources.openRawResource(R.raw.licenses).use {
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it).getElementsByTagName("dependency")
    }
    val licenses = linkedSetOf<Any?>()
    val libraries = (0 until dependencies.length).map { index ->
        val dependency = dependencies.item(index) as Element
        fun texts(tag: String) = dependency.getElementsByTagName(tag).let { nodes -> (0 until nodes.length).map { nodes.item(it).textContent } }
        val names = texts("name")
        licenses.addAll(names)
        "${texts("groupId").single()}:${texts("artifactId").single()} ${texts("version").single()} (${names.joinToString()})"
    }
    return Libs(libraries, licenses)
}
