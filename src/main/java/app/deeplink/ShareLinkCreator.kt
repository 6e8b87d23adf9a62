/*
 * Builds a share link for a course item through the AppsFlyer share helper and returns it from a
 * suspending call. The call returns null at once unless the creator is both enabled and
 * initialized. It also resumes with null when the course, chapter or objective id is missing.
 * Otherwise it sets the OneLink prefix, puts the content path in deep_link_value, sets the branded
 * domain and campaign, and hands the continuation to ShareLinkListener, so the coroutine stays
 * suspended until that continuation is resumed.
 */
package app.deeplink

import android.content.Context
import app.course.progress.CardType
import app.deeplink2.DeepLinkManager
import app.deeplink2.ShareLinkListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.ShareInviteHelper
import com.landeto.redi.R
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

class ShareLinkCreator(
    val enabled: Boolean
) : DeepLinkProvider {

    /**
     * Must be assigned before createDeepLink passes its guard; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appsFlyerHandler: DeepLinkManager
    var initialized = false

    override suspend fun createDeepLink(
        context: Context,
        courseId: String?,
        chapterId: String?,
        objectiveId: String?,
        cardType: CardType,
        activityId: String?
    ): String? {
        // Both flags must be true, and initialized starts false, so a caller that never sets it
        // always gets null.
        if (!initialized || !enabled) {
            Timber.i("Failed share: createDeepLink disabled")
            return null
        }

        // Fails fast when the handler was never injected
        appsFlyerHandler

        return suspendCancellableCoroutine { continuation ->
            if(courseId != null && chapterId != null && objectiveId != null) {
                AppsFlyerLib.getInstance().setAppInviteOneLink(context.getString(R.string.appsflyer_onelink_path_prefix).trimEnd('/'))

                val linkGenerator = ShareInviteHelper.generateInviteUrl(context.applicationContext)

                // An UNKNOWN card throws inside the suspend block, so the exception reaches the
                // caller instead of a null link.
                val deepLinkType = when (cardType) {
                    CardType.SUMMARY -> "summaries"
                    CardType.QUIZ -> "quizzes"
                    CardType.OVERVIEW -> "overviews"
                    CardType.FLASHCARD -> "flashCards"
                    CardType.SOLUTION -> "solutions"
                    CardType.UNKNOWN -> throw UnsupportedOperationException("Share links for this activity type are not yet supported")
                }

                // Example: course c1, chapter ch2, objective o3, QUIZ and activity a4 give
                // content/books/c1/chapters/ch2/quizzes/o3/items/a4; without an activity the
                // /items/a4 part is left off.
                val deepLinkValue = if(activityId != null) {
                    buildString {
                        append("content/books/")
                        append(courseId)
                        append("/chapters/")
                        append(chapterId)
                        append("/")
                        append(deepLinkType)
                        append("/")
                        append(objectiveId)
                        append("/items/")
                        append(activityId)
                    }
                } else {
                    "content/books/$courseId/chapters/$chapterId/$deepLinkType/$objectiveId"
                }


                linkGenerator.addParameter("deep_link_value", deepLinkValue)
                linkGenerator.setBrandDomain(context.getString(R.string.appsflyer_branded_host))

                val campaignType = when (cardType) {
                    CardType.SUMMARY -> "Summary"
                    CardType.QUIZ -> "Quiz"
                    CardType.OVERVIEW -> "Overview"
                    CardType.FLASHCARD -> "Flashcard"
                    CardType.SOLUTION -> "Solution"
                    CardType.UNKNOWN -> ""
                }

                // The same inputs give the campaign Share Link, Quiz, Completed; a null activityId
                // drops the Completed part.
                linkGenerator.setCampaign(
                    when(activityId) { // is User Completed Activity
                        null -> "Share Link, $campaignType"
                        else -> "Share Link, $campaignType, Completed"
                    }
                )
                linkGenerator.generateLink(context, ShareLinkListener(continuation))
            } else {
                continuation.resume(null)
            }
        }
    }
}
