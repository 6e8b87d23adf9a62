/*
 * Composable body that forwards all its captured screen values, plus the composer, to
 * ScreenComposables.SettingsScreen. It holds no state of its own, so each call passes the same
 * constructor values. topBarOffset has its lowest bit set before
 * RecommendationsEngine.changedFlags converts it. recentList is converted as given, and
 * scrollPosition is passed unchanged.
 */
package app.progress

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.screen.ScreenDependencies
import app.textfield.RecommendationsEngine
import app.ui3.ScreenComposables

internal class ScreenContent(
    private val modifier: Modifier,
    private val lifecycle: LifecycleOwner,
    private val progressState: ProgressState,
    private val onEvent: Function1<*, *>,
    private val topPadding: Float,
    private val onLearnMoreClick: Function0<*>,
    private val onSafeDownloadMode: Boolean,
    private val selectedCard: Function2<*, *, *>,
    private val items: Function1<*, *>,
    private val onToggleText: Function2<*, *, *>,
    private val onFillBackGround: Function2<*, *, *>,
    private val bottomPadding: Function2<*, *, *>,
    private val dependencies: ScreenDependencies,
    private val topBarOffset: Int,
    private val recentList: Int,
    private val scrollPosition: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Example: a topBarOffset of 6 becomes 7 before conversion, while an odd value such as 5
        // stays 5.
        ScreenComposables.SettingsScreen(
            modifier,
            lifecycle,
            progressState,
            onEvent,
            topPadding,
            onLearnMoreClick,
            onSafeDownloadMode,
            selectedCard,
            items,
            onToggleText,
            onFillBackGround,
            bottomPadding,
            dependencies,
            p1,
            RecommendationsEngine.changedFlags(topBarOffset or 1),
            RecommendationsEngine.changedFlags(recentList),
            scrollPosition
        )
    }

}
