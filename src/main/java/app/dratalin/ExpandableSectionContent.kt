/*
 * Draws one section as a vertical column: an optional header with title, subtitle and divider,
 * then the caller's content, then a row of option controls. When the section is expandable, the
 * header row is clickable and shows an expand icon. Picking an option reports the chosen BookItem,
 * together with the selectedKey it was given, to onSelect. A spacer is emitted after the column.
 */
package app.dratalin

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.colors.appColors
import app.components.OptionButton
import app.components.SectionSpacer
import app.components.ifNotNull
import app.events.BookEventSink
import app.selector.OptionSelector
import app.theme.appDimens
import com.landeto.redi.R

/**
 * alignment and subtitleAlignment are separate codes, so the title and the subtitle can be aligned
 * differently. When onSelect is null, the option controls still appear, but clicking them does
 * nothing.
 */
@Composable
fun ExpandableSectionContent(
    title: String,
    subtitle: String?,
    showDivider: Boolean,
    titleStyle: TextStyle,
    subtitleAlignment: Int,
    options: Array<BookItem>,
    onSelect: BookEventSink?,
    selectedKey: String?,
    subtitleStyle: TextStyle,
    showHeader: Boolean,
    onToggle: (() -> Unit)?,
    alignment: Int,
    subtitleColor: Color,
    content: (@Composable () -> Unit)?,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(appDimens().spacing.small),
    ) {
        // When showHeader is false, the title, subtitle and divider are all skipped, even if a
        // subtitle is given.
        if (showHeader) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = appDimens().spacing.large)
                    .padding(horizontal = appDimens().padding.large)
                    .ifNotNull(onToggle) { clickable(onClick = it) },
                // 1 centers the header, 2 aligns it to the end, anything else to the start
                horizontalArrangement = when (alignment) {
                    1 -> Arrangement.Center
                    2 -> Arrangement.End
                    else -> Arrangement.Start
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    textAlign = when (alignment) {
                        1 -> TextAlign.Center
                        2 -> TextAlign.End
                        else -> TextAlign.Start
                    },
                    style = titleStyle,
                )
                // The icon appears under the same condition that makes the row clickable, so a
                // section without onToggle shows no expand affordance; the icon reuses the title
                // as its content description.
                if (onToggle != null) {
                    Image(
                        painter = painterResource(R.drawable.ic_expand),
                        contentDescription = title,
                        modifier = Modifier.padding(appDimens().spacing.small),
                        colorFilter = ColorFilter.tint(appColors().icon),
                    )
                }
            }
            // With a null subtitle, no Text is emitted, so no spacedBy gap is added for it.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = appDimens().padding.large),
                    color = subtitleColor,
                    textAlign = when (subtitleAlignment) {
                        1 -> TextAlign.Center
                        2 -> TextAlign.End
                        else -> TextAlign.Start
                    },
                    style = subtitleStyle,
                )
            }
            if (showDivider) {
                Divider(modifier = Modifier.padding(vertical = appDimens().spacing.medium))
            }
        }
        // weight with fill = false lets this box shrink to its content but never take more than
        // the space left over. A tall content block therefore cannot push the options row off the
        // bottom of the column.
        Box(modifier = Modifier.weight(1f, fill = false)) {
            content?.invoke()
        }
        // When options is empty, no options row is emitted, so the column ends with the content
        // box.
        if (options.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = appDimens().spacing.small),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One option becomes a plain button labelled with its text; two or more go to
                // OptionSelector. For example, an array of three items shows a selector whose
                // labels come from options[0] through options[2].
                if (options.size == 1) {
                    OptionButton(
                        modifier = Modifier.padding(horizontal = appDimens().padding.medium),
                        text = options[0].text,
                        onClick = { onSelect?.onOptionSelected(selectedKey, options[0]) },
                    )
                } else {
                    OptionSelector(
                        modifier = Modifier.padding(horizontal = appDimens().padding.medium),
                        items = options.toList(),
                        onItemSelected = { item -> onSelect?.onOptionSelected(selectedKey, item) },
                    ) { index ->
                        Text(text = options[index].text)
                    }
                }
            }
        }
    }
    // The spacer sits outside the Column, so it is laid out after the column by the caller's
    // layout, not inside the full-size column.
    SectionSpacer(modifier = Modifier.padding(top = appDimens().spacing.medium))
}
