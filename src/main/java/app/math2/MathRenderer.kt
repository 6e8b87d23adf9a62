/*
 * Renders a tree of MathNode values as Compose layouts: renderNode picks a layout by node type and
 * calls itself on child nodes. MathExpression lays a list of arguments out in a centred row and
 * provides the inline or block display style, which the operator and under/over branches read. A
 * font size is passed down as a parameter, and each node kind caps it with limitFontSize. The row
 * branches shrink that size by ten percent each time a child reports visual overflow. renderFenced
 * draws delimiters and separators, and renderFraction draws a fraction bar that takes the width of
 * the widest measured part.
 */
package app.math2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import app.design.currentAppTheme
import app.math.LocalMathDisplayStyle
import app.math.MathArgument
import app.math.MathDisplay
import app.math.MathDisplayStyle
import app.math.MathFenced
import app.math.MathFraction
import app.math.MathGroup
import app.math.MathIdentifier
import app.math.MathNode
import app.math.MathOperator
import app.math.MathOver
import app.math.MathRoot
import app.math.MathRow
import app.math.MathSqrt
import app.math.MathStack
import app.math.MathStyledRow
import app.math.MathSubSup
import app.math.MathSubscript
import app.math.MathSuperscript
import app.math.MathText
import app.math.MathUnderOver
import app.math.scope.MathScope
import app.math.style.collectMathStyle
import app.math.style.rememberMathStyleState
import app.richtext.RichText
import app.richtext.RichTextBuilder
import app.richtext.SubscriptStyle
import app.richtext.SuperscriptStyle
import app.text.bigOperatorOf
import app.text.operatorClassOf

/**
 * A monospace, upright text style with every other property left at its TextStyle default.
 */
val defaultTextStyle = TextStyle(
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.Monospace,
)

/**
 * Renders a single math node; sub- and superscripts, fraction parts and small scripts
 * are marked by the flags.
 */
@Composable
fun MathScope.renderNode(
    modifier: Modifier = Modifier,
    node: MathNode,
    isSubscript: Boolean = false,
    isSuperscript: Boolean = false,
    inFraction: Boolean = false,
    isSmall: Boolean = false,
    fontSize: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // The style from the scope's style state must be non-null here, and each text branch below
    // also needs its textStyle to be non-null; otherwise the `!!` throws while composing.
    val mathStyle = collectMathStyle(rememberMathStyleState()).style!!
    when (node) {
        is MathText -> {
            // Small text is capped at 10.sp whatever size is passed, so 14.sp becomes 10.sp and
            // 8.sp stays 8.sp.
            if (isSmall) {
                ProvideTextStyle(mathStyle.textStyle!!.copy(fontSize = limitFontSize(fontSize, 10.sp))) {
                    Text(text = node.text, modifier = modifier, onTextLayout = onTextLayout)
                }
            } else {
                // Normal text is capped at the theme's bodyLarge size; an unspecified fontSize
                // takes that size outright.
                ProvideTextStyle(
                    mathStyle.textStyle!!.copy(
                        fontSize = limitFontSize(fontSize, MaterialTheme.typography.bodyLarge.fontSize)
                    )
                ) {
                    Text(text = node.text, modifier = modifier, onTextLayout = onTextLayout)
                }
            }
        }

        is MathIdentifier -> {
            // Sub- and superscripts, and identifiers inside a fraction, go through the rich-text
            // path that inherits the math text style instead of receiving an explicit size.
            val isStyled = isSuperscript || isSubscript || inFraction
            // The builder wraps the text in a sub- or superscript span only when that flag is set;
            // pop(index) closes exactly the span that pushStyle opened.
            val builder = RichTextBuilder()
            if (isSubscript) {
                val index = builder.pushStyle(SubscriptStyle)
                builder.append(node.text)
                builder.pop(index)
            } else if (isSuperscript) {
                val index = builder.pushStyle(SuperscriptStyle)
                builder.append(node.text)
                builder.pop(index)
            } else {
                builder.append(node.text)
            }
            val richText = builder.toRichText()
            // The small path shows the plain text and never uses richText, so an identifier that
            // is both small and a script carries no script span.
            if (isSmall) {
                ProvideTextStyle(mathStyle.textStyle!!.copy(fontSize = limitFontSize(fontSize, 10.sp))) {
                    Text(text = node.text, modifier = modifier, onTextLayout = onTextLayout)
                }
            } else if (isStyled) {
                ProvideTextStyle(mathStyle.textStyle!!) {
                    RichText(modifier = modifier, text = richText)
                }
            } else {
                // A plain identifier is limited to one line and is the only identifier path that
                // reports its layout to onTextLayout.
                RichText(
                    modifier = modifier,
                    text = richText,
                    maxLines = 1,
                    fontSize = limitFontSize(fontSize, MaterialTheme.typography.bodyLarge.fontSize),
                    onTextLayout = onTextLayout,
                )
            }
        }

        is MathOperator -> {
            // Small operators use the same 10.sp cap as small text and identifiers, so they are
            // never enlarged as big operators.
            if (isSmall) {
                ProvideTextStyle(mathStyle.textStyle!!.copy(fontSize = limitFontSize(fontSize, 10.sp))) {
                    Text(text = node.text, modifier = modifier, onTextLayout = onTextLayout)
                }
            } else {
                val isBigOperator = bigOperatorOf(node.text) != null
                val hasLimits = operatorClassOf(node.text) == StretchyOperatorClass
                // Big operators, and stretchy ones in block display, use the larger text size
                val maxFontSize = if (
                    isBigOperator || (hasLimits && LocalMathDisplayStyle.current == MathDisplayStyle.Block)
                ) {
                    MaterialTheme.typography.headlineSmall.fontSize
                } else {
                    MaterialTheme.typography.bodyLarge.fontSize
                }
                // The size is capped against whichever maximum was chosen above; for example,
                // 30.sp with a headlineSmall maximum gives the headlineSmall size.
                val limitedFontSize = limitFontSize(fontSize, maxFontSize)
                ProvideTextStyle(mathStyle.textStyle!!.copy(fontSize = limitFontSize(fontSize, limitedFontSize))) {
                    Text(text = node.text, modifier = modifier, onTextLayout = onTextLayout)
                }
            }
        }

        is MathSuperscript -> {
            // The base is optional; when it is absent, only the raised script is drawn.
            val base = node.base
            val superscript = node.superscript
            // Both parts align on their first baseline, so the script's raised look comes only
            // from the SuperscriptStyle span that identifiers apply.
            Row(modifier) {
                if (base != null) {
                    renderNode(modifier = Modifier.alignBy(FirstBaseline), node = base.node, fontSize = fontSize)
                }
                renderNode(
                    modifier = Modifier.alignBy(FirstBaseline),
                    node = superscript.node,
                    isSuperscript = true,
                    fontSize = fontSize,
                )
            }
        }

        is MathSubscript -> {
            // The subscript follows the superscript layout, except that the script gets the
            // SubscriptStyle span.
            val base = node.base
            val subscript = node.subscript
            Row(modifier) {
                if (base != null) {
                    renderNode(modifier = Modifier.alignBy(FirstBaseline), node = base.node, fontSize = fontSize)
                }
                renderNode(
                    modifier = Modifier.alignBy(FirstBaseline),
                    node = subscript.node,
                    isSubscript = true,
                    fontSize = fontSize,
                )
            }
        }

        is MathSubSup -> {
            // Unlike a single script, this places both scripts in a column to the right of the
            // base, the superscript on top, and caps both at the small 10.sp size.
            val base = node.base
            val superscript = node.superscript
            val subscript = node.subscript
            Row(modifier) {
                if (base != null) {
                    renderNode(modifier = Modifier.alignBy(FirstBaseline), node = base.node, fontSize = fontSize)
                }
                Column {
                    renderNode(node = superscript.node, isSmall = true, fontSize = fontSize)
                    renderNode(node = subscript.node, isSmall = true, fontSize = fontSize)
                }
            }
        }

        is MathFraction -> renderFraction(node, fontSize)

        is MathStack -> {
            // Each child is centred on its own line and drawn at the default size and flags,
            // because fontSize is not passed down.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                node.children.forEach { child ->
                    renderNode(node = child.node)
                }
            }
        }

        is MathRow -> {
            // The remembered size is set once from fontSize and is not reset when the parameter
            // changes later. Every child's layout result feeds the same callback, so any
            // overflowing child shrinks the whole row.
            var fittedFontSize by remember { mutableStateOf(fontSize) }
            MathExpression(
                modifier = Modifier.fillMaxWidth(),
                fontSize = fittedFontSize,
                onTextLayout = { result ->
                    if (result.hasVisualOverflow && !fittedFontSize.isUnspecified) {
                        // Each overflow multiplies the size by 0.9 and triggers recomposition, so
                        // 20.sp becomes 18.sp, then 16.2.sp, until nothing overflows. An
                        // unspecified size is never shrunk.
                        fittedFontSize *= 0.9f
                    }
                },
                children = node.children,
            )
        }

        is MathStyledRow -> {
            // This is the same shrink-to-fit loop as MathRow, but isSmall is passed on so every
            // child keeps the small 10.sp cap.
            var fittedFontSize by remember { mutableStateOf(fontSize) }
            MathExpression(
                modifier = Modifier.fillMaxWidth(),
                isSmall = isSmall,
                fontSize = fittedFontSize,
                onTextLayout = { result ->
                    if (result.hasVisualOverflow && !fittedFontSize.isUnspecified) {
                        fittedFontSize *= 0.9f
                    }
                },
                children = node.children,
            )
        }

        is MathGroup -> MathExpression(fontSize = fontSize, children = node.children)

        is MathRoot -> {
            // The index sits top-aligned before the radical row, and the radicand fills the
            // remaining width with small horizontal padding.
            val radicand = node.radicand
            val index = node.index
            Row {
                renderNode(modifier = Modifier.align(Alignment.Top), node = index.node)
                Row(
                    Modifier.radicalSign()
                        .fillMaxWidth()
                        .padding(horizontal = currentAppTheme().spacing.small)
                ) {
                    // The radicand is drawn at the default size and flags; the outer fontSize is
                    // not passed through.
                    renderNode(node = radicand.node)
                }
            }
        }

        is MathSqrt -> {
            // This matches MathRoot without an index.
            Row(
                Modifier.radicalSign()
                    .fillMaxWidth()
                    .padding(horizontal = currentAppTheme().spacing.small)
            ) {
                renderNode(node = node.radicand.node)
            }
        }

        is MathFenced -> renderFenced(node = node, mathStyle = mathStyle, fontSize = fontSize)

        is MathOver -> {
            val base = node.base
            val overscript = node.overscript
            Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                // The overscript moves down by 6.dp and the base moves up by 6.dp, so they sit
                // 12.dp closer together. Offsets do not change the measured column height.
                val shift = 6.dp
                renderNode(modifier = Modifier.offset(y = shift), node = overscript.node)
                renderNode(modifier = Modifier.offset(y = -shift), node = base.node)
            }
        }

        is MathUnderOver -> {
            val base = node.base
            val underscript = node.underscript
            val overscript = node.overscript
            // The layout depends on the display style provided by the nearest MathExpression; any
            // other style value draws nothing.
            when (LocalMathDisplayStyle.current) {
                MathDisplayStyle.Block -> {
                    // Block style stacks the small overscript, the base and the small underscript
                    // in a centred column, with the base lifted 6.dp towards the overscript.
                    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                        renderNode(node = overscript.node, isSmall = true)
                        renderNode(modifier = Modifier.offset(y = (-6).dp), node = base.node)
                        renderNode(node = underscript.node, isSmall = true)
                    }
                }

                MathDisplayStyle.Inline -> {
                    // Inline style places both small scripts to the right of the base, one above
                    // the other, with the column centred vertically on the base.
                    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                        renderNode(node = base.node)
                        Column(verticalArrangement = Arrangement.SpaceBetween) {
                            renderNode(node = overscript.node, isSmall = true)
                            renderNode(node = underscript.node, isSmall = true)
                        }
                    }
                }

                else -> {}
            }
        }

        is MathDisplay -> MathExpression(
            displayStyle = MathDisplayStyle.Block,
            children = listOf(node.content),
        )

        else -> throw IllegalArgumentException("Unsupported type of $node")
    }
}

/** Uses [fontSize] when it is specified and smaller than [max], otherwise [max]. */
fun limitFontSize(fontSize: TextUnit, max: TextUnit): TextUnit =
    fontSize.takeIf { !it.isUnspecified && it < max } ?: max

/**
 * Draws each argument in order in one row, with the same isSmall, fontSize and onTextLayout for
 * every child. The row centres its content horizontally and vertically.
 */
@Composable
fun MathScope.MathExpression(
    modifier: Modifier = Modifier,
    displayStyle: MathDisplayStyle = MathDisplayStyle.Inline,
    isSmall: Boolean = false,
    fontSize: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    children: List<MathArgument>,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The display style is provided around the children, so any node rendered inside,
        // including nested ones, reads this value until another MathExpression overrides it.
        CompositionLocalProvider(LocalMathDisplayStyle provides displayStyle) {
            children.forEach { child ->
                renderNode(node = child.node, isSmall = isSmall, fontSize = fontSize, onTextLayout = onTextLayout)
            }
        }
    }
}

/**
 * Draws an opening label, the children separated by the separators string, and a closing label,
 * all in one row aligned on their baselines.
 */
@Composable
fun MathScope.renderFenced(
    modifier: Modifier = Modifier,
    node: MathFenced,
    mathStyle: MathStyle,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        renderLabel(Modifier.alignByBaseline(), node.open)
        // With three children, the separators string appears twice. An empty children list leaves
        // only the two labels.
        node.children.forEachIndexed { index, child ->
            renderNode(modifier = Modifier.alignByBaseline(), node = child.node)
            // Separators go between children only
            if (index < node.children.lastIndex) {
                val separatorModifier = Modifier.alignByBaseline()
                val maxFontSize = MaterialTheme.typography.titleSmall.fontSize
                // Separators are capped at the titleSmall size, using the same rule as
                // limitFontSize: a specified, smaller fontSize is kept, and anything else becomes
                // titleSmall.
                ProvideTextStyle(
                    mathStyle.textStyle!!.copy(
                        fontSize = fontSize.takeIf { !it.isUnspecified && it < maxFontSize } ?: maxFontSize
                    )
                ) {
                    Text(text = node.separators, modifier = separatorModifier)
                }
            }
        }
        renderLabel(Modifier.alignByBaseline(), node.close)
    }
}

/**
 * Draws delimiter text in the light-weight bodySmall theme style instead of the math text style,
 * so delimiters do not follow fontSize.
 */
@Composable
fun renderLabel(
    modifier: Modifier,
    text: String,
) {
    ProvideTextStyle(MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Light)) {
        Text(text = text, modifier = modifier)
    }
}

@Composable
fun MathScope.renderFraction(
    node: MathFraction,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    // The first child is the numerator and the last is the denominator; one child is used for
    // both, and an empty list makes first() throw.
    val numerator = node.children.first()
    val denominator = node.children.last()
    // The column centres its content within the available width, and unbounded = false keeps it
    // from measuring wider than its constraints.
    Column(
        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally, unbounded = false),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val density = LocalDensity.current
        // Width of the fraction bar, taken from the measured numerator and denominator
        val lineWidth = remember { mutableStateOf(0.dp) }
        Row(
            modifier = Modifier.onSizeChanged { size ->
                val width = with(density) { size.width.toDp() }
                // Only a wider measurement replaces the stored value, so a 40.dp numerator over a
                // 25.dp denominator gives a 40.dp bar in either measuring order.
                if (width > lineWidth.value) {
                    lineWidth.value = width
                }
            },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom,
        ) {
            renderNode(node = numerator.node, inFraction = true, fontSize = fontSize)
        }
        // The bar is 1.dp high and uses the current content colour, so it matches the surrounding
        // text colour.
        Spacer(
            Modifier
                .height(1.dp)
                .width(lineWidth.value)
                .background(LocalContentColor.current)
        )
        // The denominator row reports its width the same way, so whichever part is wider decides
        // the bar width.
        Row(
            modifier = Modifier.onSizeChanged { size ->
                val width = with(density) { size.width.toDp() }
                if (width > lineWidth.value) {
                    lineWidth.value = width
                }
            },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Both parts are rendered with inFraction, so identifiers in them go through the
            // rich-text path under the math text style.
            renderNode(node = denominator.node, inFraction = true, fontSize = fontSize)
        }
    }
}
