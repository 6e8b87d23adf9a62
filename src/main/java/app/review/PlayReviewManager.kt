package app.review

import android.app.Activity
import android.content.Context
import app.course.sync.TrackerBase
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * MainActivity's review manager over Play's in-app review: [load] asks the prompt controller
 * whether the prompt may show and, if so, fetches Play's review info; [show] launches the review
 * flow with it from an activity; [dismiss] drops it.
 */
class PlayReviewManager(context: Context, private val controller: ReviewPromptController) : ReviewManager {
    private val playReviewManager by lazy { ReviewManagerFactory.create(context.applicationContext) }
    private var reviewInfo: ReviewInfo? = null

    override suspend fun load(): ReviewPromptType {
        val type = controller.evaluateReviewEligibility()
        if (type == ReviewPromptType.SHOW_IN_APP) reviewInfo = playReviewManager.requestReviewFlow().await()
        return type
    }

    override fun show(context: Context, source: String, tracker: TrackerBase) {
        val info = reviewInfo ?: return
        Timber.d("In-app review from $source")
        playReviewManager.launchReviewFlow(context as Activity, info)
        reviewInfo = null
    }

    override fun dismiss() {
        reviewInfo = null
    }
}
