/*
 * Draws one of two parts of the awards screen, chosen by the constructor that built it. Mode 0
 * draws the top bar and any other mode draws the awards content.
 */
package app.course.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ramcosta.composedestinations.navigation.DestinationsNavigator as ProfileNavigator
import app.ui3.AwardsContent
import app.ui3.AwardsTopBar

class AwardsContentLambda private constructor(
    private val mode: Int,
    private val state: State,
    private val onClick: (DisplayType) -> Unit,
    private val scope: ProfileNavigator,
    private val changed: Int
) {
    /**
     * Only the parameter order tells the two public constructors apart. Passing state first
     * selects mode 0, the top bar, and passing scope first selects mode 1, the content.
     */
    constructor(
        state: State,
        onClick: (DisplayType) -> Unit,
        scope: ProfileNavigator,
        changed: Int
    ) : this(0, state, onClick, scope, changed)
    constructor(
        scope: ProfileNavigator,
        state: State,
        onClick: (DisplayType) -> Unit,
        changed: Int
    ) : this(1, state, onClick, scope, changed)

    @Composable
    fun renderContent() {
        when (mode) {
            0 -> {
                // Remembered per navigator, so the back callback keeps its identity across
                // recompositions and only navigates up.
                val onBack = remember(scope) { { scope.navigateUp() } }
                AwardsTopBar(
                    selected = state.selectedDisplay,
                    onClick = onClick,
                    onBack = onBack
                )
            }
            else -> { AwardsContent(scope, state, onClick) }
        }
    }
}
