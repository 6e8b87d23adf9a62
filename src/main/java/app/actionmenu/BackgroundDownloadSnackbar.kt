/*
 * Composable lambda that draws one dialog-style button. Its label comes from the
 * activity_download_in_background string and a click runs onDismissed; in renderDownloadState that
 * callback is the remembered ResultDispatchAction.
 */
package app.actionmenu

import androidx.compose.runtime.Composer
import app.design.DesignSystem
import com.landeto.redi.R

/**
 * Button that lets the download continue in the background.
 */
class BackgroundDownloadSnackbar(val onDismissed: () -> Unit) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // Drawing is skipped only when the composer can skip and p2 masked by 0xb equals 2.
        if (p2 and 0xb == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            DesignSystem.buttons.DefaultDialogButton(
                null,
                false,
                kotlin.jvm.internal.p_2.Y1(R.string.activity_download_in_background, p1),
                0,
                null,
                null,
                null,
                onDismissed,
                p1,
                100663296,
                123
            )
        }
    }
}
