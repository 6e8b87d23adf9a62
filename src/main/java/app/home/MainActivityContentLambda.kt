/*
 * Recomposition callback that calls MainActivity.Content again with the stored activity, flags and
 * callback. It ORs 1 into the saved changed bits through updateChangedFlags and ignores both the
 * force argument and mode.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.landeto.redi.ui.home.MainActivity

class MainActivityContentLambda(
    private val activity: MainActivity,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val callback: (Any?) -> Unit,
    private val changed: Int,
    private val mode: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MainActivity.Content(activity, firstFlag, secondFlag, callback, composer, updateChangedFlags(changed or 1))
    }
}
