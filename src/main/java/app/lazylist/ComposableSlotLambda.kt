/*
 * Dispatches a restartable composable body on [kind]. Each branch casts [target] and [content] to
 * the types its callee expects and calls it with the composer, so one class can act as the restart
 * scope for many composables. LazyItemProvider.e registers an instance with kind 0 through
 * updateScope, so recomposing that scope calls e again with the same index and key. All fields are
 * set once in a constructor and are only read in invokeInternal.
 */
package app.lazylist

import actions.ScreenActions
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.ScreenActionsLambda
import com.landeto.redi.ui.components.payment.SubscriptionViewModel
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import com.landeto.redi.ui.tips.video.VideoTipDispatcherViewModel
import app.textfield.j1_2
import kotlin.jvm.internal.Lambda
import app.ui3.v0_2
import settings.SettingsCallbacks
import tips.VideoTipState
import to.i0
import to.i2_2
import uistate.ScreenUiState

/**
 * Restartable composable body shared by several call sites; [kind] selects the call it makes.
 */
@Suppress("UNCHECKED_CAST")
class ComposableSlotLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * kind picks the branch in invokeInternal, and any value other than 0 to 19 falls to the else
     * branch. Depending on kind, index holds an item index, a count, a pixel value or changed
     * bits.
     */
    val kind: Int
    val index: Int
    val target: Any?
    val content: Any?
    val flags: Int

    /** Emits [content] [index] times, each inside a box padded by [paddingValues]. */
    constructor(index: Int, flags: Int, paddingValues: v.i1_2, content: eo.c_2) : super(2) {
        // Kind is fixed at 19 here, so index is the number of items emitted and target holds the
        // padding values.
        this.kind = 19
        this.index = index
        this.target = paddingValues
        this.content = content
        this.flags = flags
    }

    /**
     * These fields match the next constructor's; only the positions of index and content differ,
     * so callers must pick the one that matches their argument order.
     */
    constructor(target: Any?, index: Int, content: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.index = index
        this.content = content
        this.flags = flags
    }

    constructor(target: Any?, content: Any?, index: Int, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.content = content
        this.index = index
        this.flags = flags
    }

    /**
     * Only kinds 2, 4, 8, 12 and 19 read the changed argument; the other kinds use the captured
     * index or flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        invokeInternal(composer, changed)
    }

    fun invokeInternal(composer: Composer, changed: Int) {
        when (kind) {
            // Kinds 0, 1, 3 and the else branch use index as the item index and pass flags with
            // its lowest bit set through F1.
            0 -> (target as LazyItemProvider).e(index, content!!, composer, j1_2.F1(flags or 1))
            1 -> (target as x.q_2).e(index, content!!, composer, j1_2.F1(flags or 1))
            // When changed masked with 0xb equals 2 and the composer is skipping, the body is
            // skipped: changed 6 gives 2 and skips, while 7 gives 3 and runs. Otherwise kind 2
            // rebuilds its changed value from flags. For example, flags 0x1C0 gives 6 from the
            // right shift and 0 from the left shift, and adding 0x40 makes 0x46.
            2 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (target as y.v_2).e(
                    index,
                    content!!,
                    composer,
                    ((flags shr 6) and 0xe) or 0x40 or ((flags shl 6) and 0x380),
                )
            }
            3 -> (target as z.s_2).e(index, content!!, composer, j1_2.F1(flags or 1))
            // Kind 4 passes flags shifted right by 6 and masked with 0x70, so flags 0x1C00 becomes
            // 0x70.
            4 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Bottom padding only, converted from the pixel value in [index]
                val paddingValues = androidx.compose.foundation.layout.a_2.d(
                    0.0f,
                    0.0f,
                    0.0f,
                    (target as p1.k1_2).N(index),
                    7,
                )
                (content as eo.c_2).invoke(paddingValues, composer, (flags shr 6) and 0x70)
            }
            // Kinds 5 to 18, except 8 and 12, pass index with its lowest bit set through F1 and
            // pass flags unchanged as the final argument.
            5 -> j1_2.D(target as g1.j0, content as Map<*, *>, composer, j1_2.F1(index or 1), flags)
            6 -> com.google.accompanist.permissions.g_2.a(
                target as com.google.accompanist.permissions.a_2,
                content as androidx.lifecycle.o_2,
                composer,
                j1_2.F1(index or 1),
                flags,
            )
            7 -> (target as m5.a_2).m(content as Modifier, composer, j1_2.F1(index or 1), flags)
            // Kind 8 takes bits from both fields: index masked with 0xe and flags masked with
            // 0x70. Index 3 and flags 0x35 give 0x2 and 0x30, so it passes 0x32.
            8 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (target as eo.c_2).invoke(content as v.b0_2, composer, (index and 0xe) or (flags and 0x70))
            }
            9 -> up.a_2.I(target as Modifier, content as hh.r_2, composer, j1_2.F1(index or 1), flags)
            10 -> y1.u_2.ScreenContent(
                target as ScreenActions,
                content as ScreenUiState,
                composer,
                j1_2.F1(index or 1),
                flags,
            )
            11 -> j1_2.SubscriptionSection(
                target as SubscriptionViewModel,
                content as ScreenActions,
                composer,
                j1_2.F1(index or 1),
                flags,
            )
            12 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val actions = target as ScreenActions
                // remember(actions) { ScreenActionsLambda(actions, 11) }
                composer.startReplaceableGroup(1157296644)
                val actionsChanged = composer.changed(actions)
                var onAction = composer.rememberedValue()
                // The lambda is rebuilt only when actions differs from the last composition or
                // nothing has been stored yet (Composer.Empty). With unchanged actions, R receives
                // the same instance on every recomposition.
                if (actionsChanged || onAction === Composer.Empty) {
                    onAction = ScreenActionsLambda(actions, 11)
                    composer.updateRememberedValue(onAction)
                }
                composer.endReplaceableGroup()
                // Kind 12 passes only flags masked with 0x70 and a trailing 0.
                y1.u_2.R(onAction as Function0<Unit>, content as eo.c_2, composer, flags and 0x70, 0)
            }
            // Unlike kind 12, kind 13 receives its callback ready-made in target and does not
            // remember it.
            13 -> y1.u_2.R(target as Function0<Unit>, content as eo.c_2, composer, j1_2.F1(index or 1), flags)
            14 -> kotlin.jvm.internal.p_2.a(
                target as v.x_2,
                content as x0.c_2,
                composer,
                j1_2.F1(index or 1),
                flags,
            )
            15 -> vd.b_2.b(
                target as ak.e_2,
                content as Function2<Composer, Int, Unit>,
                composer,
                j1_2.F1(index or 1),
                flags,
            )
            16 -> v0_2.VideoTipDispatcher(
                target as VideoTipDispatcherViewModel,
                content as VideoTipState,
                composer,
                j1_2.F1(index or 1),
                flags,
            )
            17 -> v0_2.SettingsContent(
                target as SettingsViewModel,
                content as SettingsCallbacks,
                composer,
                j1_2.F1(index or 1),
                flags,
            )
            18 -> wk.r_2.c(
                target as Function2<Composer, Int, Unit>,
                content as Function2<Composer, Int, Unit>,
                composer,
                j1_2.F1(index or 1),
                flags,
            )
            19 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Index 0 or below emits nothing. Each box is padded by target, and the loop
                // counter is passed to the content as its item argument.
                for (i2 in 0 until index) {
                    val modifier = androidx.compose.foundation.layout.a_2.u(Modifier, target as v.i1_2)
                    val itemContent = content as eo.c_2
                    // Inlined box layout around each item
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = v.t_2.c(o6.f_2.z, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = j1_2.A0(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val factory = r1.g_2.b
                    val materializer = androidx.compose.ui.layout.a_2.m(modifier)
                    if (composer.applier !is Applier<*>) {
                        j1_2.J0()
                    }
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    i0.H1(composer, measurePolicy, r1.g_2.f)
                    i0.H1(composer, localMap, r1.g_2.e)
                    val setCompositeKeyHash = r1.g_2.i
                    // The composite key hash is written only for a new node or when the remembered
                    // value differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    materializer.invoke(m4.b0_2.n(composer, "composer", composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The content gets flags shifted right by 9 and masked with 0x70, so flags
                    // 0xE000 gives 0x70.
                    itemContent.invoke(i2, composer, (flags shr 9) and 0x70)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            else -> i2_2.h(target as wk.l_2, index, content as eo.c_2, composer, j1_2.F1(flags or 1))
        }
    }
}
