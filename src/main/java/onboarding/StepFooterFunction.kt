/*
 * Builds a column whose first child is a box holding a scrollable list and whose optional second
 * child is a primary button. The column and the box each go through the same composer sequence of
 * policy, locals and hash. A single scrollState links the list to the scrollbar modifier on the
 * box. The list rows come from MultiActionFunction. The button label depends on targetCard and
 * initialIndex, and the click action is kept in the composer so it is rebuilt only when needed.
 */
package onboarding

import `in`.x_2
import android.content.Context
import com.landeto.redi.R
import components.CardUtils
import app.callbacks.MultiActionFunction
import app.textfield.j1_2
import app.profile.question.AnonymousOnBoarding
import app.profile.question.AuthenticatedUserOnBoarding
import app.profile.question.DelegatingAction
import app.profile.question.SelectionState
import app.profile.question.UpdateSettings
import kotlin.jvm.internal.p_2
import app.compose.j_2
import app.compose.t3_2
import m4.b0_2
import modifiers.ModifierBlock
import app.handlers.g_2
import app.onboarding.StudyType
import app.design.GridDimensions
import to.i0
import app.ui4.l_2
import app.ui4.t_2

/**
 * Lays out the selection list in a column, with an optional continue button below it.
 */
class StepFooterFunction(
    val onDismiss: Long,
    val showFooterButton: Boolean,
    val targetCard: StudyType,
    val initialIndex: SelectionState?,
    val showProgress: Boolean,
    val enabled: Boolean,
    val onContinue: () -> Unit,
    ignoredFlags: Int,
    val confirmTitle: Int,
    val iconLabel: t3_2,
    val badgeType: Float,
    val badgeCount: Context,
    val loadMoreThreshold: List<Any?>,
    val onLoadMore: (Any?) -> Unit
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        // Skipping needs the masked bits to equal 2 and composer.r() to be true. With changed 2
        // the row can skip, while with changed 3 the masked value is 3 and it never skips.
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            val modifierCompanion = x0.j_2.c
            val columnModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
            composer.e(-483455358)
            // columnPolicy, columnHash and columnLocals are computed before the node calls below
            // and are then written through i0.H1 and b0_2.r.
            val columnPolicy = v.a0_2.a(l_2.c, o6.f_2.L, composer)
            composer.e(-1323940314)
            val columnHash = j1_2.A0(composer)
            val columnLocals = composer.z()
            val constructor = g_2.b
            val columnContent = androidx.compose.ui.layout.a_2.m(columnModifier)
            // j1_2.J0() runs when composer.s() is not an m0.d_2, and execution continues
            // afterwards either way.
            if (composer.s() !is m0.d_2) {
                j1_2.J0()
            }
            composer.q()
            // composer.l() chooses between composer.t(constructor) and composer.A(). The same test
            // also forces the hash write below.
            if (composer.l()) {
                composer.t(constructor)
            } else {
                composer.A()
            }
            val setMeasurePolicy = g_2.f
            i0.H1(composer, columnPolicy, setMeasurePolicy)
            val setLocals = g_2.e
            i0.H1(composer, columnLocals, setLocals)
            val setHash = g_2.i
            // b0_2.r runs when composer.l() is true or when composer.f() differs from columnHash.
            if (composer.l() || composer.f() != columnHash) {
                b0_2.r(columnHash, composer, columnHash, setHash)
            }
            b0_2.t(0, columnContent, b0_2.n(composer, "composer", composer), composer, 2058660585)
            // The same scrollState goes to both CardUtils.scrollbar and p_2.m, so the scrollbar
            // and the list share one state.
            val scrollState = j1_2.i1(0, 3, composer)
            val listModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
            // iconLabel.value must be a List, or the cast throws. ModifierBlock(5, badgeType) is
            // added only above four entries: five entries get it, four do not.
            val boxModifier = CardUtils.scrollbar(
                CardUtils.thenIf(
                    listModifier,
                    (iconLabel.value as List<*>).size > 4,
                    ModifierBlock(5, badgeType)
                ),
                scrollState,
                onDismiss,
                false,
                28
            )
            composer.e(733328855)
            // The box repeats the column's sequence with boxPolicy, boxLocals and boxHash, reusing
            // the same constructor and setters.
            val boxPolicy = t_2.c(o6.f_2.z, false, composer)
            composer.e(-1323940314)
            val boxHash = j1_2.A0(composer)
            val boxLocals = composer.z()
            val boxContent = androidx.compose.ui.layout.a_2.m(boxModifier)
            if (composer.s() !is m0.d_2) {
                j1_2.J0()
            }
            composer.q()
            if (composer.l()) {
                composer.t(constructor)
            } else {
                composer.A()
            }
            // b0_2.z receives the box policy and locals with the setters the column passed to
            // i0.H1. When it returns true, b0_2.r runs just as it does when composer.f() differs
            // from boxHash.
            if (b0_2.z(composer, "composer", composer, boxPolicy, setMeasurePolicy, composer, boxLocals, setLocals) ||
                composer.f() != boxHash
            ) {
                b0_2.r(boxHash, composer, boxHash, setHash)
            }
            // The box content is invoked with changed 0.
            boxContent.invoke(b0_2.n(composer, "composer", composer), composer, 0)
            composer.e(2058660585)
            // The list is offset at the top by the current grid's spacing.top, and its rows are
            // produced by MultiActionFunction from iconLabel, badgeCount, targetCard,
            // loadMoreThreshold and onLoadMore.
            p_2.m(
                androidx.compose.foundation.layout.a_2.z(
                    modifierCompanion,
                    0.0f,
                    GridDimensions.currentGridDimensions(composer).spacing.top,
                    0.0f,
                    0.0f,
                    13
                ),
                scrollState,
                null,
                false,
                null,
                null,
                null,
                false,
                MultiActionFunction(
                    iconLabel,
                    badgeCount,
                    targetCard,
                    loadMoreThreshold,
                    onLoadMore
                ),
                composer,
                0,
                252
            )
            // These calls run in this fixed F, G, F, F order after the list and before
            // composer.e(2045065651). Keep them in step with the composer.e calls above whenever
            // that sequence changes.
            composer.F()
            composer.G()
            composer.F()
            composer.F()
            composer.e(2045065651)
            // Only the label, modifier, click action and button depend on showFooterButton. b0_2.A
            // runs in both cases.
            if (showFooterButton) {
                // These when expressions have no else branch, so a new StudyType or
                // SelectionState value needs its own branch here.
                val label: String? = when (targetCard) {
                    // STUDY_SUBJECTS always uses the step 0 continue label.
                    StudyType.STUDY_SUBJECTS -> s.b_2.i(
                        composer, 41064804, R.string.onboarding_step0_continue_label, composer)
                    // For STUDY_COURSES and NOT_SELECTED, initialIndex decides the label.
                    StudyType.STUDY_COURSES, StudyType.NOT_SELECTED -> {
                        composer.e(41065002)
                        val stepLabel = when (initialIndex) {
                            UpdateSettings -> {
                                composer.e(41065087)
                                // For UpdateSettings, showProgress true gives the save changes
                                // string, and false gives the literal Close.
                                val closeLabel = if (showProgress) p_2.Y1(R.string.save_changes_label, composer) else "Close"
                                composer.F()
                                closeLabel
                            }
                            // Anonymous, authenticated and null states all share the step 1
                            // continue label.
                            AnonymousOnBoarding, AuthenticatedUserOnBoarding, null -> s.b_2.i(
                                composer, 41065511, R.string.onboarding_step1_continue_label, composer)
                        }
                        composer.F()
                        stepLabel
                    }
                }
                // The button starts from d_2.e(modifierCompanion, 1.0f) and then takes the grid's
                // spacing.horizontal and spacing.bottom.
                val buttonModifier = androidx.compose.foundation.layout.a_2.z(
                    androidx.compose.foundation.layout.a_2.x(
                        androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                        GridDimensions.currentGridDimensions(composer).spacing.horizontal,
                        0.0f,
                        2
                    ),
                    0.0f, 0.0f, 0.0f, GridDimensions.currentGridDimensions(composer).spacing.bottom, 7)
                // Remembers the click action, recreating it only when onContinue changes
                composer.e(1157296644)
                val continueChanged = composer.H(onContinue)
                var onClick = composer.f()
                // A new DelegatingAction is stored when onContinue changed or when composer.f()
                // returns x_2.p. Otherwise the stored object is reused, and the cast below assumes
                // it is a () -> Unit.
                if (continueChanged || onClick == x_2.p) {
                    onClick = DelegatingAction(27, onContinue)
                    composer.B(onClick)
                }
                composer.F()
                // confirmTitle shl 6 and 0x380 keeps only the bits that land in 0x380. For
                // example, confirmTitle 5 gives 320, and 320 and 896 is 256.
                CardUtils.primaryButton(
                    buttonModifier,
                    null,
                    enabled,
                    label,
                    onClick as () -> Unit,
                    composer,
                    confirmTitle shl 6 and 0x380,
                    2
                )
            }
            // b0_2.A is reached whether or not the footer button was built, after
            // composer.e(2045065651).
            b0_2.A(composer)
        }
    }
}
