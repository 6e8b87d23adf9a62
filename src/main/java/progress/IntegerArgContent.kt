package progress

import androidx.compose.runtime.Composer
import app.course.progress.CardType
import app.dashboard.ScreenState
import cards.CardUtils
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags

/**
 * Re-invokes [CardUtils.StandardTextContent] with the stored arguments and changed flags.
 */
class IntegerArgContent(
    val screenState: ScreenState,
    val screenKey: CardType,
    val index: Int?,
    val changed: Int,
    val variant: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The Int argument is not used. index may be null and is passed through unchanged, and the
     * flags come from the stored changed value.
     */
    public override operator fun invoke(p1: Composer, p2: Int) {
        // The lowest bit of the stored changed flags is always set.
        CardUtils.StandardTextContent(
            screenState,
            screenKey,
            index,
            p1,
            ChangedFlags.update(changed or 1)
        )
    }
}
