/*
 * Draws a subscription purchase screen, choosing its content by variant, from a SubscriptionState
 * and callbacks passed in at construction. In variant 0 it branches on the status in
 * state.contentData. The three finished statuses show a message, spacing, a plan selector unless
 * the status is SUCCESS, and an optional button. PENDING builds a column that hands modifier,
 * state and context to i0.v. LOADING delegates to up.a_2.K, and any other status draws nothing.
 * Every other variant lays out a padded list whose content is a SubscriptionScreenContent with
 * variant 0, which in turn creates this class again with variant 0 for its status item.
 */
package app.ui.lists

import android.content.Context
import app.paywall.SubscriptionState2
import com.landeto.redi.data.payment.SubscriptionState
import app.ui2.r6_2
import app.ui2.s6_2
import kotlin.jvm.internal.p_2
import to.i0
import app.ui4.l_2
import x0.m_2

/**
 * Composable body: [variant] 0 renders the purchase status item, any other value
 * lays out the subscription screen inside its constraints.
 */
class SubscriptionItemContent(
    private val state: SubscriptionState,
    private val onPlanSelected: (Int) -> Unit,
    private val flags: Int,
    private val onAction: () -> Unit,
    private val onRetry: () -> Unit,
    private val modifier: m_2,
    private val context: Context,
    private val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The receiver argument is never read. composerArg and changedArg are cast inside each branch,
     * so passing values of other types throws ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        // root is the starting value handed to every layout helper below, including the spacers,
        // the full-width button and the column materializer.
        val root = x0.j_2.c
        when (variant) {
            0 -> {
                val composer = composerArg as m0.j_2
                val changed = (changedArg as Number).toInt()
                // The body runs unless the masked bits equal exactly 16 and composer.r() is true.
                // For example, changed = 0x10 gives 0x10 and 0x51 = 16, so only composer.v() is
                // called, while changed = 0x11 gives 17 and the body runs.
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    // message stays null when messageRes is null, which leads to empty text below.
                    var message: String? = null
                    when (state.contentData.status) {
                        // Each composer.e call in this branch has a matching composer.F call: the
                        // pair inside the messageArg block, the pair around the non-success block,
                        // and the F after the button.
                        SubscriptionState2.SUCCESS, SubscriptionState2.FAILURE, SubscriptionState2.CANCELLED -> {
                            composer.e(1947276695)
                            val messageRes = state.contentData.messageRes
                            if (messageRes != null) {
                                // The argument is passed as its toString() form in a one-element
                                // array, so any non-null type is accepted.
                                if (state.contentData.messageArg != null) {
                                    composer.e(-1092017669)
                                    message = p_2.Z1(
                                        messageRes,
                                        arrayOf<Any?>(state.contentData.messageArg.toString()),
                                        composer
                                    )
                                    composer.F()
                                } else {
                                    // Without messageArg, only messageRes and the key are passed.
                                    message = s.b_2.i(composer, -1092017400, messageRes, composer)
                                }
                            }
                            // A missing message resource therefore still draws the text element,
                            // with an empty string.
                            val text = message ?: ""
                            vd.b_2.D(
                                null, text, null, false, (composer.y(s6_2.b) as r6_2).i, null, 0L, null, null, null,
                                0L, null, i2.l_2(3), 0, false, 0, 0, null, null, null, null, composer, 0, 0, 0,
                                2093037
                            )
                            // One value sets both gaps, the one after the text and the one after
                            // the plan selector, so changing it changes both.
                            val spacing = 4f
                            androidx.compose.foundation.layout.a_2.e(
                                androidx.compose.foundation.layout.a_2.x(root, 0.0f, spacing, 1),
                                composer,
                                6
                            )
                            composer.e(1947277640)
                            // Because the outer branch also admits SUCCESS, this block runs only
                            // for FAILURE and CANCELLED. It adds the selector plus a second
                            // spacer.
                            if (state.contentData.status != SubscriptionState2.SUCCESS) {
                                // Flags are shifted and masked before being passed. For example,
                                // flags = 0x2000 gives 0x2000 shr 9 = 0x10, and 0x10 and 0x70 =
                                // 0x10.
                                y1.u_2.A0(state.contentData, onPlanSelected, false, composer, flags shr 9 and 0x70, 4)
                                androidx.compose.foundation.layout.a_2.e(
                                    androidx.compose.foundation.layout.a_2.x(root, 0.0f, spacing, 1),
                                    composer,
                                    6
                                )
                            }
                            composer.F()
                            val buttonTextRes = state.contentData.buttonTextRes
                            // No button is drawn when buttonTextRes is null, whatever the status.
                            if (buttonTextRes != null) {
                                val label = p_2.Y1(buttonTextRes, composer)
                                val textColor = c1.q_2.f
                                val backgroundColor = ck.p_2.i
                                // The click target depends on status: SUCCESS calls onAction,
                                // while FAILURE and CANCELLED call onRetry.
                                vd.b_2.C(
                                    androidx.compose.foundation.layout.d_2.e(root, 1.0f), label, textColor, null,
                                    backgroundColor, 0L, false, false, null,
                                    if (state.contentData.status == SubscriptionState2.SUCCESS) onAction else onRetry,
                                    composer, 24966, 488
                                )
                            }
                            composer.F()
                        }
                        SubscriptionState2.PENDING -> {
                            composer.e(1947278540)
                            // Column layout holding the pending content
                            composer.e(-483455358)
                            val measurePolicy = v.a0_2.a(l_2.c, o6.f_2.L, composer)
                            composer.e(-1323940314)
                            val keyHash = d0.j1_2.A0(composer)
                            val localMap = composer.z()
                            val factory = r1.g_2.b
                            val materializer = androidx.compose.ui.layout.a_2.m(root)
                            // When composer.s() is not an m0.d_2, d0.j1_2.J0() is called before
                            // the layout node is built.
                            if (composer.s() !is m0.d_2) {
                                d0.j1_2.J0()
                            }
                            composer.q()
                            // composer.l() chooses between passing the node factory to composer.t
                            // and calling composer.A.
                            if (composer.l()) {
                                composer.t(factory)
                            } else {
                                composer.A()
                            }
                            i0.H1(composer, measurePolicy, r1.g_2.f)
                            i0.H1(composer, localMap, r1.g_2.e)
                            val setKeyHash = r1.g_2.i
                            // The key hash is written again only when composer.l() is true or
                            // composer.f() differs from the current keyHash.
                            if (composer.l() || composer.f() != keyHash) {
                                m4.b0_2.r(keyHash, composer, keyHash, setKeyHash)
                            }
                            m4.b0_2.t(0, materializer, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
                            // Only the lowest bits of flags are kept, then 0x240 is added. For
                            // example, flags = 0x7 gives 0x6 or 0x240 = 0x246.
                            i0.v(modifier, state, context, composer, flags and 0xe or 0x240)
                            composer.F()
                            composer.G()
                            composer.F()
                            composer.F()
                            composer.F()
                        }
                        SubscriptionState2.LOADING -> {
                            composer.e(1947278701)
                            up.a_2.K(composer, 0)
                            composer.F()
                        }
                        else -> {
                            // Statuses not listed above get only an empty e/F pair and draw
                            // nothing.
                            composer.e(1947278804)
                            composer.F()
                        }
                    }
                }
            }
            else -> {
                // The same mask test as in variant 0 decides whether the layout body runs.
                val composer = composerArg as m0.j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.a_2.q(root)
                    val alignment = o6.f_2.M
                    // The vertical spacing between list items comes from the j.c value of the
                    // object returned by ck.b_2.b(composer).
                    val arrangement = l_2.h(ck.b_2.b(composer).j.c)
                    // The first three values are 0. Only the fourth, read from
                    // ck.b_2.b(composer).d, is non-zero.
                    val padding = androidx.compose.foundation.layout.a_2.d(0.0f, 0.0f, 0.0f, ck.b_2.b(composer).d, 7)
                    // The arguments are reordered for SubscriptionScreenContent: state, onAction,
                    // onRetry, modifier and context fill its first to fifth slots, and
                    // onPlanSelected becomes its onNavigate.
                    p_2.m(
                        fillModifier, null, padding, false, arrangement, alignment, null, false,
                        SubscriptionScreenContent(flags, 0, state, onAction, onRetry, modifier, context, onPlanSelected),
                        composer, 196608, 202
                    )
                }
            }
        }
    }
}
