/*
 * Renders subscription plan content for a SubscriptionState, using the state, two callbacks and a
 * changed flag word captured at construction. Variants 0 and 1 draw one list item: a title from
 * the plan resources, spacing, the plan options wired to onSelect, spacing again, and a primary
 * button wired to onAction. Every other variant builds a LazyColumn whose content is a
 * SubscriptionListContent made from the same four captured values. The captured changed word
 * differs from the per-call flags that invoke receives. Only the per-call flags decide whether
 * content is emitted, while the captured word is reshaped into flags for the nested calls.
 */
package app.ui.lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.AppTheme
import app.design.ButtonColors
import com.landeto.redi.data.payment.SubscriptionState
import app.textfield.SubscriptionListContent
import app.ui2.r6_2
import app.ui2.s6_2
import i2.l_2
import kotlin.jvm.internal.Lambda
import o6.LayoutAlignments
import executors.CommonUi
import y1.SharedSections

// Subscription plan content: list items (variants 0 and 1) or the whole plan list.
class SubscriptionPlanLambda(
    @JvmField val state: SubscriptionState,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val onAction: Function0<*>,
    @JvmField val variant: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The two branches differ only in spacing, which is 20.dp for variant 0 and 4.dp otherwise,
     * and in the keys passed to composer.e.
     */
    fun renderItem(scope: LazyItemScope, composer: Composer, changedFlags: Int) {
        val modifier = Modifier
        val state = this.state
        var buttonText: String? = null
        when (variant) {
            0 -> {
                if ((changedFlags and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val titleRes = state.planContent.titleRes
                    val title: String?
                    if (titleRes == null) {
                        title = null
                    } else {
                        val id = titleRes.toInt()
                        // When a titleArgument is present, its toString() is passed as the single
                        // format argument. For example, an argument of 3 becomes "3".
                        if (state.planContent.titleArgument != null) {
                            composer.e(571998383)
                            title = stringResource(id, arrayOf(state.planContent.titleArgument.toString()), composer)
                            composer.F()
                        } else {
                            composer.e(571998612)
                            title = stringResource(id, composer)
                            composer.F()
                        }
                    }
                    val bodyStyle = (composer.consume(s6_2.b) as r6_2).i
                    CommonUi.StyledText(
                        null, title ?: "", null, false,
                        TextStyle.a(16646143, 0L, 0L, 0L, 15.sp, null, bodyStyle, null, null, null, null, null), null,
                        0L, null, null, null, 0L, null, l_2(3), 0, false, 0, 0, null, null, null, null, composer, 0,
                        0, 0, 2093037,
                    )
                    val spacing = 20.dp
                    // The same spacing value is used for both calls that surround the plan
                    // options.
                    a_2.e(d_2.g(modifier, spacing), composer, 6)
                    // The option flags come from the captured changed, not from changedFlags. Bits
                    // 10 to 12 move to bits 4 to 6 and 0x180 is added, so changed = 0x400 yields
                    // 0x10 or 0x180 = 0x190.
                    SharedSections.SubscriptionPlanOptions(
                        state.planContent, onSelect, false, composer, ((changed shr 6) and 0x70) or 0x180, 0,
                    )
                    a_2.e(d_2.g(modifier, spacing), composer, 6)
                    val buttonRes = state.planContent.buttonTextRes
                    // A null buttonTextRes leaves buttonText null, so the button gets an empty
                    // label.
                    if (buttonRes != null) {
                        buttonText = stringResource(buttonRes.toInt(), composer)
                    }
                    // Bits 7 to 9 of the captured changed shift up to bits 28 to 30. For example,
                    // changed = 0x80 gives 0x10000000 or 0x6186 = 0x10006186.
                    CommonUi.PrimaryButton(
                        d_2.e(modifier, 1.0f), buttonText ?: "", Color.f, null, ButtonColors.primary, 0L, false, false,
                        null, onAction, composer, ((changed shl 21) and 0x70000000) or 0x6186, 488,
                    )
                }
            }
            else -> {
                if ((changedFlags and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val titleRes = state.planContent.titleRes
                    val title: String?
                    if (titleRes == null) {
                        title = null
                    } else {
                        val id = titleRes.toInt()
                        if (state.planContent.titleArgument != null) {
                            composer.e(-1068548294)
                            title = stringResource(id, arrayOf(state.planContent.titleArgument.toString()), composer)
                            composer.F()
                        } else {
                            composer.e(-1068548065)
                            title = stringResource(id, composer)
                            composer.F()
                        }
                    }
                    val bodyStyle = (composer.consume(s6_2.b) as r6_2).i
                    CommonUi.StyledText(
                        null, title ?: "", null, false,
                        TextStyle.a(16646143, 0L, 0L, 0L, 15.sp, null, bodyStyle, null, null, null, null, null), null,
                        0L, null, null, null, 0L, null, l_2(3), 0, false, 0, 0, null, null, null, null, composer, 0,
                        0, 0, 2093037,
                    )
                    val spacing = 4.dp
                    a_2.e(d_2.g(modifier, spacing), composer, 6)
                    SharedSections.SubscriptionPlanOptions(
                        state.planContent, onSelect, false, composer, ((changed shr 6) and 0x70) or 0x180, 0,
                    )
                    a_2.e(d_2.g(modifier, spacing), composer, 6)
                    val buttonRes = state.planContent.buttonTextRes
                    if (buttonRes != null) {
                        buttonText = stringResource(buttonRes.toInt(), composer)
                    }
                    CommonUi.PrimaryButton(
                        d_2.e(modifier, 1.0f), buttonText ?: "", Color.f, null, ButtonColors.primary, 0L, false, false,
                        null, onAction, composer, ((changed shl 21) and 0x70000000) or 0x6186, 488,
                    )
                }
            }
        }
    }

    /**
     * Variants 0 and 1 render a single item. Any other value renders the whole list, and a wrongly
     * typed argument throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0, 1 -> {
                renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            else -> {
                // The BoxWithConstraintsScope is cast only to check its type, and its constraints
                // are not read.
                p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // This is the same 0x51 mask test as in renderItem, applied to the per-call flags.
                if ((changedFlags and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val modifier = a_2.q(Modifier)
                    val alignment = LayoutAlignments.columnAlignment
                    // Items are spaced by listSpacing, and the list is padded only at the bottom,
                    // by contentBottomPadding. Both values come from AppTheme.dimensions.
                    val arrangement = Arrangement.spacedBy(AppTheme.dimensions(composer).spacing.listSpacing)
                    // The four captured values pass unchanged into SubscriptionListContent, which
                    // supplies the list content.
                    LazyColumn(
                        modifier, null, PaddingValues(bottom = AppTheme.dimensions(composer).contentBottomPadding),
                        false, arrangement, alignment, null, false,
                        SubscriptionListContent(state, onSelect, changed, onAction), composer, 196608, 202,
                    )
                }
                Unit
            }
        }
    }
}
