/*
 * Lazily supplies the activity's default view-model factory when kind is 0, or its view-model
 * store for any other kind, cast unchecked to T.
 */
package app.home

import androidx.activity.ComponentActivity

@Suppress("UNCHECKED_CAST")
class ActivityViewModelSource<out T : Any>(
    private val activity: ComponentActivity,
    private val kind: Int
) : () -> T {
    override fun invoke(): T {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory as T
            else -> activity.viewModelStore as T
        }
    }
}
