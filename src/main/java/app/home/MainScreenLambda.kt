/*
 * Supplies shared two-argument functions for Compose UI, each fixed by an index and exposed as a
 * companion singleton. invoke dispatches on the index. Most indexes forward a Composer and change
 * flags to content, which emits preview headers, cards, blocks, legal sign-in text and rich-text
 * samples. Indexes 0 and 18 return a value read inside a replaceable group, and index 1 returns a
 * Boolean from comparing courseId. Indexes 22 to 29 route to isSame, which compares one field of
 * two ItemState values.
 */
package app.home

import app.layout.SampleValue
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalContext
import app.callbacks.LegalLinkHandler
import app.design.SampleDocuments
import com.landeto.redi.R
import kotlin.jvm.internal.Lambda
import app.adaptive.PreviewActions
import analytics.LinkLocals
import analytics.LinkOpener
import app.screens2.CardPreviewSingletons
import app.content6.PreviewSurfaces
import app.textfield2.PreviewContent
import app.richtext.LinkConfig
import app.richtext.RichTextHost
import app.login2.ItemState
import richtext.RichText

/**
 * The index never changes after construction. It must match a branch in invoke, and for composable
 * indexes a branch in content, or the catch-all branches run instead.
 */
@OptIn(InternalComposeApi::class)
class MainScreenLambda(
    @JvmField val index: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Each index compares a single ItemState field, so two states that differ elsewhere still
     * count as the same. For example, sameLoading treats two states with equal isLoading but
     * different progress as equal. Index 29, and any index not listed, compares progress.
     */
    fun isSame(old: ItemState, new: ItemState): Boolean {
        return when (index) {
            22 -> old.key == new.key
            23 -> old.content == new.content
            24 -> old.metadata == new.metadata
            // Compares up.a_2.K0 applied to each item list, not the lists themselves.
            25 -> up.a_2.K0(old.items) == up.a_2.K0(new.items)
            26 -> old.isSelected == new.isSelected
            27 -> old.isEnabled == new.isEnabled
            28 -> old.isLoading == new.isLoading
            else -> old.progress == new.progress
        }
    }

    // Each branch skips to the end of its group when nothing changed and the composer allows skipping.
    fun content(composer: Composer, changed: Int) {
        when (index) {
            // Indexes 2, 3, 4 and 17 emit nothing at all; they only honour the skip check.
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each odd index from 5 to 15 passes its own PreviewSurfaces content slot to
                    // the same vb.a_2.F call. The other arguments stay at null, zero and 0.0f.
                    vb.a_2.F(null, null, 0L, 0L, null, 0.0f, PreviewSurfaces.headerContent, composer, 1572864, 63)
                }
            }

            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // color comes from the current value of the g0.y_2.a composition local through
                    // g0.x_2.c(), so it follows whatever an enclosing provider supplies. The cast
                    // throws if that local holds another type.
                    val color = (composer.consume(g0.y_2.a) as g0.x_2).c()
                    // Header with the upper-case title and no subtitle. Index 16 makes the same
                    // call with a subtitle and its fifth argument set to false, and index 8 adds
                    // PreviewActions.headerAction.
                    d0.j1_2.g(null, "SMALL MARKET SHARES", null, true, true, 0, c1.q_2(color), null, composer, 28080, 161)
                }
            }

            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    vb.a_2.F(null, null, 0L, 0L, null, 0.0f, PreviewSurfaces.headerWithActionContent, composer, 1572864, 63)
                }
            }

            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = (composer.consume(g0.y_2.a) as g0.x_2).c()
                    d0.j1_2.g(
                        null,
                        "SMALL MARKET SHARES",
                        null,
                        true,
                        true,
                        0,
                        c1.q_2(color),
                        PreviewActions.headerAction,
                        composer,
                        12610992,
                        33
                    )
                }
            }

            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    vb.a_2.F(null, null, 0L, 0L, null, 0.0f, PreviewSurfaces.iconRowContent, composer, 1572864, 63)
                }
            }

            10 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 10 uses the fixed c1.q_2.f instead of a composition-local value, so
                    // this row does not change with the surrounding provider.
                    val color = c1.q_2.f
                    d0.j1_2.M(
                        c1.q_2(color),
                        CardPreviewSingletons.icon,
                        null,
                        CardPreviewSingletons.label,
                        false,
                        false,
                        false,
                        false,
                        null,
                        composer,
                        3126,
                        500
                    )
                }
            }

            11 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    vb.a_2.F(null, null, 0L, 0L, null, 0.0f, PreviewSurfaces.cardContent, composer, 1572864, 63)
                }
            }

            12 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card takes the raw color for its fourth argument and a c1.q_2 wrapping
                    // c1.q_2.d for the fifth. CardPreviewSingletons.footer fills its last content
                    // slot.
                    val color = (composer.consume(g0.y_2.a) as g0.x_2).c()
                    val secondColor = c1.q_2.d
                    d0.j1_2.c(
                        null,
                        "Small Market Shares",
                        "Monopolistic Competition",
                        color,
                        c1.q_2(secondColor),
                        false,
                        false,
                        false,
                        0,
                        PreviewActions.cardAction,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        CardPreviewSingletons.footer,
                        composer,
                        805527984,
                        196608,
                        384,
                        4160961
                    )
                }
            }

            13 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    vb.a_2.F(null, null, 0L, 0L, null, 0.0f, PreviewSurfaces.colorBlockContent, composer, 1572864, 63)
                }
            }

            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = c1.q_2.f
                    val secondColor = c1.q_2.d
                    // Both colours here are fixed values, so the block looks the same under any
                    // provider. PreviewActions.blockAction is passed as its action.
                    d0.j1_2.i(null, color, c1.q_2(secondColor), PreviewActions.blockAction, composer, 3504, 1)
                }
            }

            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    vb.a_2.F(null, null, 0L, 0L, null, 0.0f, PreviewSurfaces.subtitledHeaderContent, composer, 1572864, 63)
                }
            }

            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = (composer.consume(g0.y_2.a) as g0.x_2).c()
                    d0.j1_2.g(
                        null,
                        "Small Market Shares",
                        "Monopolistic Competition",
                        true,
                        false,
                        0,
                        c1.q_2(color),
                        null,
                        composer,
                        28080,
                        161
                    )
                }
            }

            17 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The companion's widthFraction instance, which returns a modifier when
                    // invoked at index 18, is handed over as an argument here.
                    val modifier = y1.u_2.S1(x0.j_2.c, y1.u_2.P1(composer), widthFraction)
                    // The replaceable group brackets every read used to build the link handler.
                    // startReplaceableGroup and endReplaceableGroup must pair, or the composer's
                    // group structure breaks.
                    composer.startReplaceableGroup(-1431712266)
                    val linkOpener = composer.consume(LinkLocals.linkOpener) as LinkOpener
                    val context = composer.consume(LocalContext) as Context
                    val privacyPolicyUrl = kotlin.jvm.internal.p_2.Y1(R.string.privacy_policy_url, composer)
                    val termsUrl = kotlin.jvm.internal.p_2.Y1(R.string.terms_and_conditions_url, composer)
                    val purchaseTermsUrl = kotlin.jvm.internal.p_2.Y1(R.string.consumer_purchase_terms_url, composer)
                    // The handler gets the privacy policy, terms and purchase terms URLs from
                    // string resources, plus the link opener and context read just above.
                    val linkHandler = LegalLinkHandler(privacyPolicyUrl, termsUrl, purchaseTermsUrl, linkOpener, context)
                    composer.endReplaceableGroup()
                    // Only the handler is specific to this screen; the other LinkConfig arguments
                    // are fixed.
                    val linkConfig = LinkConfig(false, false, linkHandler, null, 991)
                    // The legal sign-in text is itself a string resource, rendered as rich text
                    // with linkConfig attached.
                    RichText.richText(
                        modifier,
                        kotlin.jvm.internal.p_2.Y1(R.string.sign_in_legal_text, composer),
                        null,
                        linkConfig,
                        null,
                        o6.f_2.M,
                        0.0f,
                        null,
                        null,
                        composer,
                        200704,
                        468
                    )
                }
            }

            20 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps SampleValue.instance in a ProvidedValue through r.p1_2.a.b and passes
                    // it in a one-element array alongside PreviewContent.providedContent.
                    vb.a_2.m(
                        arrayOf<ProvidedValue<*>>(r.p1_2.a.b(SampleValue.instance)),
                        PreviewContent.providedContent,
                        composer,
                        56
                    )
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Through invoke, only index 21 reaches this branch. It renders
                    // SampleDocuments.sample with PreviewContent.richTextContent.
                    RichTextHost.previewHost(SampleDocuments.sample, PreviewContent.richTextContent, composer, 54)
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                // Index 0 ignores p2. It reads the g0.d0_2.a composition local inside a
                // replaceable group and returns its a field wrapped in a new c1.q_2.
                composer.startReplaceableGroup(1376549891)
                // The cast throws ClassCastException if the provided value is not a c1.q_2.
                val color = (composer.consume(g0.d0_2.a) as c1.q_2).a
                composer.endReplaceableGroup()
                return c1.q_2(color)
            }

            1 -> {
                val old = p1 as MainUiState
                val new = p2 as MainUiState
                // Equality rests on courseId alone. Two states with the same course but different
                // other fields compare as equal, so a consumer using this as an equivalence sees
                // no change.
                return old.courseId == new.courseId
            }

            2 -> {
                // Each composable index passes p1 as a Composer and p2 as a Number. A wrong
                // argument type throws ClassCastException before content runs.
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            3 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            4 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            5 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            6 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            7 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            8 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            9 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            10 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            11 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            12 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            13 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            14 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            15 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            16 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            17 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            18 -> {
                val composer = p1 as Composer
                composer.startReplaceableGroup(-1616764721)
                // Index 18 also ignores p2. It returns a modifier built from x0.j_2.c and the
                // fraction 0.55f rather than Unit.
                val modifier = androidx.compose.foundation.layout.d_2.e(x0.j_2.c, 0.55f)
                composer.endReplaceableGroup()
                return modifier
            }

            19 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            20 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            21 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            // Indexes 22 to 28 and the catch-all branch all reach isSame, which picks the field by
            // the same index. Both p1 and p2 must be ItemState.
            22 -> return isSame(p1 as ItemState, p2 as ItemState)
            23 -> return isSame(p1 as ItemState, p2 as ItemState)
            24 -> return isSame(p1 as ItemState, p2 as ItemState)
            25 -> return isSame(p1 as ItemState, p2 as ItemState)
            26 -> return isSame(p1 as ItemState, p2 as ItemState)
            27 -> return isSame(p1 as ItemState, p2 as ItemState)
            28 -> return isSame(p1 as ItemState, p2 as ItemState)
            else -> return isSame(p1 as ItemState, p2 as ItemState)
        }
    }

    /**
     * One instance per index, created once with the companion. They can be shared because each
     * holds only its immutable index.
     */
    companion object {
        /**
         * Returns a value read from a composition local rather than emitting UI.
         */
        @JvmField
        val contentColor = MainScreenLambda(0)

        /**
         * Compares two MainUiState values by courseId only.
         */
        @JvmField
        val sameCourseId = MainScreenLambda(1)

        /**
         * noContent, noContentSecond, noContentThird and noContentFourth are separate instances,
         * but each composes nothing.
         */
        @JvmField
        val noContent = MainScreenLambda(2)

        @JvmField
        val noContentSecond = MainScreenLambda(3)

        @JvmField
        val noContentThird = MainScreenLambda(4)

        @JvmField
        val headerSurface = MainScreenLambda(5)

        @JvmField
        val header = MainScreenLambda(6)

        @JvmField
        val headerWithActionSurface = MainScreenLambda(7)

        @JvmField
        val headerWithAction = MainScreenLambda(8)

        @JvmField
        val iconRowSurface = MainScreenLambda(9)

        @JvmField
        val iconRow = MainScreenLambda(10)

        @JvmField
        val cardSurface = MainScreenLambda(11)

        @JvmField
        val card = MainScreenLambda(12)

        @JvmField
        val colorBlockSurface = MainScreenLambda(13)

        @JvmField
        val colorBlock = MainScreenLambda(14)

        @JvmField
        val subtitledHeaderSurface = MainScreenLambda(15)

        @JvmField
        val subtitledHeader = MainScreenLambda(16)

        @JvmField
        val noContentFourth = MainScreenLambda(17)

        /**
         * Invoked directly rather than composed. It returns the 0.55f-fraction modifier that
         * signInLegalText uses.
         */
        @JvmField
        val widthFraction = MainScreenLambda(18)

        @JvmField
        val signInLegalText = MainScreenLambda(19)

        @JvmField
        val providedContent = MainScreenLambda(20)

        @JvmField
        val richTextPreview = MainScreenLambda(21)

        /**
         * sameKey through sameProgress map, in order, to key, content, metadata, items,
         * isSelected, isEnabled, isLoading and progress.
         */
        @JvmField
        val sameKey = MainScreenLambda(22)

        @JvmField
        val sameContent = MainScreenLambda(23)

        @JvmField
        val sameMetadata = MainScreenLambda(24)

        @JvmField
        val sameItems = MainScreenLambda(25)

        @JvmField
        val sameSelected = MainScreenLambda(26)

        @JvmField
        val sameEnabled = MainScreenLambda(27)

        @JvmField
        val sameLoading = MainScreenLambda(28)

        @JvmField
        val sameProgress = MainScreenLambda(29)
    }
}
