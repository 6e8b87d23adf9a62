/*
 * Builds the main activity's Compose content as a chain of nested composable lambdas, with the
 * index choosing the level. The secondary constructor starts at index 4, which shows a dialog
 * around content from index 3. Indexes 3, 2 and 1 each wrap the next lower index, and index 0
 * draws the main screen. Every level in the chain is built with the same activity and state, so
 * they all read one MainUiState.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.landeto.redi.ui.home.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * The index picks which level of the chain this instance composes. The arity 2 passed to Lambda
 * matches invoke's composer and change-flag arguments.
 */
class MainActivityContentLambda3(
    @JvmField val activity: MainActivity,
    @JvmField val state: State<*>,
    @JvmField val index: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Entry point for the outermost level, index 4, which is the dialog layer.
     */
    constructor(
        state: MutableState<*>,
        activity: MainActivity,
    ) : this(activity, state, 4)

    // Each branch skips to the end of its group when nothing changed and the composer allows skipping.
    fun content(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Worked case: changed = 6 gives 6 and 0xb = 2, so the group is skipped when
                // composer.skipping is true. changed = 3 gives 3, so it recomposes.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast throws ClassCastException if the state holds anything other than a
                    // MainUiState.
                    MainActivity.mainScreen(activity, state.value as MainUiState, composer, 64)
                }
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val navigator = activity.richTextNavigator
                    // The nested content is index 0, built over the same activity and state, so it
                    // redraws from whatever the state holds at that moment.
                    app.richtext.RichTextHost.navigatorHost(
                        navigator,
                        n2.h_2.L,
                        MainActivitySingletons.header,
                        MainScreenLambda.contentColor,
                        MainActivitySingletons.footer,
                        to.i0.y0(-1646849598, composer, MainActivityContentLambda3(activity, state, 0)),
                        composer,
                        221568,
                        0
                    )
                }
            }

            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    to.i0.M(to.i0.y0(-1913781102, composer, MainActivityContentLambda3(activity, state, 1)), composer, 6)
                }
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    y1.u_2.J0(to.i0.y0(-1801839043, composer, MainActivityContentLambda3(activity, state, 2)), composer, 6)
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The dialog is read from the state again on each recomposition of this level,
                    // not captured once.
                    val dialog = (state.value as MainUiState).dialog
                    // The dismiss callback is remembered and recreated only when the state changes.
                    composer.startReplaceableGroup(1157296644)
                    val stateChanged = composer.changed(state)
                    var onDismiss = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered in this slot yet, as on the
                    // first composition. A changed state object also forces a new callback, so the
                    // callback never keeps an old state.
                    if (stateChanged || onDismiss == Composer.Empty) {
                        onDismiss = r.v1_2(state, 9)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceableGroup()
                    to.i0.D(
                        onDismiss as Function0<*>,
                        dialog,
                        to.i0.y0(1045063019, composer, MainActivityContentLambda3(activity, state, 3)),
                        composer,
                        384
                    )
                }
            }
        }
    }

    /**
     * All five branches behave the same way: p1 must be a Composer and p2 a Number, or the casts
     * throw. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            1 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            2 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            3 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            else -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
