package progress

import androidx.compose.runtime.Composer
import app.content3.ScreenIdentifiers
import app.dashboard.ScreenState
import cards.CardUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags

/**
 * Re-invokes [CardUtils.ScreenContent] with the stored arguments and changed flags.
 */
class ScreenContentLambda(
    val identifiers: ScreenIdentifiers,
    val screenState: ScreenState,
    val onClickCourseCard: Function1<*, *>,
    val changed: Int,
    val variant: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The Int argument is not used. Arguments and flags come only from the values stored at
     * construction, and the caller supplies the composer.
     */
    public override operator fun invoke(p1: Composer, p2: Int) {
        // The lowest bit of the stored changed flags is always set.
        CardUtils.ScreenContent(
            identifiers,
            screenState,
            onClickCourseCard,
            p1,
            ChangedFlags.update(changed or 1)
        )
    }
}
