/*
 * Draws subscription paywall content from a SubscriptionState, with variant choosing the piece.
 * invoke draws variant 0 itself as a column: a leading a_2.e call, an optional headline, an
 * optional description and a closing up.a_2.K call. Every other variant is cast to LazyItemScope
 * and sent to itemContent, whose branches draw a boxed label with text, an image, or headline and
 * description text. Each branch first checks the changed flags and composer.r(). Where a
 * composer.e(key) opens before an optional text, a composer.F() after it runs whether or not that
 * text is drawn.
 */
package app.paywall

import androidx.compose.foundation.lazy.LazyItemScope
import com.landeto.redi.R
import com.landeto.redi.data.payment.SubscriptionState
import app.textfield.j1_2
import app.ui2.r6_2
import app.ui2.s6_2
import app.ui2.y3_2
import app.ui2.z3_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import paymentimage.SubscriptionImages

// Variant 0 is the column content of a BoxWithConstraints; all other variants are lazy list items.
class SubscriptionLazyContent(
    @JvmField val subscriptionState: SubscriptionState,
    @JvmField val variant: Int
) : Lambda<Unit>(3), Function3<Any, m0.j_2, Int, Unit> {

    /**
     * itemScope is typed Any so that one class can take both scope kinds; the casts below fix its
     * real type per variant.
     */
    override fun invoke(
        itemScope: Any,
        composer: m0.j_2,
        changed: Int
    ) {
        // Only variant 0 stays here. Any other value, including a negative one, is cast to
        // LazyItemScope, so a scope of another type with a nonzero variant throws
        // ClassCastException.
        when (variant) {
            0 -> {
                // Nothing is done with the cast result. It only makes variant 0 fail with
                // ClassCastException unless it gets a v.x_2.
                itemScope as v.x_2
                // This skip test is shared by every branch. With changed = 0x10, masking with 0x51
                // gives 16, so if composer.r() is true only composer.v() runs. With changed = 0x11
                // the mask gives 0x11, so the content is drawn.
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    // columnModifier wraps baseModifier through layout.a_2.q and feeds the node
                    // content, while the first child below builds its modifier from baseModifier
                    // directly.
                    val baseModifier = x0.j_2.c
                    val columnModifier = androidx.compose.foundation.layout.a_2.q(baseModifier)
                    val horizontalAlignment = o6.f_2.M
                    // The arrangement comes from ck.b_2.b(composer).j.c rather than from a
                    // constant.
                    val verticalArrangement = v.l_2.h(ck.b_2.b(composer).j.c)
                    composer.e(-483455358)
                    val measurePolicy = v.a0_2.a(verticalArrangement, horizontalAlignment, composer)
                    composer.e(-1323940314)
                    val compositeKeyHash = j1_2.A0(composer)
                    val localMap = composer.z()
                    val nodeFactory = r1.g_2.b
                    val skippableContent = androidx.compose.ui.layout.a_2.m(columnModifier)
                    // Precondition: composer.s() must be an m0.d_2. Otherwise j1_2.J0() is called
                    // and a NullPointerException ends the branch before anything is drawn.
                    if (composer.s() !is m0.d_2) {
                        j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.q()
                    // composer.l() chooses between composer.t(nodeFactory) and composer.A(), so
                    // nodeFactory is passed on the first path only.
                    if (composer.l()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.A()
                    }
                    // These H1 calls follow that branch, so measurePolicy (with r1.g_2.f) and
                    // localMap (with r1.g_2.e) are passed on both paths.
                    to.i0.H1(composer, measurePolicy, r1.g_2.f)
                    to.i0.H1(composer, localMap, r1.g_2.e)
                    val setCompositeKeyHash = r1.g_2.i
                    // m4.b0_2.r runs when composer.l() is true or when composer.f() differs from
                    // the j1_2.A0 hash. With l() false and equal hashes it is skipped.
                    if (composer.l() || composer.f() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // skippableContent is handed over only after the node and hash steps, together
                    // with the constant 2058660585.
                    m4.b0_2.t(0, skippableContent, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
                    // The first child is a_2.e on baseModifier passed through d_2.g with 24.
                    // Variant 3 and the final fallback branch start with the same call.
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.g(baseModifier, 24),
                        composer,
                        6
                    )
                    val headlineRes = subscriptionState.contentData.headlineRes
                    // This e/F pair runs even when headlineRes is null, so the calls stay matched
                    // on both paths.
                    composer.e(-390647392)
                    if (headlineRes != null) {
                        // The resource is converted with toInt() and resolved through p_2.Y1. The
                        // headline uses size 40 here and the description uses 20.
                        val headline = kotlin.jvm.internal.p_2.Y1(headlineRes.toInt(), composer)
                        val headlineSize = gk.k0(up.a_2.j1(40))
                        vd.b_2.D(
                            null, headline, null, false,
                            x1.d0_2.a(
                                16777211, 0L, 0L, 0L, 0L, null, fk.f_2.H(composer).b, null, null, c2.d0_2.i,
                                null, null
                            ),
                            headlineSize, 0L, null, null, null, 0L, null, i2.l_2(3), 0, false, 0, 1,
                            null, null, null, null, composer, 0, 1572864, 0, 2027469
                        )
                    }
                    composer.F()
                    val descriptionRes = subscriptionState.contentData.descriptionRes
                    // The description mirrors the headline with its own e key; a null
                    // descriptionRes draws nothing but still passes through e and F.
                    composer.e(-390646977)
                    if (descriptionRes != null) {
                        val description = kotlin.jvm.internal.p_2.Y1(descriptionRes.toInt(), composer)
                        val descriptionSize = gk.k0(up.a_2.j1(20))
                        vd.b_2.D(
                            null, description, null, false, fk.f_2.H(composer).h, descriptionSize, 0L, null, null,
                            null, 0L, null, i2.l_2(3), 0, false, 0, 0, null, null, null, null, composer, 0, 0, 0,
                            2093005
                        )
                    }
                    composer.F()
                    // up.a_2.K comes after both texts, so it is last in the column whether or not
                    // either text exists.
                    up.a_2.K(composer, 0)
                    // The trailing F, G, F, F run has the same order as the box-closing runs in
                    // variants 1 and 6 of itemContent.
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()
                }
            }

            else -> itemContent(itemScope as LazyItemScope, composer, changed)
        }
    }

    /**
     * Draws one lazy-list item. invoke never routes variant 0 here, but because this function is
     * public, a direct call with 0 lands in the else branch.
     */
    fun itemContent(itemScope: LazyItemScope, composer: m0.j_2, changed: Int) {
        // textAlignment, boxScope and contentAlignment are read once before the when, but only
        // variants 1 and 6 use them; baseModifier is used by every branch.
        val textAlignment = o6.f_2.G
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val contentAlignment = o6.f_2.z
        // Only variant 6 writes headlineText. It stays null when headlineRes is null and is then
        // replaced by an empty string.
        var headlineText: String? = null
        val baseModifier = x0.j_2.c
        when (variant) {
            1 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    // The box modifier is baseModifier passed through d_2.e with 1.0f and then
                    // d_2.g with 24. Variant 6 builds the same one.
                    val boxModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                        24
                    )
                    // m4.b0_2.p yields the box measure policy from contentAlignment and false. Its
                    // -1323940314 argument matches the second composer.e key in invoke's column.
                    val measurePolicy = m4.b0_2.p(composer, 733328855, contentAlignment, false, composer, -1323940314)
                    val compositeKeyHash = j1_2.A0(composer)
                    val localMap = composer.z()
                    val nodeFactory = r1.g_2.b
                    val skippableContent = androidx.compose.ui.layout.a_2.m(boxModifier)
                    // This is the same precondition as in invoke: anything other than an m0.d_2
                    // from composer.s() ends in a NullPointerException.
                    if (composer.s() !is m0.d_2) {
                        j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.A()
                    }
                    to.i0.H1(composer, measurePolicy, r1.g_2.f)
                    to.i0.H1(composer, localMap, r1.g_2.e)
                    val setCompositeKeyHash = r1.g_2.i
                    if (composer.l() || composer.f() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // m4.b0_2.y takes the place of invoke's m4.b0_2.t for skippableContent, with
                    // the same 2058660585 constant.
                    m4.b0_2.y(composer, "composer", composer, skippableContent, composer, 0, 2058660585)
                    // In this variant the R.string.subscription label is always drawn, at size 14,
                    // with style field j, and aligned by boxScope.a with textAlignment.
                    val label = kotlin.jvm.internal.p_2.Y1(R.string.subscription, composer)
                    val labelSize = gk.k0(up.a_2.j1(14))
                    val typography = s6_2.b
                    val labelStyle = (composer.y(typography) as r6_2).j
                    vd.b_2.D(
                        boxScope.a(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), textAlignment),
                        label, null, false, labelStyle, labelSize, 0L, null, null, null, 0L, null, i2.l_2(3), 0,
                        false, 0, 0, null, null, null, null, composer, 0, 0, 0, 2093004
                    )
                    // The headline and description calls come after this closing run, not between
                    // the label and it.
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()
                    val headlineRes = subscriptionState.contentData.headlineRes
                    composer.e(-38848438)
                    if (headlineRes != null) {
                        val headline = kotlin.jvm.internal.p_2.Y1(headlineRes.toInt(), composer)
                        val headlineSize = gk.k0(up.a_2.j1(40))
                        vd.b_2.D(
                            null, headline, null, false,
                            x1.d0_2.a(
                                16777211, 0L, 0L, 0L, 0L, null, (composer.y(typography) as r6_2).b, null, null,
                                c2.d0_2.i, null, null
                            ),
                            headlineSize, 0L, null, null, null, 0L, null, i2.l_2(3), 0, false, 0, 1, null,
                            null, null, null, composer, 0, 1572864, 0, 2027469
                        )
                    }
                    composer.F()
                    // Unlike the headline, the description here has no composer.e/F pair around
                    // its null check.
                    val descriptionRes = subscriptionState.contentData.descriptionRes
                    if (descriptionRes != null) {
                        val description = kotlin.jvm.internal.p_2.Y1(descriptionRes.toInt(), composer)
                        val descriptionSize = gk.k0(up.a_2.j1(20))
                        vd.b_2.D(
                            null, description, null, false, (composer.y(typography) as r6_2).h, descriptionSize,
                            0L, null, null, null, 0L, null, i2.l_2(3), 0, false, 0, 0, null, null, null, null,
                            composer, 0, 0, 0, 2093005
                        )
                    }
                }
            }

            // Variant 2 draws only the image. Its modifier comes from a_2.b with the value
            // composer.y gives for z3_2.a; it has a null content description and the constant 384.
            // Variants 4 and 5 are identical.
            2 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val image = subscriptionState.contentData.image
                    SubscriptionImages.SubscriptionImage(
                        androidx.compose.ui.draw.a_2.b(baseModifier, ck.g_2.c(composer.y(z3_2.a) as y3_2)),
                        image,
                        null,
                        composer,
                        384,
                        0
                    )
                }
            }

            // Variant 3 is the smaller text item: the first-child call, then the headline at size
            // 32 and the description at 16, instead of 40 and 20.
            3 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.g(baseModifier, 24),
                        composer,
                        6
                    )
                    val headlineRes = subscriptionState.contentData.headlineRes
                    composer.e(1519362163)
                    if (headlineRes != null) {
                        val headline = kotlin.jvm.internal.p_2.Y1(headlineRes.toInt(), composer)
                        val headlineSize = gk.k0(up.a_2.j1(32))
                        vd.b_2.D(
                            null, headline, null, false,
                            x1.d0_2.a(
                                16777211, 0L, 0L, 0L, 0L, null, (composer.y(s6_2.b) as r6_2).b, null, null,
                                c2.d0_2.i, null, null
                            ),
                            headlineSize, 0L, null, null, null, 0L, null, i2.l_2(3), 0, false, 0, 1, null,
                            null, null, null, composer, 0, 1572864, 0, 2027469
                        )
                    }
                    composer.F()
                    val descriptionRes = subscriptionState.contentData.descriptionRes
                    if (descriptionRes != null) {
                        val description = kotlin.jvm.internal.p_2.Y1(descriptionRes.toInt(), composer)
                        val descriptionSize = gk.k0(up.a_2.j1(16))
                        val descriptionStyle = (composer.y(s6_2.b) as r6_2).h
                        // Here the description style is built through x1.d0_2.a with up.a_2.j1(18)
                        // in its fifth slot, which the descriptions of variants 0 and 1 do not
                        // pass.
                        vd.b_2.D(
                            null, description, null, false,
                            x1.d0_2.a(
                                16646143, 0L, 0L, 0L, up.a_2.j1(18), null, descriptionStyle, null, null, null,
                                null, null
                            ),
                            descriptionSize, 0L, null, null, null, 0L, null, i2.l_2(3), 0, false, 0, 0, null,
                            null, null, null, composer, 0, 0, 0, 2093005
                        )
                    }
                }
            }

            4, 5 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val image = subscriptionState.contentData.image
                    SubscriptionImages.SubscriptionImage(
                        androidx.compose.ui.draw.a_2.b(baseModifier, ck.g_2.c(composer.y(z3_2.a) as y3_2)),
                        image,
                        null,
                        composer,
                        384,
                        0
                    )
                }
            }

            // Variant 6 reuses variant 1's box, but the label shows only for SUBSCRIBED, and the
            // description comes from the whole state rather than from descriptionRes.
            6 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val boxModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                        24
                    )
                    val measurePolicy = m4.b0_2.p(composer, 733328855, contentAlignment, false, composer, -1323940314)
                    val compositeKeyHash = j1_2.A0(composer)
                    val localMap = composer.z()
                    val nodeFactory = r1.g_2.b
                    val skippableContent = androidx.compose.ui.layout.a_2.m(boxModifier)
                    if (composer.s() !is m0.d_2) {
                        j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.A()
                    }
                    to.i0.H1(composer, measurePolicy, r1.g_2.f)
                    to.i0.H1(composer, localMap, r1.g_2.e)
                    val setCompositeKeyHash = r1.g_2.i
                    if (composer.l() || composer.f() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    m4.b0_2.y(composer, "composer", composer, skippableContent, composer, 0, 2058660585)
                    composer.e(1947274396)
                    // For any status other than SUBSCRIBED the box is left empty, while the e/F
                    // pair around the check still runs.
                    if (subscriptionState.contentData.status == SubscriptionStatus.SUBSCRIBED) {
                        val label = kotlin.jvm.internal.p_2.Y1(R.string.subscription, composer)
                        val labelSize = gk.k0(up.a_2.j1(14))
                        val labelStyle = (composer.y(s6_2.b) as r6_2).j
                        vd.b_2.D(
                            boxScope.a(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), textAlignment),
                            label, null, false, labelStyle, labelSize, 0L, null, null, null, 0L, null,
                            i2.l_2(3), 0, false, 0, 0, null, null, null, null, composer, 0, 0, 0, 2093004
                        )
                    }
                    // This first F closes the status check's composer.e; the F, G, F, F after it
                    // match the closing run of variant 1.
                    composer.F()
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()
                    val headlineRes = subscriptionState.contentData.headlineRes
                    if (headlineRes != null) {
                        headlineText = kotlin.jvm.internal.p_2.Y1(headlineRes.toInt(), composer)
                    }
                    // Unlike the other branches, the headline call always runs here, drawing an
                    // empty string when headlineRes is null.
                    val headline = headlineText ?: ""
                    val headlineSize = gk.k0(up.a_2.j1(40))
                    val typography = s6_2.b
                    vd.b_2.D(
                        null, headline, null, false,
                        x1.d0_2.a(
                            16777211, 0L, 0L, 0L, 0L, null, (composer.y(typography) as r6_2).b, null, null,
                            c2.d0_2.i, null, null
                        ),
                        headlineSize, 0L, null, null, null, 0L, null, i2.l_2(3), 0, false, 0, 1, null, null, null,
                        null, composer, 0, 1572864, 0, 2027469
                    )
                    // The description comes from j1_2.buildSubscriptionText with the state and an
                    // empty string, and is drawn with vd.b_2.E rather than D.
                    val description = j1_2.buildSubscriptionText(subscriptionState, "", composer)
                    val descriptionSize = gk.k0(up.a_2.j1(20))
                    val descriptionStyle = (composer.y(typography) as r6_2).h
                    vd.b_2.E(
                        null, description, null, false,
                        x1.d0_2.a(
                            16646143, 0L, 0L, 0L, up.a_2.j1(18), null, descriptionStyle, null, null, null, null,
                            null
                        ),
                        descriptionSize, 0L, null, null, null, 0L, null, i2.l_2(3), 0, false, 0, 0, null, null,
                        null, null, composer, 0, 0, 0, 2093005
                    )
                }
            }

            7 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val image = subscriptionState.contentData.image
                    // Variant 7 uses c0.g_2.a(18) in place of the z3_2.a-based value, and it
                    // passes 0 where variants 2, 4 and 5 pass 384.
                    val imageModifier = androidx.compose.ui.draw.a_2.b(baseModifier, c0.g_2.a(18))
                    val status = subscriptionState.contentData.status
                    composer.e(1947276130)
                    // Only SUCCESS gets the accessibility string. Every other status, SUBSCRIBED
                    // included, gets an empty string and never null, unlike the null passed by
                    // variants 2, 4 and 5.
                    val contentDescription = if (status == SubscriptionStatus.SUCCESS)
                        kotlin.jvm.internal.p_2.Y1(R.string.video_payment_success_accessibility, composer) else ""
                    composer.F()
                    SubscriptionImages.SubscriptionImage(imageModifier, image, contentDescription, composer, 0, 0)
                }
            }

            else -> {
                // This fallback covers 8 and above, negatives, and 0 on a direct call. It draws
                // the first-child call and a size-40 headline, with no description and no e/F pair
                // around the null check.
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.g(baseModifier, 24),
                        composer,
                        6
                    )
                    val headlineRes = subscriptionState.contentData.headlineRes
                    if (headlineRes != null) {
                        val headline = kotlin.jvm.internal.p_2.Y1(headlineRes.toInt(), composer)
                        val headlineSize = gk.k0(up.a_2.j1(40))
                        vd.b_2.D(
                            null, headline, null, false,
                            x1.d0_2.a(
                                16777211, 0L, 0L, 0L, 0L, null, (composer.y(s6_2.b) as r6_2).b, null, null,
                                c2.d0_2.i, null, null
                            ),
                            headlineSize, 0L, null, null, null, 0L, null, i2.l_2(3), 0, false, 0, 1, null,
                            null, null, null, composer, 0, 1572864, 0, 2027469
                        )
                    }
                }
            }
        }
    }
}
