/*
 * Turns rich-text node trees into Compose UI. richTextLabel hands its text to RichTextDocument
 * inside richTextBoxDefaults, which only fills in defaults before richTextBox applies the style
 * scope and stacks children in a Column. handleNode picks a renderer from each node's type and
 * returns the next sibling index, so callers walk a sibling list with a while loop rather than a
 * for loop. List items and table cells call handleNode again on their own children. A font size
 * kept with rememberSaveable is shared between inline paragraphs and the LocalTextStyle given to
 * inline-only children.
 */
package richtext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import navigation.LocalNavController
import richtext.blocks.HeadingText
import richtext.blocks.Table
import richtext.content.RichImage
import richtext.content.collectInlineText
import richtext.core.LocalRichTextClickHandler
import app.richtext.RichTextConfig
import richtext.core.RichTextScope
import richtext.divider.HorizontalRule
import richtext.linebreak.LineBreak
import richtext.math.MathExpression
import app.math.BlockMathExpression
import app.math.BlockSvgImage
import app.math.BulletList
import app.math.Heading
import richtext.node.HorizontalRuleNode
import app.math.Image
import app.math.InlineNode
import richtext.node.LineBreakNode
import app.math.ListItem
import richtext.node.MathDisplayMode
import app.math.Node
import app.math.OrderedList
import richtext.node.TableBody
import app.math.TableCell
import app.math.TableRoot
import richtext.node.TableRow
import richtext.node.Text
import richtext.paragraph.RichTextParagraph
import richtext.svg.SvgImage

/** Default extra content used by [richTextLabel] when none is passed. */
public val LocalRichTextContent: ProvidableCompositionLocal<@Composable () -> Unit> =
    staticCompositionLocalOf { {} }

/**
 * Core container: a null verticalArrangement becomes Arrangement.Top, and horizontalAlignment is
 * passed to the Column unchanged.
 */
@Composable
public fun richTextBox(
    modifier: Modifier = Modifier,
    style: RichTextStyle?,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal,
    children: @Composable RichTextScope.() -> Unit,
) {
    // The Column and every child are composed inside the block given to RichTextScope.WithStyle,
    // so the style is in effect for the whole subtree.
    RichTextScope.WithStyle(style) {
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            horizontalAlignment = horizontalAlignment,
        ) {
            children()
        }
    }
}

/**
 * Supplies defaults only: null style, null arrangement (which richTextBox turns into Top) and
 * Start alignment, then delegates without changes.
 */
@Composable
public fun richTextBoxDefaults(
    modifier: Modifier = Modifier,
    style: RichTextStyle? = null,
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    children: @Composable RichTextScope.() -> Unit,
) {
    richTextBox(modifier, style, verticalArrangement, horizontalAlignment) { children() }
}

/**
 * content defaults to LocalRichTextContent.current, which is an empty lambda unless an ancestor
 * provides another.
 */
@Composable
public fun richTextLabel(
    modifier: Modifier = Modifier,
    text: String,
    style: RichTextStyle = RichTextStyle.Default,
    config: RichTextConfig = RichTextConfig(),
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    spacing: Dp = Dp.Unspecified,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit = LocalRichTextContent.current,
) {
    richTextBoxDefaults(modifier, style, verticalArrangement, horizontalAlignment) {
        RichTextDocument(text, config, spacing, onClick, content)
    }
}

/**
 * Renders a single rich-text [node]. Inline runs may consume several siblings of [nodes],
 * so the index reached in [nodes] is returned.
 */
@Composable
public fun RichTextScope.handleNode(
    textAlign: TextAlign? = LocalTextStyle.current.textAlign,
    nodes: List<Node>,
    node: Node,
    index: Int,
    config: RichTextConfig,
    onHeightChanged: (Dp) -> Unit = {},
    onClick: (() -> Unit)? = null,
): Int {
    // The click handler and nav controller are read once here and used only by the Image and
    // BlockSvgImage branches.
    val clickHandler = LocalRichTextClickHandler.current
    val navController = LocalNavController.current
    val textStyle = LocalTextStyle.current
    // The size is saved as its raw float and restored in sp units, and it starts from the ambient
    // text style's font size.
    val fontSize = rememberSaveable(
        stateSaver = Saver<TextUnit, Float>(save = { it.value }, restore = { it.sp }),
    ) {
        mutableStateOf(textStyle.fontSize)
    }
    val density = LocalDensity.current
    // Converts the measured pixel height to Dp with the current density, so at density 2.0 a 300
    // px tall node reports 150.dp.
    val measuredModifier = Modifier.onSizeChanged { size ->
        onHeightChanged(with(density) { size.height.toDp() })
    }

    when (val element = node.type) {
        is Image -> {
            // An image is clickable only when the handler reports it can handle this node under
            // this config; otherwise it gets no click action.
            val onImageClick: (() -> Unit)? = if (clickHandler.canHandle(node, config)) {
                { clickHandler.onClick(navController, config, node) }
            } else {
                null
            }
            // Alt text prefers the description and falls back to the title when the description is
            // null.
            RichImage(
                Modifier.fillMaxWidth(),
                element.url,
                element.description ?: element.title,
                config.imageTint,
                false,
                ContentScale.Fit,
                element.width,
                element.height,
                { onHeightChanged(it) },
                onImageClick,
            )
        }

        is BlockSvgImage -> SvgImage(
            modifier = Modifier.fillMaxWidth().then(measuredModifier),
            url = element.url,
            description = element.description,
            tint = config.svgTint,
            height = element.height,
            width = element.width,
            isInline = false,
            contentScale = ContentScale.FillWidth,
            onClick = if (clickHandler.canHandle(node, config)) {
                { clickHandler.onClick(navController, config, node) }
            } else {
                // When the handler declines the node, the SVG gets no click action.
                null
            },
        )

        is BlockMathExpression -> MathExpression(
            modifier = Modifier.fillMaxWidth().then(measuredModifier),
            displayMode = MathDisplayMode.Block,
            latex = element.latex,
        )

        is InlineNode -> {
            // Consecutive inline siblings are merged into one paragraph.
            val (nextIndex, inlineText, isStandalone) = collectInlineText(nodes, index, config)
            // onFontSizeChange writes back into the saved state, so a size change made in the
            // paragraph lasts across recomposition and saved-state restore.
            RichTextParagraph(
                measuredModifier,
                isStandalone,
                inlineText,
                config.textSelectable,
                textAlign,
                fontSize = fontSize.value,
                onClick = onClick,
                onFontSizeChange = { fontSize.value = it },
            )
            // Returns the index that collectInlineText reports instead of index + 1, so siblings
            // merged into this paragraph are not rendered again by the caller's loop.
            return nextIndex
        }

        is ListItem -> {
            // If every child is inline, including when there are no children, the children are
            // composed with the saved font size in LocalTextStyle, and onClick is not forwarded to
            // them.
            if (element.children.all { it.type is InlineNode }) {
                CompositionLocalProvider(LocalTextStyle provides textStyle.copy(fontSize = fontSize.value)) {
                    var childIndex = 0
                    while (childIndex < element.children.size) {
                        // The loop advances by whatever handleNode returns, so a run of inline
                        // children is handled in one step.
                        childIndex = handleNode(textAlign, element.children, element.children[childIndex], childIndex, config)
                    }
                }
            } else {
                var childIndex = 0
                while (childIndex < element.children.size) {
                    // Mixed children keep the ambient text style, but onClick is passed down to
                    // each child.
                    childIndex = handleNode(textAlign, element.children, element.children[childIndex], childIndex, config, onClick = onClick)
                }
            }
        }

        is OrderedList -> {
            // Entries whose type is not ListItem are dropped first, so itemIndex in the item
            // lambda refers to this filtered list, not to element.items.
            val items = element.items.filter { it.type is ListItem }
            // A click anywhere on the list calls onClick if one was given and does nothing
            // otherwise.
            FormattedList(
                Modifier.fillMaxWidth().then(measuredModifier),
                ListType.Ordered,
                items,
                { onClick?.invoke() },
            ) { itemIndex ->
                handleNode(nodes = items, node = items[itemIndex], index = itemIndex, config = config, onClick = onClick)
            }
        }

        is BulletList -> {
            val items = element.items.filter { it.type is ListItem }
            FormattedList(
                Modifier.fillMaxWidth().then(measuredModifier),
                ListType.Unordered,
                items,
                { onClick?.invoke() },
            ) { itemIndex ->
                handleNode(nodes = items, node = items[itemIndex], index = itemIndex, config = config, onClick = onClick)
            }
        }

        is TableCell -> {
            // Unlike ListItem, this check requires Text nodes, not just any InlineNode, before the
            // saved font size is applied.
            if (element.children.all { it.type is Text }) {
                CompositionLocalProvider(LocalTextStyle provides textStyle.copy(fontSize = fontSize.value)) {
                    var childIndex = 0
                    while (childIndex < element.children.size) {
                        // As in the ListItem branch, onClick is not forwarded when the cell holds
                        // only text.
                        childIndex = handleNode(textAlign, element.children, element.children[childIndex], childIndex, config)
                    }
                }
            } else {
                var childIndex = 0
                while (childIndex < element.children.size) {
                    childIndex = handleNode(textAlign, element.children, element.children[childIndex], childIndex, config, onClick = onClick)
                }
            }
        }

        is TableRoot -> {
            // These casts throw ClassCastException if the body is not a TableBody or a row is not
            // a TableRow.
            val body = element.body.type as TableBody
            val rows = body.rows.map { it.type as TableRow }
            // The first row is a header only when every one of its cells is a header cell.
            val header = rows.firstOrNull()?.takeIf { first ->
                first.cells.all { (it.type as? TableCell)?.isHeader == true }
            }
            // With four rows whose first row is all header cells, the result is one header row and
            // three body rows. A first row with no cells also passes the all check and becomes the
            // header. With no rows at all, there is no header and no body rows.
            val tableBodyRows = if (header == null) rows else rows.drop(1)
            Table(
                modifier = Modifier.fillMaxWidth().then(measuredModifier),
                headerRow = if (header != null) {
                    { tableRow(header, config, onClick) }
                } else {
                    // Without a header row, Table receives null for headerRow.
                    null
                },
                bodyRows = { tableBodyRows.forEach { row -> tableRow(row, config, onClick) } },
            )
        }

        is Heading -> HeadingText(measuredModifier, element.level, element.children)

        // HorizontalRuleNode and LineBreakNode are matched by equality, not by type check.
        HorizontalRuleNode -> HorizontalRule()

        LineBreakNode -> LineBreak()

        else -> {}
    }
    // Every branch except InlineNode consumes exactly one node, and so do unmatched types, which
    // render nothing.
    return index + 1
}
