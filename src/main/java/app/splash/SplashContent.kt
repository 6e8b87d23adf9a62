/*
 * Composable body that lays out an outer column holding a main content column and, only when
 * secondary content is present, a sized element followed by a secondary content column. It rereads
 * the zoom stage, flag and content states and derives two values from the zoom stage through
 * q.h_2.a. It uses those values to choose corner shapes and conditional modifiers for the columns.
 * Every column goes through the same composer steps: open groups, check composer.s(), create or
 * reuse the node, set measure policy, locals and hash, then run its content. The content callbacks
 * receive the state values, SplashActionLambda actions, cached callbacks tied to zoomStageState,
 * and bits repacked from changedFlags.
 */
package app.splash

import content.Loadable
import content.Loaded
import app.design.AnchorPosition
import app.design.ShapeTokens
import lambdas.GroupedLambda
import app.progress2.thenIf

/**
 * States are read through .value on every invoke, so one instance reflects their current values
 * rather than those at construction.
 */
class SplashContent(
    private val zoomPadding: Float,
    private val contentShape: c0.f_2,
    private val zoomStageState: m0.m1_2<ZoomStage?>,
    private val secondaryContentState: m0.t3_2<Loadable?>,
    private val flagState: m0.m1_2<Boolean>,
    private val scrollState: r.w2_2,
    private val mainContentState: m0.t3_2<Loadable?>,
    private val mainContent: (Loadable?, Loadable?, Boolean, Boolean, () -> Any?, Boolean, () -> Any?, m0.j_2, Int) -> Unit,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val spacerSize: Float,
    private val secondaryContent: (Loadable, Boolean, Boolean, () -> Any?, Boolean, () -> Any?, m0.j_2, Int) -> Unit
) : (v.x_2, m0.j_2, Int) -> Unit {

    /**
     * The changed bits decide whether the body runs: when the masked bits equal 18 and
     * composer.r() holds, only composer.v() is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: v.x_2, composer: m0.j_2, changed: Int) {
        var dirty = changed
        // Bits 0xe of changed say nothing about scope when they are zero, so composer.H(scope)
        // fills them with 4 or 2.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.H(scope)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && composer.r()) {
            composer.v()
        } else {
            // For example, a containerWidth of 400 gives a target of 400 in the Main stage and 200
            // in any other stage or none.
            val containerWidth = scope.c()
            // Full width while the main stage is shown, half width otherwise
            val animatedZoomValue =
                if (currentZoomStage(zoomStageState) != null && zoomStageState.value == ZoomStage.Main) {
                    containerWidth
                } else 0.5F * containerWidth
            val animatedZoomPadding = q.h_2.a(
                animatedZoomValue,
                up.a_2.d2(800, 0, null, 6),
                "mainContentZoomInWrap",
                composer,
                432,
                8
            )
            val stage = zoomStageState.value
            // Targets zoomPadding only in the Main stage and 0 otherwise.
            val animatedPadding = q.h_2.a(
                if (stage != null && zoomStageState.value == ZoomStage.Main) zoomPadding else 0.0F,
                up.a_2.d2(800, 0, null, 6),
                "mainContentZoomPadding",
                composer,
                432,
                8
            )
            val uiStateValue = secondaryContentState.value
            // The Bottom-side shape applies only while secondary content exists and the first
            // animated value is under 95% of containerWidth. For example, a width of 400 sets the
            // threshold at 380, so an animated value of 390 keeps the full contentShape.
            val roundedCornerShape =
                if (uiStateValue != null &&
                    (animatedZoomPadding.value as m2.d_2).b.compareTo(0.95F * containerWidth) < 0
                ) ShapeTokens.applySideShape(contentShape, AnchorPosition.Bottom)
                else contentShape
            // The secondary column always uses the Top-side shape.
            val animatedHorizontalPadding = ShapeTokens.applySideShape(contentShape, AnchorPosition.Top)
            val companion = x0.j_2.c

            // Mode 0 of PaddingModifierLambda, applied only while the flag is set and no zoom
            // stage is chosen.
            val modifier = companion.thenIf(
                isFlagSet(flagState) && zoomStageState.value == null,
                PaddingModifierLambda(scrollState, zoomPadding)
            )

            // Outer column
            composer.e(-483455358)
            val arrangement = v.l_2.c
            val alignment = o6.f_2.L
            val measurePolicy = v.a0_2.a(arrangement, alignment, composer)
            composer.e(-1323940314)
            val hash = d0.j1_2.A0(composer)
            val localMap = composer.z()
            val factory = r1.g_2.b
            val columnContent = androidx.compose.ui.layout.a_2.m(modifier)
            // composer.s() must be an m0.d_2; otherwise d0.j1_2.J0() runs and a
            // NullPointerException is thrown. The same check guards each column.
            if (composer.s() !is m0.d_2<*>) {
                d0.j1_2.J0()
                throw NullPointerException()
            }
            composer.q()
            // composer.l() picks between composer.t(factory) and composer.A(); the hash setter
            // below also runs whenever composer.l() holds.
            if (composer.l()) {
                composer.t(factory)
            } else {
                composer.A()
            }
            val setMeasurePolicy = r1.g_2.f
            to.i0.H1(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = r1.g_2.e
            to.i0.H1(composer, localMap, setLocalMap)
            val setHash = r1.g_2.i
            // Otherwise the hash setter runs only when the value from composer.f() differs from
            // hash.
            if (composer.l() || composer.f() != hash) {
                m4.b0_2.r(hash, composer, hash, setHash)
            }
            // Invokes the outer column's content with key 2058660585.
            m4.b0_2.t(0, columnContent, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
            val colorScheme = g0.y_2.a

            // Main content column
            val mainModifier = androidx.compose.ui.draw.a_2.b(
                androidx.compose.foundation.a_2.d(
                    companion,
                    (composer.y(colorScheme) as g0.x_2).a(),
                    roundedCornerShape
                ).thenIf(
                    mainContentState.value is Loaded,
                    GroupedLambda(21, animatedZoomPadding, animatedPadding)
                ),
                roundedCornerShape
            )
            // Main column: its background uses roundedCornerShape, and GroupedLambda(21, ...) is
            // added only once main content is Loaded.
            composer.e(-483455358)
            val mainMeasurePolicy = v.a0_2.a(arrangement, alignment, composer)
            composer.e(-1323940314)
            val mainHash = d0.j1_2.A0(composer)
            val mainLocalMap = composer.z()
            val mainColumnContent = androidx.compose.ui.layout.a_2.m(mainModifier)
            if (composer.s() !is m0.d_2<*>) {
                d0.j1_2.J0()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.t(factory)
            } else {
                composer.A()
            }
            // Here m4.b0_2.z receives both the measure policy and locals setters. Its result, or a
            // changed composer.f() value, triggers the hash setter.
            if (m4.b0_2.z(composer, "composer", composer, mainMeasurePolicy, setMeasurePolicy, composer, mainLocalMap, setLocalMap) ||
                composer.f() != mainHash
            ) {
                m4.b0_2.r(mainHash, composer, mainHash, setHash)
            }
            mainColumnContent.invoke(m4.b0_2.n(composer, "composer", composer), composer, 0)
            composer.e(2058660585)
            val mainValue = mainContentState.value
            val secondaryValue = secondaryContentState.value
            val flag = isFlagSet(flagState)
            val isEnabled = enabled
            val mainAction = SplashActionLambda.MAIN_CONTENT_ACTION
            val isMain = zoomStageState.value == ZoomStage.Main
            // Key 1157296644 caches the main callback. It is rebuilt by m4.b0_2.g(zoomStageState,
            // 14, composer) when zoomStageState changed or the slot holds `in`.x_2.p; otherwise
            // the stored one is reused.
            composer.e(1157296644)
            val stageChanged = composer.H(zoomStageState)
            val remembered = composer.f()
            val empty = `in`.x_2.p
            val onMainAction =
                if (stageChanged || remembered == empty) m4.b0_2.g(zoomStageState, 14, composer) else remembered
            composer.F()
            // For example, a changedFlags of 0 passes 0x6000 as the last argument, while 0x40000
            // passes 0x7000 because only its shift by 6 survives the masks.
            mainContent(
                mainValue,
                secondaryValue,
                flag,
                isEnabled,
                mainAction,
                isMain,
                onMainAction as () -> Any?,
                composer,
                (changedFlags shr 6 and 0x1c00) or 0x6000 or (changedFlags shr 3 and 0x1c00000)
            )
            // These four calls end the main column, matching its three composer.e calls and the
            // node begun by composer.q().
            composer.F()
            composer.G()
            composer.F()
            composer.F()

            // Secondary content column, shown only when there is secondary content
            val uiStateValueAfter = secondaryContentState.value
            // Key 570336800 is opened on both paths, whether or not secondary content exists.
            composer.e(570336800)
            if (uiStateValueAfter != null) {
                // An element sized by spacerSize separates the two columns.
                androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.d_2.j(companion, spacerSize),
                    composer,
                    0
                )
                // Mode 1 of PaddingModifierLambda, with containerWidth as the padding, applied
                // only when main content is Loaded in the Main stage. For example, a width of 400
                // minus an animated 250 gives 150.
                val secondaryModifier = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.a_2.d(
                        companion,
                        (composer.y(colorScheme) as g0.x_2).a(),
                        animatedHorizontalPadding
                    ).thenIf(
                        mainContentState.value is Loaded && zoomStageState.value == ZoomStage.Main,
                        PaddingModifierLambda(containerWidth, animatedZoomPadding)
                    ),
                    animatedHorizontalPadding
                )
                composer.e(-483455358)
                val secondaryMeasurePolicy = v.a0_2.a(arrangement, alignment, composer)
                composer.e(-1323940314)
                val secondaryHash = d0.j1_2.A0(composer)
                val secondaryLocalMap = composer.z()
                val secondaryColumnContent = androidx.compose.ui.layout.a_2.m(secondaryModifier)
                if (composer.s() !is m0.d_2<*>) {
                    d0.j1_2.J0()
                    throw NullPointerException()
                }
                composer.q()
                if (composer.l()) {
                    composer.t(factory)
                } else {
                    composer.A()
                }
                if (m4.b0_2.z(composer, "composer", composer, secondaryMeasurePolicy, setMeasurePolicy, composer, secondaryLocalMap, setLocalMap) ||
                    composer.f() != secondaryHash
                ) {
                    m4.b0_2.r(secondaryHash, composer, secondaryHash, setHash)
                }
                secondaryColumnContent.invoke(m4.b0_2.n(composer, "composer", composer), composer, 0)
                composer.e(2058660585)
                val secondaryFlag = isFlagSet(flagState)
                val secondaryEnabled = enabled
                val associatedAction = SplashActionLambda.ASSOCIATED_CONTENT_ACTION
                val isAssociated = zoomStageState.value == ZoomStage.Associated
                composer.e(1157296644)
                val secondaryStageChanged = composer.H(zoomStageState)
                val secondaryRemembered = composer.f()
                // This uses the same caching as the main callback, under tag 15. The condition is
                // written inverted but selects the same cases.
                val onSecondaryAction =
                    if (!secondaryStageChanged && secondaryRemembered != empty) secondaryRemembered
                    else m4.b0_2.g(zoomStageState, 15, composer)
                composer.F()
                // With changedFlags 0 the last argument is 0xc00. Bits 0x70000000 of changedFlags
                // shift into 0x380000, and bits 0x70000 shift into 0x380.
                val shifted = changedFlags shr 9
                secondaryContent(
                    uiStateValueAfter,
                    secondaryFlag,
                    secondaryEnabled,
                    associatedAction,
                    isAssociated,
                    onSecondaryAction as () -> Any?,
                    composer,
                    (shifted and 0x380000) or ((shifted and 0x380) or 0xc00)
                )
                m4.b0_2.x(composer)
            }
            m4.b0_2.A(composer)
        }
    }
}
