/*
 * Composable lambda that places OfflineContent inside a box that gives its children their
 * constraints, passing every menu value through unchanged.
 */
package app.actionmenu

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.slots.OfflineMenuContent
import app.tracking.MenuTrackingContext
import com.landeto.redi.data.offline.OfflineViewModel

/**
 * Wraps the offline content in a box that provides its constraints.
 */
class OfflineScaffoldContent(
    val modifier: Modifier,
    val flags: Int,
    val itemState: MenuState,
    val onAction: (Any?) -> Unit,
    val actionHandler: OfflineMenuContent,
    val menuState: MenuTrackingContext,
    val offlineState: OfflineViewModel.State?,
) : (Composer, Int) -> Unit {

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // The box is skipped only when the composer can skip and p2 masked by 0xb equals 2.
        if (p2 and 0xb == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // The box's flags keep the bits of flags under mask 0xe and add 0xc00. For example,
            // flags = 6 gives 0xc06, while flags = 0x10 gives 0xc00.
            androidx.compose.foundation.layout.a_2.a(
                modifier,
                null,
                false,
                to.i0.y0(
                    1275351976,
                    p1,
                    OfflineContent(itemState, onAction, flags, actionHandler, menuState, offlineState)
                ),
                p1,
                flags and 0xe or 0xc00,
                6
            )
        }
    }
}
