/*
 * Stores up to eight untyped arguments and two flag words, and when invoked as a composable
 * function casts them back and calls one of four screens chosen by branch. Each secondary
 * constructor decides which argument goes into which slot, and render reads the slots in that same
 * order, so a constructor and its branch must be changed together.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.LifecycleOwner
import auth.AuthOption
import auth.AuthState
import cache.CacheDisciplineList
import app.ui3.ScreenComposables
import app.design.FormFactorColor
import app.adaptive.DeviceClass
import device.LocalAdaptiveLayoutSize
import dialog.DialogEventHandler
import dialog.DialogEventSink
import app.ui.handlers.EventHandler
import kotlin.jvm.internal.Lambda
import app.courses.NavigationKey
import screens.OnboardingComposables
import subjects.SubjectList
import viewmodel.CourseLambdaViewModel

/**
 * Branches 0, 2 and 3 run a screen again with its saved arguments; branch 1 draws the subject row.
 */
class ContentLambda private constructor(
    private val branch: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes branch as its last argument, so it serves 2 (auth buttons) and any other value
     * (account section); third must be an AuthOption for 2 and a DeviceClass otherwise.
     */
    constructor(
        owner: LifecycleOwner,
        state: AuthState,
        third: Any?,
        fourth: Any?,
        fifth: Function<*>,
        sixth: () -> Unit,
        seventh: Function<*>,
        eighth: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        branch: Int
    ) : this(branch, owner, state, third, fourth, fifth, sixth, seventh, eighth, changedFlags, defaultFlags)

    /**
     * Always builds branch 1 and swaps text and color so that text lands in the first slot,
     * matching the casts in render.
     */
    constructor(
        color: FormFactorColor,
        text: String,
        grid: CacheDisciplineList,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
        content: ComposableLambda,
        viewModel: CourseLambdaViewModel,
        handler: (Boolean) -> Unit,
        nav: NavigationKey
    ) : this(1, text, color, grid, onClick, content, viewModel, handler, nav, changedFlags, defaultFlags)

    /**
     * Always builds branch 0; value and changed fill the two flag words, so value is passed
     * through as-is and changed becomes the base for updateChangedFlags.
     */
    constructor(
        first: String,
        second: String,
        third: String,
        fourth: String,
        items: List<*>,
        fifth: String,
        iconResId: Int?,
        value: Int,
        events: DialogEventSink,
        changed: Int
    ) : this(0, first, second, third, fourth, fifth, items, iconResId, events, value, changed)

    @Composable
    fun render(composer: Composer?, changed: Int) {
        when (branch) {
            // Slot order follows the dialog constructor, so sixth (the items list) is passed
            // before fifth.
            0 -> OnboardingComposables.PersonalizationContentLegacy(
                primary as String?,
                secondary as String?,
                third as String?,
                fourth as String?,
                sixth as List<*>?,
                fifth as String?,
                seventh as Int?,
                changedFlags,
                eighth as DialogEventSink?,
                composer,
                updateChangedFlags(defaultFlags or 1)
            )

            1 -> {
                val color = secondary as FormFactorColor
                // Tablet layouts use tabletColor; every other device class uses the plain color.
                val width = if (LocalAdaptiveLayoutSize.current == DeviceClass.TABLET) {
                    color.tabletColor
                } else {
                    color.color
                }
                val modifier = Modifier.background(width, RectangleShape)
                val text = primary as String
                val grid = third as CacheDisciplineList
                val onClick = fourth as () -> Unit
                val onAction = fifth as (Composer?, Int) -> Unit
                val viewModel = sixth as CourseLambdaViewModel
                val handler = seventh as (Boolean) -> Unit
                val nav = eighth as NavigationKey
                Row(modifier = modifier) {
                    // The flags word keeps the 0xe bits of changedFlags, the 0x70 bits of
                    // defaultFlags shifted right by 24 and the 0x380 bits of defaultFlags shifted
                    // right by 12; for changedFlags 0x6 and defaultFlags 0x10080000 that gives 0x6
                    // | 0x10 | 0x80 = 0x96.
                    SubjectList(
                        text,
                        grid,
                        onClick,
                        EventHandler(4, viewModel, handler, nav),
                        composer,
                        (changedFlags and 0xe) or ((defaultFlags shr 24) and 0x70) or ((defaultFlags shr 12) and 0x380),
                        0
                    )
                    // Runs the stored content lambda inside the same Row after the subject list,
                    // so it is placed beside the list.
                    onAction.invoke(composer, 6)
                }
            }

            // Setting the lowest bit before updateChangedFlags marks the call as forced in the
            // Compose changed-flags encoding; the changed argument of render is never read in any
            // branch.
            2 -> ScreenComposables.showAuthButtons(
                primary as LifecycleOwner,
                secondary as AuthState,
                third as AuthOption,
                fourth as DeviceClass,
                fifth as (Any?) -> Unit,
                sixth as () -> Unit,
                seventh as () -> Unit,
                eighth as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            else -> ScreenComposables.showAccountSection(
                primary as LifecycleOwner,
                secondary as AuthState,
                third as DeviceClass,
                fourth as () -> Unit,
                fifth as () -> Unit,
                sixth as () -> Unit,
                seventh as (Any?) -> Unit,
                eighth as DialogEventHandler,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
