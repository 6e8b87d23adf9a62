package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content3.VideoDescriptor
import app.math.Node
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.landeto.redi.data.selection.SelectionChoiceData
import selection.ui.BookSelectedEvent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.books.EditTitlesAction
import app.books.UserChangedCourseId
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.landeto.redi.R
import kotlinx.coroutines.launch
import sheets.BookEventSink
import app.home.ReloadCourseAction
import com.landeto.redi.ui.home.MainActivity
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.popup.bookselection.BookSelectionViewModel

/**
 * Helpers shared by the screens.
 */
object ScreenComposables {

    /**
     * One selection choice as a card of kind [details]: its title in [style] and byline on [color], its
     * image (file, else drawable), outlined when [selected], faded and not clickable when
     * unselected choices are locked ([disableUnselected]) and this one is not selected. A tap hands
     * the choice to [onClick] unless [readOnly].
     */
    @Composable
    fun SelectionCard(
        data: SelectionChoiceData,
        color: Color,
        style: TextStyle,
        disableUnselected: Boolean,
        selected: Boolean,
        details: BookSelectedEvent,
        readOnly: Boolean,
        onClick: ((SelectionChoiceData) -> Unit)?,
    ) {
        val context = LocalContext.current
        val title = data.title.resolve(context)
        val disabled = disableUnselected && !selected
        val onChoiceClick: (() -> Unit)? = if (onClick == null) null else ({ onClick(data) })
        if (details == BookSelectedEvent.SUBJECT) {
            Row(
                Modifier.fillMaxWidth().alpha(if (disabled) 0.5f else 1f)
                    .then(if (onChoiceClick != null && !readOnly) Modifier.clickable(enabled = !disabled, onClick = onChoiceClick) else Modifier)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, style = style, modifier = Modifier.weight(1f))
                if (selected) Text("\u2713", style = style)
            }
            return
        }
        BoxWithConstraints {
            ArticleCard(
                titleStyle = style,
                width = maxWidth,
                height = if (details == BookSelectedEvent.IMAGE || maxHeight == Dp.Infinity) 220.dp else maxHeight,
                title = title,
                subtitle = data.byline.resolve(context),
                details = data.imageUri,
                cardColor = color,
                contentColor = data.imageBackgroundColor?.let { Color(it.toULong()) },
                imageText = null,
                imageRes = data.imageResId,
                selected = selected,
                disabled = disabled,
                readOnly = readOnly,
                onClick = onChoiceClick,
            )
        }
    }

    /** [title] over [subtitle], both in [style], [spacing] dp apart, inside [padding]. */
    @Composable
    fun showTitleAndSubtitle(spacing: Float, style: TextStyle, padding: PaddingValues, title: String, subtitle: String) {
        Column(Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            Text(title, style = style)
            Text(subtitle, style = style)
        }
    }

    /**
     * A [width] x [height] card on [cardColor]: the image at [details] (a URI), else the drawable
     * [imageRes], else [imageText], on [contentColor]; under it [title] in [titleStyle] and
     * [subtitle]. Outlined when [selected], faded and not clickable when [disabled]; a tap runs
     * [onClick] unless [readOnly].
     */
    @Composable
    fun ArticleCard(
        modifier: Modifier = Modifier,
        titleStyle: TextStyle = MaterialTheme.typography.titleMedium,
        width: Dp,
        height: Dp,
        title: String,
        subtitle: String,
        details: String?,
        cardColor: Color,
        contentColor: Color?,
        imageText: String?,
        imageRes: Int?,
        selected: Boolean,
        disabled: Boolean,
        readOnly: Boolean,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        textPadding: PaddingValues = PaddingValues(8.dp),
        onClick: (() -> Unit)?,
    ) {
        Card(
            modifier = modifier.size(width, height).alpha(if (disabled) 0.5f else 1f)
                .then(if (onClick != null && !readOnly) Modifier.clickable(enabled = !disabled, onClick = onClick) else Modifier),
            colors = CardDefaults.cardColors(containerColor = cardColor),
            border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
        ) {
            Column(Modifier.padding(contentPadding)) {
                Box(Modifier.weight(1f).fillMaxWidth().background(contentColor ?: cardColor), contentAlignment = Alignment.Center) {
                    when {
                        details != null -> AsyncImage(details, imageText, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                        imageRes != null -> Image(painterResource(imageRes), imageText)
                        imageText != null -> Text(imageText)
                    }
                }
                Column(Modifier.padding(textPadding)) {
                    Text(title, style = titleStyle)
                    Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    /**
     * The shelf's books, one button each. A book other than the learn tab's course is stored as the
     * user's course (UserChangedCourseId) and the activity's top-level view model reloads it
     * (ReloadCourseAction), so the main screen follows; the sheet closes either way. Edit titles (the
     * book selector button, app/review/ComposeContentLambda kind 2) runs EditTitlesAction:
     * the sheet hides on its BOOK_SELECTION_SHEET_KEY result and the titles question opens for editing.
     * No code in the project says what [enabled] changes on the sheet.
     */
    @Composable
    fun BookSelectionSheet(bookSelectionViewModel: BookSelectionViewModel, learnViewModel: LearnViewModelV2, navigator: DestinationsNavigator, enabled: Boolean) {
        val books by bookSelectionViewModel.state.collectAsState()
        val learnState by learnViewModel.state.collectAsState()
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        Column {
            books.availableBooks.forEach { book ->
                Button(onClick = {
                    if (book.id != learnState.courseId) {
                        bookSelectionViewModel.send(UserChangedCourseId(book.id))
                        (context as MainActivity).viewModel.dispatch(ReloadCourseAction(book.id))
                    }
                    navigator.navigateUp()
                }) { Text(book.title.resolve(context)) }
            }
            val editTitles = EditTitlesAction(BookEventSink { navigator.navigateUp() }, navigator, (context as MainActivity).analyticsService, context)
            Button(onClick = { scope.launch { editTitles() } }) { Text(stringResource(R.string.book_selector_edit_titles)) }
        }
    }

    /**
     * The full-screen node viewer: the text of [node] and of the nodes under it, in reading
     * order, on [backgroundColor] (an ARGB int) when one is given, and a button that closes it.
     */
    @Composable
    fun showNodeMenu(node: Node, backgroundColor: Int?, navigator: DestinationsNavigator) {
        val background = if (backgroundColor != null) Color(backgroundColor) else Color.Unspecified
        Column(Modifier.fillMaxSize().background(background).padding(16.dp)) {
            for (text in nodeTexts(node)) {
                Text(text)
            }
            Button(onClick = { navigator.popBackStack() }) { Text("Close") }
        }
    }

    private fun nodeTexts(node: Node, into: MutableList<String> = mutableListOf()): List<String> {
        (node.type as? app.math.Text)?.let { into.add(it.literal.toString()) }
        var child = node.links.firstChild
        while (child != null) {
            nodeTexts(child, into)
            child = child.links.next
        }
        return into
    }

    /**
     * The video of the in-app tip [fileName]: it ships as an asset, [durationMillis] long, and
     * its id is its file name.
     */
    @JvmStatic
    fun videoTipSource(durationMillis: Long, fileName: String): VideoDescriptor =
        VideoDescriptor(
            videoContentId = fileName,
            videoUri = "file:///android_asset/$fileName.mp4",
            thumbnailUri = null,
            durationMillis = durationMillis,
        )
}
