/*
 * Composes a section as a column: a header decoration, the title, an optional subtitle, an
 * optional icon slot and then a row for choosing a book. The column and row nodes are emitted step
 * by step: open the group, read the measure policy, capture the key hash and locals, create or
 * reuse the node, then write policy, locals and key hash onto it. The row is finished by closeRow
 * before closeColumn finishes the column. A chosen book reaches onBookSelected together with
 * bookId, through SelectBookLambda for one book or BookClickLambda for several.
 */
package app.dratalin

import app.alignment.Alignments
import app.arrangement.Arrangements
import app.arrangement.ColumnMeasure
import app.arrangement.RowMeasure
import app.cards.CardUtils
import app.collections.ListJoiner
import app.compose.Applier
import app.compose.Composer
import app.design.GridDimensions
import app.events.BookEventSink
import app.handlers.ComposeInternals
import app.material.MaterialText
import app.modifier.ModifierCompanion
import app.outline.ComposeOutlines
import app.selector.Selectors
import app.text.TextStyle2
import app.textfield.ComposeUtils
import app.textstyle.TextAlignSpec
import app.flow2.ComposeUiHelpers
import app.uinode.NodeOps
import kotlin.jvm.functions.Function2

/**
 * Column with the title, an optional subtitle, optional extra content and,
 * when books are given, a row with a single book button or a book picker.
 */
class BookSelectionSectionLambda(
    layoutStyle: Int,
    title: String,
    textStyle: TextStyle2,
    changedBits: Int,
    subtitle: String?,
    icon: Function2<Composer?, Int, Unit>?,
    books: Array<BookItem>,
    subtitleStyle: Int,
    subtitleColor: Long,
    onBookSelected: BookEventSink,
    bookId: String
) : Function2<Composer, Int, Unit> {

    val layoutStyle: Int = layoutStyle
    val title: String = title
    val textStyle: TextStyle2 = textStyle
    /**
     * Packed change bits from the caller; shifted slices of it are handed to the title, subtitle
     * and icon calls below.
     */
    val changedBits: Int = changedBits
    val subtitle: String? = subtitle
    val icon: Function2<Composer?, Int, Unit>? = icon
    /**
     * Sets the bottom row: an empty array means no row, one book a button and more a picker.
     */
    val books: Array<BookItem> = books
    /**
     * Alignment selector for the subtitle, mapped the same way as layoutStyle is for the title.
     */
    val subtitleStyle: Int = subtitleStyle
    val subtitleColor: Long = subtitleColor
    val onBookSelected: BookEventSink = onBookSelected
    val bookId: String = bookId

    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed 2 while the composer is skipping reuses the previous output and
        // nothing below runs; changed 0 or 3 always recomposes.
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }

        val modifierBase = ModifierCompanion.INSTANCE
        // Of the four float arguments only the second is non-zero, taken from the grid's
        // padding.top.
        val columnModifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.a_2.z(
                modifierBase,
                0.0f,
                GridDimensions.current(composer).padding.top,
                0.0f,
                0.0f,
                13
            )
        )
        // Children of the column are spaced by the grid's itemGap.
        val columnArrangement = Arrangements.spacedBy(GridDimensions.current(composer).spacing.itemGap)

        // Column node
        composer.startReplaceableGroup(-483455358)
        // The policy combines that spacing with the column alignment and is read inside the group
        // just opened.
        val columnPolicy = ColumnMeasure.policy(columnArrangement, Alignments.columnAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        // The key hash and the locals are captured before the node exists so they can be written
        // onto it below.
        val columnKeyHash = ComposeUtils.currentCompositeKeyHash(composer)
        val columnLocals = composer.currentLocals()
        val nodeFactory = NodeOps.factory
        val columnContent = androidx.compose.ui.layout.a_2.m(columnModifier)
        // A node can be emitted only when the applier is an Applier; otherwise invalidApplier is
        // called.
        if (composer.applier() !is Applier) {
            ComposeUtils.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node comes from NodeOps.factory; on recomposition the
        // existing node is used.
        if (composer.isInserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        // Policy and locals are handed to ComposeInternals.set together with the setter that
        // applies them to the node.
        ComposeInternals.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setLocals
        ComposeInternals.set(composer, columnLocals, setLocals)
        val setKeyHash = NodeOps.setKeyHash
        // The key hash is written only when inserting or when the remembered value differs from
        // the hash captured above.
        if (composer.isInserting() || composer.rememberedValue() != columnKeyHash) {
            ComposeOutlines.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        // Opens the column's content; everything composed until closeColumn becomes a child of it.
        ComposeOutlines.startContent(
            0,
            columnContent,
            ComposeOutlines.skippableUpdater(composer, "composer", composer),
            composer,
            2058660585
        )

        // The header decoration is the first child, above the title.
        CardUtils.headerDecoration(null, composer, 0, 1)

        // Built from the base modifier with the grid's horizontal padding value; the subtitle uses
        // the same construction.
        val titleModifier = androidx.compose.foundation.layout.a_2.x(
            androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f),
            GridDimensions.current(composer).padding.horizontal,
            0.0f,
            2
        )
        // Style 1 maps to alignment 3, style 2 to 6, anything else to 5.
        val titleAlign = if (layoutStyle != 1) (if (layoutStyle != 2) 5 else 6) else 3
        // The title's change bits are sliced out of changedBits; for example changedBits 16 gives
        // 16 shr 3 = 2, and 2 and 0xe = 2.
        MaterialText.text(
            title,
            titleModifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignSpec(titleAlign),
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            changedBits shr 3 and 0xe,
            changedBits shl 12 and 0x380000,
            65020
        )

        // This group is opened and closed whether or not subtitle is null, so both outcomes sit
        // inside the same group.
        composer.startReplaceableGroup(-1456716990)
        if (subtitle != null) {
            val subtitleModifier = androidx.compose.foundation.layout.a_2.x(
                androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f),
                GridDimensions.current(composer).padding.horizontal,
                0.0f,
                2
            )
            // Same mapping as the title: subtitleStyle 2 gives 6, while 7 falls through to 5.
            val subtitleAlign = if (subtitleStyle != 1) (if (subtitleStyle != 2) 5 else 6) else 3
            // The subtitle uses the theme's bodyText style and subtitleColor, not the textStyle
            // given to the title.
            val subtitleTextStyle = ComposeUiHelpers.typography(composer).bodyText
            MaterialText.text(
                subtitle,
                subtitleModifier,
                subtitleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignSpec(subtitleAlign),
                0L,
                0,
                false,
                0,
                0,
                null,
                subtitleTextStyle,
                composer,
                changedBits shr 9 and 0x380,
                0,
                65016
            )
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-1456716547)
        // A null icon composes nothing inside its group; otherwise it gets a slice of changedBits,
        // e.g. 0x2000000 shr 24 and 0xe = 2.
        icon?.invoke(composer, changedBits shr 24 and 0xe)
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(2109983773)
        // With an empty books array neither the call below nor the row is emitted, but the group
        // still opens and closes.
        if (books.isNotEmpty()) {
            // Composed just before the row, using the grid's sectionGap value.
            androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.layout.d_2.g(
                    modifierBase,
                    GridDimensions.current(composer).spacing.sectionGap
                ),
                composer,
                0
            )

            // Row node
            val rowModifier = androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f)
            // The row reuses nodeFactory and the three setters fetched for the column, with its
            // own arrangement and alignment.
            val rowArrangement = Arrangements.horizontal
            val rowAlignment = Alignments.rowAlignment
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowMeasure.policy(rowArrangement, rowAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeUtils.currentCompositeKeyHash(composer)
            val rowLocals = composer.currentLocals()
            val rowContent = androidx.compose.ui.layout.a_2.m(rowModifier)
            if (composer.applier() !is Applier) {
                ComposeUtils.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // When setPolicyAndLocals returns true, or the remembered value differs from
            // rowKeyHash, the row's key hash is rewritten.
            if (ComposeOutlines.setPolicyAndLocals(
                    composer,
                    "composer",
                    composer,
                    rowPolicy,
                    setMeasurePolicy,
                    composer,
                    rowLocals,
                    setLocals
                ) || composer.rememberedValue() != rowKeyHash
            ) {
                ComposeOutlines.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeOutlines.startContent(
                0,
                rowContent,
                ComposeOutlines.skippableUpdater(composer, "composer", composer),
                composer,
                2058660585
            )

            // A single book gets a plain button, several books get a picker.
            if (books.size == 1) {
                // Each branch opens its own group with its own key and closes it before leaving
                // the branch.
                composer.startReplaceableGroup(-1517611422)
                // The button shows books[0].label, and its handler posts books[0].key together
                // with bookId.
                CardUtils.labelButton(
                    androidx.compose.foundation.layout.a_2.v(
                        modifierBase,
                        GridDimensions.current(composer).padding.content
                    ),
                    null,
                    false,
                    books[0].label,
                    SelectBookLambda(onBookSelected, bookId, books, 0),
                    composer,
                    0,
                    6
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1517610882)
                // The picker gets the books as a list, BookClickLambda to post the clicked item's
                // key, and BookItemContentLambda, wrapped as a composable lambda, to draw each
                // item.
                Selectors.itemPicker(
                    androidx.compose.foundation.layout.a_2.v(
                        modifierBase,
                        GridDimensions.current(composer).padding.content
                    ),
                    0L,
                    0L,
                    null,
                    null,
                    ListJoiner.toList(books),
                    BookClickLambda(onBookSelected, bookId, 0),
                    ComposeInternals.composableLambda(627252161, composer, BookItemContentLambda(books, 0)),
                    composer,
                    12845056,
                    30
                )
                composer.endReplaceableGroup()
            }
            // The row is closed inside the books branch, so it is closed only when it was opened.
            ComposeOutlines.closeRow(composer)
        }
        // Closes the column opened at the top, whether or not a book row was emitted.
        ComposeOutlines.closeColumn(composer)
    }
}
