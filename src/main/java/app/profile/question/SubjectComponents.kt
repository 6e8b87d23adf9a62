/*
 * Builds the subject-picker screen from Compose pieces: a scrollable list of subject chips grouped
 * by SubjectGroup, a shimmering loading row, and a card-style label used for selectable tiles.
 * GroupedList turns each group's items into SubjectChip rows and sends taps either to a request
 * callback or to a selection callback with the owning group. Placeholder stacks EmptyRow, which
 * copies the chip's padding and shape so loading and loaded lists line up. InfoLabel stands alone:
 * its height, border and icon filter depend on selection, device class and loading state.
 */
package app.profile.question

import app.adaptive.DeviceClass
import adaptive.LocalDeviceClass
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.landeto.redi.R
import design.CardLabelColor
import design.IconBackground
import design.SelectedChipBackground
import design.chipBackground
import design.chipLabel
import design.dimensions
import groups.SubjectGroup
import icons.getCategoryIconRes
import modifiers.shimmerEffect
import modifiers.thenIf
import modifiers.verticalScrollbar
import subjects.SubjectDisplay
import theme.appColors
import theme.appShapes
import theme.appTypography

/**
 * Subject picker components: grouped subject list, subject chips, subject cards and loading placeholders.
 */

val IconSize = 70.dp
/**
 * Base height of an InfoLabel card, before any selection or tablet extra is added.
 */
val LargeSize = 100.dp
val SmallSpacing = 6.dp

/**
 * Shows every non-empty group's subjects as one flat column of chips, each group's chips sorted by
 * name; the columns parameter is not read here.
 */
@Composable
fun GroupedList(
    modifier: Modifier = Modifier,
    data: List<SubjectGroup>,
    columns: Int = 2,
    onRequestClick: () -> Unit = {},
    onSelect: (SubjectGroup, SubjectDisplay) -> Unit = { _, _ -> }
) {
    // The same list state drives both the LazyColumn and the scrollbar, so the scrollbar follows
    // the real scroll position.
    val listState = rememberLazyListState()
    Box(modifier = modifier.verticalScrollbar(listState, MaterialTheme.colorScheme.primary)) {
        // Groups with no items are dropped here, and it is recalculated only when a new data list
        // instance arrives.
        val visibleGroups = remember(data) { data.filter { it.items.isNotEmpty() } }
        val sortedGroups = remember(visibleGroups) {
            // Maps each kept group to a sorted copy of its items; compareBy puts subjects with a
            // null name before all named ones.
            visibleGroups.associateWith { group -> group.items.sortedWith(compareBy { it.name }) }
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // Walks the unfiltered data to keep the caller's group order; a group missing from
            // sortedGroups (an empty one) is skipped by the early return.
            data.forEach { group ->
                val subjects = sortedGroups[group] ?: return@forEach
                // Tapping the chip named "Request a Subject" calls onRequestClick instead of
                // onSelect, so that entry is never reported as a selection.
                items(subjects) { subject ->
                    SubjectChip(
                        display = subject,
                        onClick = {
                            if (subject.name == "Request a Subject") onRequestClick() else onSelect(group, subject)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Loading list made of placeholder rows.
 */
@Composable
fun Placeholder(modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier.fillMaxSize()) {
        item { EmptyRow() }
    }
}

/**
 * One full-width tappable row with a square icon tile and the subject name; its colours reflect
 * display.selected.
 */
@Composable
fun SubjectChip(
    display: SubjectDisplay,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // A null selected flag counts as not selected, so only an explicit true gives the highlighted
    // background.
    val background = if (display.selected == true) SelectedChipBackground else appColors().chipBackground()
    // The first two paddings sit outside the background as gaps between rows; clip comes before
    // clickable so the ripple stays inside the rounded shape, and the last padding insets the
    // content.
    Row(
        modifier = Modifier
            .padding(horizontal = dimensions().horizontalPadding)
            .padding(bottom = dimensions().spacing.medium)
            .fillMaxWidth()
            .background(background, appShapes().medium)
            .clip(appShapes().medium)
            .clickable { onClick() }
            .padding(dimensions().spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(dimensions().spacing.xxLarge)
                .background(IconBackground, appShapes().small)
        ) {
            // A null name becomes an empty string, which is both shown as the label and passed to
            // the icon lookup.
            val name = display.name.orEmpty()
            Image(
                painter = painterResource(
                    if (name == "Request a Subject") R.drawable.cat_request_title
                    else getCategoryIconRes(context, name)
                ),
                contentDescription = "Subject icon",
                modifier = Modifier.fillMaxSize()
            )
        }
        Text(
            text = display.name.orEmpty(),
            modifier = Modifier
                .padding(horizontal = dimensions().spacing.medium)
                .fillMaxWidth(),
            color = if (display.selected == true) IconBackground else appColors().textPrimary,
            style = appTypography().chipLabel
        )
    }
}

/**
 * Shimmering placeholder row shaped like a subject chip.
 */
@Composable
fun EmptyRow(modifier: Modifier = Modifier) {
    // Uses the same outer padding, shape and inner padding as SubjectChip, with a fixed content
    // height, so each placeholder takes up about the space of a chip.
    Row(
        modifier = modifier
            .padding(horizontal = dimensions().horizontalPadding)
            .padding(bottom = dimensions().spacing.medium)
            .fillMaxWidth()
            .shimmerEffect(shape = appShapes().medium)
            .padding(dimensions().spacing.medium)
            .height(dimensions().spacing.extraLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
    }
}

/**
 * Rounded card of fixed height with a title at the top, an optional icon in the bottom-end corner,
 * and a shimmer over everything while loading.
 */
@Composable
fun InfoLabel(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    icon: Int?,
    selected: Boolean,
    isLoading: Boolean = false,
    onClick: (() -> Unit)? = null,
    deviceClass: DeviceClass = LocalDeviceClass.current
) {
    // Example: with medium spacing of 8.dp, an unselected phone card is 100.dp tall and a selected
    // one is 108.dp, while a tablet card is always 108.dp.
    val tabletExtra = if (deviceClass.isTablet()) dimensions().spacing.medium else 0.dp
    // Selected cards grow on phones; tablets always get the extra height.
    val extraHeight = if (selected && !deviceClass.isTablet()) dimensions().spacing.medium else tabletExtra

    Box(
        modifier = modifier
            .height(LargeSize + extraHeight)
            .background(backgroundColor, appShapes().large)
            .clip(appShapes().large)
            .thenIf(selected) {
                // The border is drawn after clipping so it follows the large rounded shape, twice
                // as thick on tablets.
                border(width = if (deviceClass.isTablet()) 4.dp else 2.dp, color = Color.White)
            }
            .clickable(enabled = onClick != null) { onClick?.invoke() }
    ) {
        // The icon is drawn before the text, so the title paints over it where they overlap; it is
        // scaled to fill a 70.dp height in the corner.
        if (icon != null) {
            // Fully desaturated filter applied to the icon while loading.
            val grayscale = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .height(IconSize),
                contentScale = ContentScale.FillHeight,
                colorFilter = if (isLoading) grayscale else null
            )
        }
        // A line height of three quarters of the font size packs multi-line titles tightly.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    start = dimensions().spacing.medium,
                    top = dimensions().spacing.medium,
                    end = dimensions().spacing.medium,
                    bottom = dimensions().spacing.extraSmall
                )
                .fillMaxWidth(),
            color = CardLabelColor,
            lineHeight = appTypography().titleSmall.fontSize * 0.75f,
            style = appTypography().titleSmall
        )

        // As the last child this overlay covers the icon and text; clicks stay enabled while it is
        // shown, as long as onClick is set.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .placeholder(
                        visible = true,
                        color = Color.LightGray,
                        shape = appShapes().large,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
        }
    }
}
