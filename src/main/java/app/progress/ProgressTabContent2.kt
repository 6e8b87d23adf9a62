/*
 * Holds every argument of a progress tab call so it can be replayed with a fresh composer. One
 * holder replays through ContextInitializer.ProgressTabContent and the other through
 * CardUtils.ProgressTabContentTablet. Both set bit 0 of changed before d0.j1_2.F1, pass changed1
 * through F1 unaltered and pass defaults as it is.
 */
package app.progress

import androidx.lifecycle.LifecycleOwner
import app.units.ContextInitializer
import cards.CardUtils

/**
 * The field order follows the parameter order of ContextInitializer.ProgressTabContent, so invoke
 * passes the fields straight through.
 */
class ProgressTabContentRestart(
    val modifier: x0.m_2,
    val lifecycleOwner: LifecycleOwner,
    val state: ProgressState,
    val horizontalPadding: Float,
    val onRefresh: () -> Unit,
    val isDesktop: Boolean,
    val onSummarySelected: () -> Unit,
    val onItemTapped: Function2<*, *, *>,
    val onSecondaryAction: Function1<*, *>,
    val onAction: Function2<*, *, *>,
    val onItemSelected: Function2<*, *, *>,
    val openPracticeTest: Function2<*, *, *>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (m0.j_2, Int) -> Unit {
    override fun invoke(p1: m0.j_2, p2: Int) {
        // The incoming composer p1 fills the composer slot; for example, changed 4 goes in as 5
        // and changed1 keeps its value.
        ContextInitializer.ProgressTabContent(
            this.modifier,
            this.lifecycleOwner,
            this.state,
            this.horizontalPadding,
            this.onRefresh,
            this.isDesktop,
            this.onSummarySelected,
            this.onItemTapped,
            this.onSecondaryAction,
            this.onAction,
            this.onItemSelected,
            this.openPracticeTest,
            p1,
            d0.j1_2.F1(this.changed or 1),
            d0.j1_2.F1(this.changed1),
            this.defaults
        )
    }
}

/**
 * Not interchangeable with the holder above: onSecondaryAction comes before horizontalPadding, and
 * onSummarySelected takes one argument, not none.
 */
class ProgressTabContentTabletRestart(
    val modifier: x0.m_2,
    val lifecycleOwner: LifecycleOwner,
    val state: ProgressState,
    val onSecondaryAction: Function1<*, *>,
    val horizontalPadding: Float,
    val onRefresh: () -> Unit,
    val isDesktop: Boolean,
    val onItemTapped: Function2<*, *, *>,
    val onSummarySelected: Function1<*, *>,
    val onAction: Function2<*, *, *>,
    val onItemSelected: Function2<*, *, *>,
    val openPracticeTest: Function2<*, *, *>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (m0.j_2, Int) -> Unit {
    override fun invoke(p1: m0.j_2, p2: Int) {
        // The flag handling is the same as in the phone holder, with arguments in the tablet
        // function's order.
        CardUtils.ProgressTabContentTablet(
            this.modifier,
            this.lifecycleOwner,
            this.state,
            this.onSecondaryAction,
            this.horizontalPadding,
            this.onRefresh,
            this.isDesktop,
            this.onItemTapped,
            this.onSummarySelected,
            this.onAction,
            this.onItemSelected,
            this.openPracticeTest,
            p1,
            d0.j1_2.F1(this.changed or 1),
            d0.j1_2.F1(this.changed1),
            this.defaults
        )
    }
}
