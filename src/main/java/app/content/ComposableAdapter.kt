/*
 * Lets one two-argument composable function stand for four different composables. The stored kind
 * picks which one render calls: ComposeHelpers.ContentCard, LifecyclePane, NavigationPane or
 * LabeledPane. target, argument and callback are then cast back to that callee's parameter types.
 * The two secondary constructors fix kind at 1 and 3, so kinds 0 and 2 can only come from the
 * primary constructor. invoke only delegates to render.
 */
package app.content

import androidx.lifecycle.w_2
import app.model.ContentCardItem
import app.state.PaneState
import app.ui.SharedComposables
import app.ui.content.ComposeHelpers
import app.textfield.j1_2
import app.compose.j_2
import x0.m_2
import x1.d0_2

class ComposableAdapter(
    private val modifier: m_2,
    private val size: Float,
    private val target: Any?,
    private val argument: Any?,
    private val callback: Function<*>,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<j_2, Int, Unit> {

    /**
     * Stores lifecycleOwner as target and state as argument, which is the order the kind 1 branch
     * casts them back in.
     */
    constructor(
        modifier: m_2,
        lifecycleOwner: w_2,
        size: Float,
        state: PaneState,
        onEvent: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) : this(modifier, size, lifecycleOwner, state, onEvent, changed, defaults, 1)

    /**
     * Stores text as target and label as argument. Kind 3 falls to the else branch, which expects
     * a d0_2 and a String in those slots.
     */
    constructor(
        modifier: m_2,
        text: d0_2,
        size: Float,
        onClick: Function0<*>,
        label: String,
        changed: Int,
        defaults: Int,
    ) : this(modifier, size, text, label, onClick, changed, defaults, 3)

    fun render(composer: j_2, changedFlags: Int) {
        // The changedFlags parameter is never read. Every branch instead passes the stored changed
        // with its lowest bit set, so 6 becomes 7. A value of the wrong class for the chosen kind
        // throws ClassCastException here, not at construction.
        when (kind) {
            0 -> ComposeHelpers.ContentCard(
                modifier,
                size,
                target as ContentCardItem,
                argument as Function3<ContentCardItem, j_2, Int, String>,
                callback as () -> Unit,
                composer,
                j1_2.F1(changed or 1),
                defaults,
            )

            1 -> SharedComposables.LifecyclePane(
                modifier,
                target as w_2,
                size,
                argument as PaneState,
                callback as (Any?) -> Unit,
                composer,
                j1_2.F1(changed or 1),
                defaults,
            )

            2 -> SharedComposables.NavigationPane(
                modifier,
                size,
                target as m4.r_2,
                argument as PaneState,
                callback as (Any?) -> Unit,
                composer,
                j1_2.F1(changed or 1),
                defaults,
            )

            else -> SharedComposables.LabeledPane(
                modifier,
                target as d0_2,
                size,
                callback as () -> Unit,
                argument as String,
                composer,
                j1_2.F1(changed or 1),
                defaults,
            )
        }
    }

    override fun invoke(composer: j_2, changed: Int) {
        render(composer, changed)
    }
}
