/*
 * Refreshes the bookmark state for menu action params. It builds content identifiers and screen
 * identifiers from the params, constructs a progress event use case from them, and returns the
 * desired bookmark state taken from the params.
 */
package app.deck

import app.analytics.events2.CardProgressRepository
import app.content3.ScreenIdentifiers
import app.course.progress.ContentIdentifiersV2
import com.landeto.redi.data.progress.EmitProgressEventUseCase
import com.landeto.redi.data.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import app.paramflow.TimedRefresh

class BookmarkSyncer @Inject constructor(
    userRepository: UserRepository,
    private val userProgressRepository: CardProgressRepository,
    private val datascope: CoroutineScope,
) : TimedRefresh<MenuActionUseCaseParams, Boolean>() {
    override suspend fun fetch(params: MenuActionUseCaseParams): Boolean {
        val contentIdentifiers = ContentIdentifiersV2(
            courseId = params.courseId,
            stackId = params.stackId,
            cardId = params.cardId,
            contentId = params.itemContentId
        )

        // The two middle ScreenIdentifiers arguments are fixed to null and false; only the content
        // identifiers and card type come from params.
        val screenIdentifiers = ScreenIdentifiers(contentIdentifiers, null, false, params.cardType)
        EmitProgressEventUseCase(
                identifiers = screenIdentifiers,
                userProgressRepository = userProgressRepository,
                dataScope = datascope
            )

        // Returns setActive as given. When it is null the desired state is unknown, so the method
        // logs this and falls back to false.
        return params.setActive ?: run {
            Timber.d("Bookmark desired state unknown, setActive is null")
            false
        }
    }
}
