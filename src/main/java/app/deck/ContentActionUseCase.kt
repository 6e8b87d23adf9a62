/*
 * Turns a menu action request into a BookmarkResult by overriding fetch from TimedRefresh. Share
 * builds a deep link from the params' course, stack, card, card type and item content ids.
 * Bookmark hands the same params to the bookmark syncer. Flag and Download return fixed provider
 * instances.
 */
package app.deck

import android.content.Context
import app.paramflow.TimedRefresh
import app.content6.ActionType
import app.deeplink.DeepLinkProvider
import kotlin.coroutines.cancellation.CancellationException

class ContentActionUseCase(
    private val context: Context,
    private val deeplinkService: DeepLinkProvider,
    private val bookmarkUseCase: BookmarkSyncer,
) : TimedRefresh<MenuActionUseCaseParams, BookmarkResult>() {
    /**
     * A RuntimeException from deep linking or bookmarking becomes Failed with the params. Other
     * throwables, including cancellation, propagate.
     */
    override suspend fun fetch(params: MenuActionUseCaseParams): BookmarkResult {
        return try {
            // This when is used as an expression without an else, so it must cover every
            // ActionType. A new action value will not compile until it gets a branch here.
            when (params.menuOption) {
                ActionType.Share -> {
                    val deepLink = deeplinkService.createDeepLink(
                        context,
                        courseId = params.courseId,
                        stackId = params.stackId,
                        cardId = params.cardId,
                        cardType = params.cardType,
                        itemContentId = params.itemContentId,
                    )
                    ShareLink(params, deepLink)
                }

                ActionType.Bookmark -> {
                    val bookMarkSet = bookmarkUseCase.fetch(params)
                    Bookmark(params, bookMarkSet)
                }

                ActionType.Flag -> DefaultStateProvider.Instance
                ActionType.Download -> IdleStateProvider.Instance
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: RuntimeException) {
           Failed(params, ex)
        }
    }
}
