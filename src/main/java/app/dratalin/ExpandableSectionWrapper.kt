/*
 * Passes every argument through to ExpandableSection unchanged and in the same order, without
 * holding any state or adding any logic.
 */
package app.dratalin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.components.ExpandableSection
import app.events.BookEventSink

@Composable
fun ExpandableSectionWrapper(
    sectionId: String,
    title: String,
    alignment: Int,
    titleStyle: TextStyle,
    subtitle: String?,
    subtitleAlignment: Int,
    subtitleStyle: TextStyle,
    subtitleColor: Color,
    showDivider: Boolean,
    selectedKey: String?,
    content: (@Composable () -> Unit)?,
    backgroundColor: Color,
    showHeader: Boolean,
    onToggle: (() -> Unit)?,
    options: Array<BookItem>,
    onSelect: BookEventSink?,
) {
    // The arguments are positional, and several share a type, such as sectionId and title or
    // alignment and subtitleAlignment. Reordering either parameter list could still compile but
    // would silently swap the values.
    ExpandableSection(
        sectionId,
        title,
        alignment,
        titleStyle,
        subtitle,
        subtitleAlignment,
        subtitleStyle,
        subtitleColor,
        showDivider,
        selectedKey,
        content,
        backgroundColor,
        showHeader,
        onToggle,
        options,
        onSelect,
    )
}
