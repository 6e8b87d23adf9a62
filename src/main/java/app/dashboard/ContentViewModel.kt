package app.dashboard

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the last content the content flow delivered (null before the first). */
class ContentViewModel : ViewModel() {
    val content = MutableStateFlow<Any?>(null)
}
