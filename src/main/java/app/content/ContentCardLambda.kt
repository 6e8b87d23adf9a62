/*
 * Packs the arguments of four different card composables into one Compose content lambda with
 * generic, loosely typed slots. Each constructor fills the slots in its own layout and fixes mode.
 * content casts the slots back to the types the chosen branch expects, then calls CardsGridLayout,
 * CardButton, OptionCard or CardOutlinedButton. Every branch passes changed with its lowest bit
 * set through updateChangedFlags, and passes changed1 as it is.
 */
package app.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui4.FadeInScope
import graphics.CardStyle
import kotlin.jvm.internal.Lambda
import app.ui3.CardOutlinedButton
import app.ui3.OptionCard
import options.OptionGroup
import options.OptionItem
import screen.ScreenState
import up.CardsGridLayout
import widgets.CardButton

class ContentCardLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    // Selects which composable [content] renders; the arguments below are read according to it.
    val mode: Int
    /**
     * These are shared slots whose meaning depends on mode. For example, style holds a ScreenState
     * in mode 1 and the leading content lambda in modes 2 and 3.
     */
    val subject: Any?
    val modifier: Modifier?
    val isEnabled: Boolean
    val text: Any?
    val style: Any?
    val onValueChange: Function1<*, *>?
    val action: Function<*>?
    val extra: Any?
    val changed: Int
    val changed1: Int

    /**
     * Builds a mode 1 CardButton call: scope goes to subject, screenState to style, onClick to
     * action and onDismiss to extra, matching the casts in that branch.
     */
    constructor(
        scope: FadeInScope?,
        modifier: Modifier?,
        isEnabled: Boolean,
        text: String?,
        screenState: ScreenState?,
        onValueChange: Function1<*, *>?,
        onClick: Function0<*>?,
        onDismiss: Function0<*>?,
        changed: Int,
        changed1: Int,
    ) : super(2) {
        mode = 1
        subject = scope
        this.modifier = modifier
        this.isEnabled = isEnabled
        this.text = text
        style = screenState
        this.onValueChange = onValueChange
        action = onClick
        extra = onDismiss
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Builds a mode 3 CardOutlinedButton call. cardStyle lands in text and option in subject, the
     * reverse of the mode 2 layout, where text is an OptionGroup and subject a CardStyle.
     */
    constructor(
        modifier: Modifier?,
        cardStyle: CardStyle?,
        isEnabled: Boolean,
        option: OptionItem?,
        leading: Function3<*, *, *, *>?,
        trailing: Function3<*, *, *, *>?,
        onValueChange: Function1<*, *>?,
        onSelect: Function1<*, *>?,
        changed: Int,
        changed1: Int,
    ) : super(2) {
        mode = 3
        this.modifier = modifier
        text = cardStyle
        this.isEnabled = isEnabled
        subject = option
        style = leading
        extra = trailing
        this.onValueChange = onValueChange
        action = onSelect
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Takes the slots raw with an explicit mode. Modes 0 and 2 can only be built here, and the
     * caller must fill each slot with the type that mode's branch casts to.
     */
    constructor(
        modifier: Modifier?,
        text: Any?,
        subject: Any?,
        isEnabled: Boolean,
        style: Any?,
        extra: Any?,
        onValueChange: Function1<*, *>?,
        action: Function<*>?,
        changed: Int,
        changed1: Int,
        mode: Int,
    ) : super(2) {
        this.mode = mode
        this.modifier = modifier
        this.text = text
        this.subject = subject
        this.isEnabled = isEnabled
        this.style = style
        this.extra = extra
        this.onValueChange = onValueChange
        this.action = action
        this.changed = changed
        this.changed1 = changed1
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
        flags: Int,
    ) {
        // A slot holding the wrong type for the mode fails its cast at runtime. Non-null casts
        // such as subject as FadeInScope also fail on null.
        when (mode) {
            // Following CardsGridLayout's positional order, mode 0 passes text as the child id,
            // subject as the title, style as the subtitle and extra as the grid type.
            0 -> CardsGridLayout(
                modifier,
                text as String?,
                subject as String?,
                isEnabled,
                style as String?,
                extra as ContentCardGridType?,
                onValueChange as Function1<String?, Unit>,
                action as Function0<Unit>,
                composer,
                updateChangedFlags(changed or 1),
                changed1,
            )

            1 -> CardButton(
                subject as FadeInScope,
                modifier,
                isEnabled,
                text as String?,
                style as ScreenState,
                onValueChange,
                action as Function0<*>,
                extra as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
                changed1,
            )

            2 -> OptionCard(
                modifier,
                text as OptionGroup,
                subject as CardStyle,
                isEnabled,
                style as Function3<*, *, *, *>,
                extra as Function3<*, *, *, *>,
                onValueChange,
                action as Function1<*, *>,
                composer,
                updateChangedFlags(changed or 1),
                changed1,
            )

            else -> CardOutlinedButton(
                modifier,
                text as CardStyle,
                isEnabled,
                subject as OptionItem,
                style as Function3<*, *, *, *>,
                extra as Function3<*, *, *, *>,
                onValueChange,
                action as Function1<*, *>,
                composer,
                updateChangedFlags(changed or 1),
                changed1,
            )
        }
    }
}
