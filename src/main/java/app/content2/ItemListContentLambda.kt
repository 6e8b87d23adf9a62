/*
 * Composable content callbacks chosen by kind. Kind 0 draws one CardTypeSection per card type,
 * kind 1 draws one CardRow per card, and kind 2 shows an anchored popup only while its visible
 * flag is true. Both list kinds follow the same steps: work out which arguments changed, skip when
 * neither did, and remember the click callback so it is rebuilt only when the handler, index or
 * item changes. The items, lookup and flags slots change meaning with the kind, so each branch
 * casts them differently.
 */
package app.content2

import app.settings.ui.ComposeContentLambda
import app.compose.Composer
import app.compose.MutableState
import app.course.progress.CardType
import app.decode.MathUtils
import app.layout.Alignments
import app.learn.CardDisplayItem
import app.ui2.ColorScheme2
import app.ui2.ContentColorHolder
import app.ui2.ContentColorLocal
import app.material.TextStyle2
import app.overlay.PopupContentLambda
import app.popup.Popups
import app.compose.StateHolder
import app.support.ComposableLambdas
import app.ui.subjects.SubjectCard
import app.ui3.ScreenComposables
import app.unit.DensityScale
import app.unit.DpValue
import app.units.ContextInitializer
import app.view.Modifier
import app.view.ModifierCompanion
import java.util.SortedMap

class ItemListContentLambda private constructor(
    private val kind: Int,
    private val items: Any?,
    private val lookup: Any?,
    private val flags: Any?,
    private val onItemClick: Function<*>,
    private val changed: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    constructor(
        items: List<*>,
        lookup: Any?,
        flags: Any?,
        onItemClick: Function2<*, *, *>,
        changed: Int,
        kind: Int
    ) : this(kind, items, lookup, flags, onItemClick, changed)

    /**
     * Popup form: it fixes kind 2 and stores the density in items, the dismiss callback in lookup,
     * the offset state in flags and the selection handler in onItemClick.
     */
    constructor(
        density: DensityScale,
        onDismiss: Function0<*>,
        changed: Int,
        offsetState: MutableState,
        onSelect: Function1<*, *>
    ) : this(2, density, onDismiss, offsetState, onSelect, changed)

    /**
     * For kinds 0 and 1, p1 is the item scope and p2 the index. For kind 2, p2 is the visibility
     * flag and p1 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0, 1 -> render(p1, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            else -> {
                val visible = p2 as Boolean
                val composer = p3 as Composer
                if (visible) {
                    val alignment = Alignments.popupAnchor
                    val density = items as DensityScale
                    val offsetState = flags as MutableState
                    // The offset state's Dp value is converted to whole pixels through the stored
                    // density, then combined with 0 to give the popup offset.
                    val offset = kotlin.jvm.internal.p_2.l(0, density.roundToPx((offsetState.value as DpValue).value))
                    val onDismiss = lookup as Function0<*>
                    // The changed mask passed to the popup keeps bits of this mask shifted right
                    // by three and masked with 0x380, plus 0x6006. For example, changed 0x1C00
                    // gives 0x380 | 0x6006 = 0x6386.
                    Popups.AnchoredPopup(
                        alignment, offset, onDismiss, null,
                        ComposableLambdas.composableLambda(
                            1047258383, composer,
                            PopupContentLambda(onItemClick as Function1<*, *>, onDismiss, changed, offsetState, 2)
                        ),
                        composer, ((changed shr 3) and 0x380) or 0x6006, 8
                    )
                }
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun render(
        scope: Any?,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // Bits in mask 14 describe the scope. When they are zero, the composer is asked
                // and 4 (changed) or 2 (same) is added.
                val chainedChanged = if ((changed and 14) == 0) {
                    changed or if (composer.changed(scope)) 4 else 2
                } else {
                    changed
                }
                // Bits in mask 112 describe the index in the same way: 32 if changedInt reports a
                // change, 16 otherwise.
                val chainedChanged2 = if ((changed and 112) == 0) {
                    chainedChanged or if (composer.changedInt(index)) 32 else 16
                } else {
                    chainedChanged
                }
                // The work is skipped only when the masked value is 146 (2 + 16 + 128), meaning
                // both arguments are the same and bit 128 came from the caller, and the composer
                // also allows skipping.
                if ((chainedChanged2 and 731) != 146 || !composer.isSkipping()) {
                    val cardType = (items as List<*>)[index] as CardType

                    val sortedMap = lookup as SortedMap<Any?, Any?>
                    // The cards for this type come from the sorted map. A type with no entry gets
                    // an empty list rather than null.
                    val list = sortedMap[cardType]?.let { it as List<*> } ?: emptyList<Any?>()

                    // The modifier stored in flags is combined with the clipShape read from the
                    // ColorScheme2 local.
                    val modifier = androidx.compose.ui.draw.a_2.b(
                        flags as Modifier,
                        (composer.consume(ColorScheme2.local) as ContentColorLocal).clipShape
                    )
                    // Boxed so the Object overload of changed() is used
                    val boxedIndex: Any = index
                    // This group must stay balanced. The callback is rebuilt when the handler,
                    // index or card type changed, or when nothing was remembered yet
                    // (StateHolder.Empty); otherwise later recompositions reuse the same instance.
                    composer.startReplaceableGroup(1618982084)
                    val lambdaFun = onItemClick as Function2<*, *, *>
                    val changedCheck =
                        composer.changed(lambdaFun) or composer.changed(boxedIndex) or composer.changed(cardType)
                    var contentLambda = composer.rememberedValue()
                    if (changedCheck || contentLambda === StateHolder.Empty) {
                        contentLambda = ItemClickLambda(lambdaFun, index, cardType, 0)
                        composer.updateRememberedValue(contentLambda)
                    }
                    composer.endReplaceableGroup()
                    // The remembered callback is wrapped in a ComposeContentLambda and attached
                    // through clickableWith, so a tap calls the handler with this index and card
                    // type.
                    val clickableModifier = ContextInitializer.clickableWith(
                        modifier,
                        ComposeContentLambda(8, null, null, contentLambda as Function0<*>)
                    )
                    ContextInitializer.CardTypeSection(clickableModifier, cardType, list, composer, 512, 0)
                } else {
                    // Neither argument changed, so the composer jumps past this item's group
                    // without drawing it again.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val chainedChanged = if ((changed and 14) == 0) {
                    changed or if (composer.changed(scope)) 4 else 2
                } else {
                    changed
                }
                val chainedChanged3 = if ((changed and 112) == 0) {
                    chainedChanged or if (composer.changedInt(index)) 32 else 16
                } else {
                    chainedChanged
                }
                if ((chainedChanged3 and 731) != 146 || !composer.isSkipping()) {
                    val event = (items as List<*>)[index] as CardDisplayItem
                    val cardModifier = androidx.compose.foundation.layout.d_2.e(ModifierCompanion.DEFAULT, 1.0f)
                    val title = event.title
                    val style = (composer.consume(ContentColorHolder.local) as TextStyle2).cardTitleStyle
                    composer.startReplaceableGroup(-31452045)
                    val cardType = event.cardType
                    // A subtitle label is built unless the card is a SUMMARY or SOLUTION for which
                    // lookup returns true. For example, an OVERVIEW card always gets a label,
                    // while a SUMMARY that lookup accepts gets none. The group keeps the
                    // conditional cardsLabel call balanced.
                    val subtitle = if (cardType != CardType.SUMMARY && cardType != CardType.SOLUTION ||
                        !((lookup as Function1<Any?, Any?>).invoke(event) as Boolean)
                    ) {
                        ScreenComposables.cardsLabel(arrayOf(event), composer)
                    } else {
                        null
                    }
                    composer.endReplaceableGroup()
                    // Only OVERVIEW cards show a duration: seconds divided by 60, rounded, with an
                    // m suffix. For example, 200 seconds gives 3.33 and then 3m. Null, zero or
                    // negative seconds give no duration.
                    val duration =
                        if (cardType == CardType.OVERVIEW) {
                            event.estimatedSeconds?.let { secs ->
                                if (secs > 0) {
                                    "${MathUtils.round(secs / 60.0f)}m"
                                } else {
                                    null
                                }
                            }
                        } else {
                            null
                        }
                    val color = androidx.compose.ui.graphics.a_2.c(event.colorInt)
                    val media = event.gifMediaAsset
                    // The URL is taken only when a GIF media asset exists. The card type's
                    // placeholder resource is passed along for the row to use.
                    val mediaUrl = if (media != null) media.url else null
                    val placeHolder = cardType.placeholderResource
                    // The same lookup callback that can hide the subtitle also decides the
                    // selected state, and the flags callback decides the flagged state. Each is
                    // called again for every row drawn.
                    val isSelected = (lookup as Function1<Any?, Any?>).invoke(event) as Boolean
                    val isFlagged = (flags as Function1<Any?, Any?>).invoke(event) as Boolean

                    // Boxed so the Object overload of changed() is used
                    val boxedIndex: Any = index
                    // Same remembering step as kind 0, keyed on the handler, the index and the
                    // card itself, and building an ItemClickLambda in mode 1.
                    composer.startReplaceableGroup(1618982084)
                    val lambdaFun = onItemClick as Function2<*, *, *>
                    val lambdaChanged = composer.changed(lambdaFun)
                    val changedCheck =
                        composer.changed(boxedIndex) or lambdaChanged or composer.changed(event)
                    var contentLambda = composer.rememberedValue()
                    if (changedCheck || contentLambda === StateHolder.Empty) {
                        contentLambda = ItemClickLambda(lambdaFun, index, event, 1)
                        composer.updateRememberedValue(contentLambda)
                    }
                    composer.endReplaceableGroup()
                    // The remembered callback becomes the row's tap action. The trailing integers
                    // are fixed changed and default masks for CardRow.
                    SubjectCard.CardRow(
                        cardModifier, title, style, 0, subtitle, duration, 0L, 0L,
                        color, 0L, null, null, 0L, null, mediaUrl, placeHolder,
                        false, false, isSelected, isFlagged, contentLambda as Function0<*>,
                        composer, 6, 1572864, 0, 147144
                    )
                } else {
                    // Neither argument changed, so this row's group is skipped.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
