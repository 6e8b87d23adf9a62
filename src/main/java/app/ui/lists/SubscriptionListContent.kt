/*
 * Works as a single one-argument callback whose meaning depends on variant. Variants 0 to 2
 * receive a lazy-list builder and append items: the subscription header, paywall and plan items; a
 * flat list of rows; or sectioned rows followed by a footer and an action item. Any other variant
 * receives an animation scope on every frame, scrolls by the change since the previous frame, and
 * calls animationScope.a() when it should stop. Constructors pack their arguments into four
 * untyped slots plus number, and each branch casts them back. A slot holding the wrong type for
 * its variant fails with ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.lists

import androidx.navigation.compose.q_2
import app.actions.ActionItemLambda
import app.common.ListLambdas
import app.composables.SectionComposables
import app.grouping.ItemTypeLambda
import app.header.HeaderInfo
import app.home.ScreenContentLambda
import app.items.ListItemLambda
import app.lambdas.ListItemTypeLambda
import app.lambdas.SectionHeaderLambda
import app.paywall.SubscriptionLazyContent
import app.sections.Section
import com.landeto.redi.data.payment.SubscriptionState
import app.snapper.f_2
import app.snapper.i_2
import kotlin.jvm.internal.c0_2
import app.callbacks2.l_2
import app.ui.content.t1_2
import to.i0
import app.lazylist.h_2
import app.lazylist.v_2

/**
 * Shared lambda body: [variant] 0 to 2 fill a LazyColumn, any other value is the
 * frame callback of a snapping fling animation.
 */
class SubscriptionListContent private constructor(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val number: Int,
    private val fourth: Any?
) : Function1<Any?, Unit> {

    /**
     * Fixes variant 0 and stores state, header, onSelect and onAction in the first to fourth
     * slots.
     */
    constructor(
        state: SubscriptionState,
        header: HeaderInfo,
        onSelect: (Int) -> Unit,
        index: Int,
        onAction: () -> Unit
    ) : this(0, state, header, onSelect, index, onAction)

    /**
     * The caller chooses the variant, which comes last here but first in the private constructor.
     * This is the form used for the animation variant.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, number: Int, variant: Int) :
        this(variant, first, second, third, number, fourth)

    /**
     * onSecondaryClick goes into the second slot and onClick into the third. fillLazyColumn reads
     * them back from the same slots, so the two must change together.
     */
    constructor(
        items: List<*>,
        onClick: Function1<*, *>,
        onSecondaryClick: Function1<*, *>,
        onEvent: Function2<*, *, *>,
        number: Int
    ) : this(1, items, onSecondaryClick, onClick, number, onEvent)

    /**
     * Branches on the variant with an else for every value other than 0 and 1. invoke only calls
     * this for 0 to 2, so the else covers variant 2.
     */
    fun fillLazyColumn(lazyColumn: v_2) {
        when (variant) {
            0 -> {
                val state = first as SubscriptionState
                val header = second as HeaderInfo
                // The three single items are added in a fixed order: screen header, paywall
                // content, then the plan selector that receives number and onAction.
                v_2.a(lazyColumn, null, i0.z0(ScreenContentLambda(4, state, header), true, -1375805646), 3)
                v_2.a(lazyColumn, null, i0.z0(SubscriptionLazyContent(state, 5), true, 1635872937), 3)
                val onSelect = third as (Int) -> Unit
                val onAction = fourth as () -> Unit
                v_2.a(
                    lazyColumn,
                    null,
                    i0.z0(SubscriptionPlanLambda(state, onSelect, number, onAction, 0), true, -557265814),
                    3
                )
            }
            1 -> {
                val items = first as List<*>
                val onClick = third as Function1<*, *>
                val onSecondaryClick = second as Function1<*, *>
                val onEvent = fourth as Function2<*, *, *>
                // The row count equals the list size, so an empty list adds no rows.
                val size = items.size
                val contentType = ListItemTypeLambda(18, items)
                val itemContent = i0.z0(
                    ListItemLambda(items, onClick, onSecondaryClick, onEvent, number, 1),
                    true,
                    -1091073711
                )
                (lazyColumn as h_2).U(size, null, contentType, itemContent)
            }
            else -> {
                // Only sections that have at least one item get a header and rows
                val sections = (first as List<Section>).filter { it.items.isNotEmpty() }
                val itemsBySection = second as Map<Section, List<*>>
                val onItemClick = third as Function2<*, *, *>
                for (section in sections) {
                    v_2.a(lazyColumn, null, i0.z0(SectionHeaderLambda(section, 12), true, -1982221725), 3)
                    // A section with items but no entry in the map still gets its header, followed
                    // by zero rows.
                    val sectionItems = itemsBySection[section] ?: emptyList<Any?>()
                    val contentType = ListLambdas.itemContentType
                    val size = sectionItems.size
                    val typeLambda = ItemTypeLambda(6, sectionItems, contentType)
                    val itemContent = i0.z0(q_2(2, sectionItems, onItemClick, section), true, -632812321)
                    (lazyColumn as h_2).U(size, null, typeLambda, itemContent)
                }
                // The footer and the final action item are added even when every section was
                // filtered out.
                v_2.a(lazyColumn, null, SectionComposables.footer, 3)
                val onAction = fourth as Function0<*>
                v_2.a(lazyColumn, null, i0.z0(ActionItemLambda(number, 8, onAction), true, 1479476113), 3)
            }
        }
    }

    /**
     * Variants 0, 1 and 2 all build list content. Any other value treats arg as the animation
     * scope of the current frame.
     */
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> fillLazyColumn(arg as v_2)
            1 -> fillLazyColumn(arg as v_2)
            2 -> fillLazyColumn(arg as v_2)
            else -> {
                val animationScope = arg as l_2
                val value = (animationScope.b() as Number).toFloat()
                val lastValue = first as c0_2
                // delta is the step since the previous frame. For example, a last value of 100 and
                // a new value of 130 give delta 30.
                val delta = value - lastValue.b
                val scrollScope = second as t1_2
                val consumed = scrollScope.a(delta)
                // The last value is saved only after scrolling, so the next frame measures from
                // this frame's value.
                lastValue.b = (animationScope.b() as Number).toFloat()
                (third as c0_2).b = (animationScope.c() as Number).toFloat()
                val flingBehavior = fourth as i_2
                val currentItem = flingBehavior.a.e()
                // A null current item calls animationScope.a() right away and skips both later
                // checks.
                if (currentItem == null) {
                    animationScope.a()
                } else {
                    val scrollBy = f_2(scrollScope, 1)
                    // The remainder check runs only when i_2.b returns false. Continuing the
                    // example, a consumed value of 20 leaves |30 - 20| = 10, which exceeds 0.5.
                    if (i_2.b(flingBehavior, animationScope, currentItem, number, scrollBy)) {
                        animationScope.a()
                    } else if (Math.abs(delta - consumed) > 0.5f) {
                        // The scroll could not consume the whole step, so the end was reached
                        animationScope.a()
                    }
                }
            }
        }
    }
}
