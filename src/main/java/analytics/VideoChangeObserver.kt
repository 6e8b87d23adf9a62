package analytics

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.progress2.ScreenState
import util.CourseMapper

// Starts a new job when the current text is not empty and differs from the text of the
// last started job; the previous job is cancelled first.
class VideoChangeObserver(
    private val videoState: ScreenState,
    private val lifecycleOwner: androidx.lifecycle.w_2,
    private val jobState: MutableState<Pair<String, Job?>>,
    private val eventSink: AnalyticsLogger,
    private val context: Context,
    private val progressTracker: ScreenName,
) {

    operator fun invoke() {
        // Empty text never starts a job, and the same text again keeps the running job instead of
        // restarting it.
        if (videoState.content.text.length > 0 && videoState.content.text != jobState.value.first) {
            // cancel the old job, if not null.
            jobState.value.second?.cancel(null)

            val colorRef = videoState.content
            // The text is stored with its job so the next call can compare against it.
            jobState.value = Pair(
                colorRef.text,
                CourseMapper.coroutineScope(lifecycleOwner).launch {
                    eventSink(videoState, context, progressTracker)
                }
            )
        }
    }
}
