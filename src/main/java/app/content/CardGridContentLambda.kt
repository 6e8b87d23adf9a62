/*
 * Holds the arguments of a card-grid composable call so it can run later as a Compose content
 * lambda that takes a Composer and change flags. The two constructors take the same values in
 * different orders and fix mode, which invoke passes on to content. Mode 0 remembers two course
 * callbacks and calls CardsGridLayout, and any other mode calls CardsVerticalGridLayout with the
 * captured values. The captured flags are reused as the callee's change flags.
 */
package app.content

import achievement.ui.ActionRunner
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import navigation.ProfileNavigator
import up.CardsGridLayout
import up.CardsVerticalGridLayout

class CardGridContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    // 0 renders the grid layout directly, any other value renders the vertical grid layout.
    val mode: Int
    val course: ProfileNavigator?
    val courseId: String?
    val title: String?
    val isClickable: Boolean
    val subtitle: String?
    val cardsLayout: ContentCardGridType?
    val flags: Int

    /**
     * Picks mode 1 through its argument order, with course first. The sibling constructor, with
     * courseId first and course near the end, picks mode 0, so swapping the argument order at a
     * call site changes which layout renders.
     */
    constructor(
        course: ProfileNavigator?,
        courseId: String?,
        title: String?,
        isClickable: Boolean,
        subtitle: String?,
        cardsLayout: ContentCardGridType?,
        flags: Int,
    ) : super(2) {
        mode = 1
        this.course = course
        this.courseId = courseId
        this.title = title
        this.isClickable = isClickable
        this.subtitle = subtitle
        this.cardsLayout = cardsLayout
        this.flags = flags
    }

    constructor(
        courseId: String?,
        title: String?,
        isClickable: Boolean,
        subtitle: String?,
        cardsLayout: ContentCardGridType?,
        course: ProfileNavigator?,
        flags: Int,
    ) : super(2) {
        mode = 0
        this.courseId = courseId
        this.title = title
        this.isClickable = isClickable
        this.subtitle = subtitle
        this.cardsLayout = cardsLayout
        this.course = course
        this.flags = flags
    }

    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        content(p1, p2)
    }

    @Suppress("UNCHECKED_CAST")
    fun content(
        composer: Composer,
        changed: Int,
    ) {
        when (mode) {
            0 -> {
                // When the flags carry no forced bit, show an unchanged pattern and the composer
                // may skip, the whole group is skipped and no layout is emitted.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: Modifier = d_2.d(Modifier)
                    val courseId: String? = courseId
                    val title: String? = title
                    val isClickable: Boolean = isClickable
                    val subtitle: String? = subtitle
                    val cardsLayout: ContentCardGridType? = cardsLayout

                    // Each remembered callback sits in its own replaceable group, so the two slots
                    // are read back in the same order on every recomposition.
                    composer.startReplaceableGroup(1157296644)

                    val obj = course
                    val courseChanged = composer.changed(obj)

                    var rememberedValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The click handler is rebuilt only when course differs from the previous
                    // composition or nothing was stored yet. Otherwise the stored instance is
                    // passed again, so CardsGridLayout sees a stable callback.
                    if (courseChanged || rememberedValue === empty) {
                        rememberedValue = ProfileNavigatorClick(obj, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }

                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(1157296644)

                    val courseChanged2 = composer.changed(obj)

                    var rememberedValue2 = composer.rememberedValue()
                    if (courseChanged2 || rememberedValue2 === empty) {
                        rememberedValue2 = ActionRunner(obj, 2)

                        composer.updateRememberedValue(rememberedValue2)
                    }

                    composer.endReplaceableGroup()

                    // The changed value puts 6 in the first parameter's bits, for the modifier
                    // built here, and copies the bits of the next five parameters straight from
                    // flags, so flags must follow CardsGridLayout's parameter order. For example,
                    // flags 16 gives 16 or 6 = 22.
                    CardsGridLayout(
                        modifier = modifier,
                        childId = courseId,
                        title = title,
                        isClickable = isClickable,
                        subtitle = subtitle,
                        cardsLayout = cardsLayout,
                        onCardClick = rememberedValue as Function1<String?, Unit>,
                        onForwardShortcutClick = rememberedValue2 as Function0<Unit>,
                        composer = composer,
                        changed = (flags and 112) or 6 or (flags and 896) or (flags and 7168) or (
                            flags and 57344
                        ) or (flags and 458752),
                        changed1 = 0,
                    )
                }
            }

            else -> {
                // No skip check is made here: flags with its lowest bit set, after
                // updateChangedFlags, are handed on so the vertical layout runs its own checks.
                CardsVerticalGridLayout(
                    course,
                    courseId,
                    title,
                    isClickable,
                    subtitle,
                    cardsLayout,
                    composer,
                    updateChangedFlags(flags or 1),
                )
            }
        }
    }
}
