/*
 * Renders the download dialog title from string resources as centred, single-line h3 text.
 */
package app.actionmenu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.landeto.redi.R

/**
 * Title of the download dialog.
 */
@Composable
fun DownloadDialogComposable(modifier: Modifier) {
    // The caller's modifier is applied first, so any size or padding it sets sits outside the full
    // width and horizontal padding added here.
    StyledText(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 5.dp),
        text = stringResource(R.string.activity_download_dialog_title),
        style = MaterialTheme.typography.h3,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
