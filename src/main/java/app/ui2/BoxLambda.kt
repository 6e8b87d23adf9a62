/*
 * Renders one of several slot layouts around an optional leading slot and a content slot, chosen
 * by kind. Kinds 0 and 4 emit a row or column layout node directly through the Composer. They
 * follow a fixed order: group starts, node creation or reuse, property updates, children, then
 * matching group ends. Kinds 1 and 2 hand off to SlotLayouts, and kind 3 draws leading, a themed
 * divider and content in turn. Any other kind passes leading to a composition local before
 * rendering content. The packed flags field carries per-slot changed bits, and each branch shifts
 * them out before calling a slot.
 */
package app.ui2

import androidx.compose.runtime.Composer
import colors.Palette
import app.design.ThemeColors
import dividers.Dividers
import kotlin.jvm.internal.Lambda
import slots.SlotContentLambda
import theming.SlotLocals

class BoxLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Chooses the branch in render. Values 0 to 4 have dedicated layouts, and every other value
     * falls to the composition local branch.
     */
    @JvmField val kind: Int
    @JvmField val leading: Function2<Composer, Int, Unit>?
    @JvmField val flags: Int
    /**
     * Nullable. Kind 0 dereferences it with !!, so that kind needs it set, while kinds 3 and 4
     * skip it when it is null.
     */
    @JvmField val content: Function2<Composer, Int, Unit>?

    constructor(
        leading: Function2<Composer, Int, Unit>?,
        flags: Int,
        content: Function2<Composer, Int, Unit>?,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.leading = leading
        this.flags = flags
        this.content = content
    }

    fun render(composer: Composer, changedBits: Int) {
        // Starting modifier for the row, the column and the spacer placed after leading.
        val baseModifier = x0.j_2.c
        val content = this.content
        val flags = this.flags
        val leading = this.leading
        when (kind) {
            // Skips the body when the masked changed bits equal 2 and the composer permits
            // skipping. The row modifier's start padding is RowSpacing.gap when a leading slot
            // exists and RowSpacing.edge when it does not.
            0 -> if ((changedBits and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Row: optional leading slot followed by the content
                val rowModifier = androidx.compose.foundation.layout.a_2.z(
                    baseModifier, if (leading == null) RowSpacing.edge else RowSpacing.gap, 0.0f, RowSpacing.edge, 0.0f, 10
                )
                val verticalAlignment = o6.f_2.J
                composer.startReplaceableGroup(693286680)
                val measurePolicy = v.p1_2.a(v.l_2.a, verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = d0.j1_2.A0(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = r1.g_2.b
                val materializer = androidx.compose.ui.layout.a_2.m(rowModifier)
                // Emitting this node needs the expected applier type; any other applier sends this
                // branch into the error path.
                if (composer.applier !is m0.d_2) {
                    d0.j1_2.J0()
                    // J0 does not return
                    throw NullPointerException()
                }
                // A new node is built from the factory while inserting, and the existing node is
                // reused on recomposition.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                to.i0.H1(composer, measurePolicy, r1.g_2.f)
                to.i0.H1(composer, localMap, r1.g_2.e)
                val setCompositeKeyHash = r1.g_2.i
                // The composite key hash is written only on first insertion or when it differs
                // from the remembered value.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                m4.b0_2.y(composer, "composer", composer, materializer, composer, 0, 2058660585)
                composer.startReplaceableGroup(-1435223598)
                // The leading slot and the RowSpacing.gap spacer after it appear only for a
                // non-null leading. The replaceable group keeps slot positions stable either way.
                if (leading != null) {
                    // Leading's changed bits sit from bit 9 of flags. For example, flags 0x600 shr
                    // 9 gives 3, and 3 and 0xe gives 2.
                    leading.invoke(composer, flags shr 9 and 0xe)
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.t(baseModifier, RowSpacing.gap), composer, 6
                    )
                }
                composer.endReplaceableGroup()
                // Content's changed bits are the lowest bits of flags; flags 0x6 passes 6.
                content!!.invoke(composer, flags and 0xe)
                // These ends close the groups and the node opened above in reverse order. Removing
                // or reordering any of them breaks the composer's group structure.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Kinds 1 and 2 pass flags with the lowest bit set and do not consult changedBits.
            1 -> SlotLayouts.stacked(leading, content, composer, d0.j1_2.F1(flags or 1))
            2 -> SlotLayouts.sideBySide(leading, content, composer, d0.j1_2.F1(flags or 1))
            3 -> if ((changedBits and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(1644768266)
                if (leading != null) {
                    leading.invoke(composer, flags shr 9 and 0xe)
                }
                composer.endReplaceableGroup()
                // The divider and content are drawn only when content is non-null. The line colour
                // comes from ThemeColors choosing between the light and dark palette colours.
                if (content != null) {
                    composer.startReplaceableGroup(283267612)
                    val darkLine = Palette.lineDark
                    val lineColor = ThemeColors.forTheme(Palette.lineLight, darkLine, composer)
                    composer.endReplaceableGroup()
                    Dividers.divider(0.0f, 0.0f, 0, 11, lineColor, composer, null)
                    // For this kind, content's changed bits start at bit 12, not at bit 0 as in
                    // kind 0.
                    content.invoke(composer, flags shr 12 and 0xe)
                }
            }
            4 -> if ((changedBits and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Column: optional leading slot above the optional content
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = d0.j1_2.A0(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = r1.g_2.b
                val materializer = androidx.compose.ui.layout.a_2.m(baseModifier)
                if (composer.applier !is m0.d_2) {
                    d0.j1_2.J0()
                    // J0 does not return
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                to.i0.H1(composer, measurePolicy, r1.g_2.f)
                to.i0.H1(composer, localMap, r1.g_2.e)
                val setCompositeKeyHash = r1.g_2.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                m4.b0_2.y(composer, "composer", composer, materializer, composer, 0, 2058660585)
                composer.startReplaceableGroup(-898073420)
                if (leading != null) {
                    // In the column, leading's bits are taken at shift 3 and content's at shift 9.
                    leading.invoke(composer, flags shr 3 and 0xe)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1403002046)
                if (content != null) {
                    content.invoke(composer, flags shr 9 and 0xe)
                }
                m4.b0_2.A(composer)
            }
            else -> if ((changedBits and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Passes leading to SlotLocals.slotContent through its b member, and renders
                // content wrapped in a SlotContentLambda built with 23.
                vb.a_2.m(
                    arrayOf(SlotLocals.slotContent.b(leading)),
                    to.i0.y0(-396620253, composer, SlotContentLambda(content, flags, 23)),
                    composer,
                    56
                )
            }
        }
    }

    /**
     * Compose calls this with the composer and the changed mask; all the branching lives in
     * render.
     */
    override fun invoke(composer: Composer, changedBits: Int) {
        render(composer, changedBits)
    }

    /**
     * Takes content before flags; the fields it stores are the same as those of the first
     * constructor.
     */
    constructor(
        leading: Function2<Composer, Int, Unit>?,
        content: Function2<Composer, Int, Unit>?,
        flags: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.leading = leading
        this.content = content
        this.flags = flags
    }
}
