/*
 * Holds reusable Compose pieces as vals of one object: slot lambdas, modifier builders and two
 * custom measure blocks. Because they are object properties, each function value is created once,
 * and every caller passes the same instance. Many of them read theme dimensions through
 * currentDimens() or composition locals such as LocalDeviceType, LocalCardSlot and
 * LocalContentTint, so they must be invoked inside composition. The measure blocks measure a
 * single child and hand placement to separate placement classes. No mutable state is shared
 * between members.
 */
package app.compose2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import cardcontent.CardSlotContent
import cards.LocalCardSlot
import cardstate.CardSlotData
import com.landeto.redi.R
import com.landeto.redi.data.selection.SelectionChoiceData
import content.ContentScope
import device.DeviceType
import device.LocalDeviceType
import drawing.ColorDrawLambdas
import kotlin.math.max
import list.ListItem
import markers.BulletMarkers
import markers.textBullets
import overlay.scrimAlpha
import placement.PlacementLambdas
import richtext.LocalContentTint
import richtext.RichScope
import screens.MainContent
import shapes.highlightShape
import app.flow2.CenteredPlacement
import style.appComponents
import style.appPalette
import style.appShapes
import theme.currentDimens
import theme.surfaceColor

/**
 * A Kotlin object is a singleton, so every property below is initialized once, when the object is
 * first accessed.
 */
object ComposeLambdas {

    // Default color of a selection choice
    val defaultChoiceColor: @Composable (SelectionChoiceData) -> Color = { Color.Unspecified }

    // Refresh button label
    val refreshButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.button_refresh),
            color = Color(0xFF3E95D2),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.button
        )
    }

    // Gaps between list items
    val topItemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(currentDimens().spacing.itemGap))
    }

    /**
     * Uses the same itemGap as topItemSpacer, read on each composition, so both gaps follow
     * changes in the current dimensions.
     */
    val bottomItemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(currentDimens().spacing.itemGap))
    }

    // Translucent overlays
    val largeScrim: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.primary.copy(alpha = scrimAlpha()), MaterialTheme.shapes.large)
        )
    }

    /**
     * Draws exactly what largeScrim draws: a full-size primary box with scrimAlpha() transparency,
     * shaped by the theme's large shape.
     */
    val largeScrimOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.primary.copy(alpha = scrimAlpha()), MaterialTheme.shapes.large)
        )
    }

    /**
     * Same tint as the large scrims but with no shape argument, so the overlay fills a plain
     * rectangle.
     */
    val plainScrim: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.primary.copy(alpha = scrimAlpha()))
        )
    }

    // Header section titles
    val settingsTitle: @Composable ColumnScope.() -> Unit = {
        Text("Settings")
    }

    /**
     * The subtitle slots take RowScope while the title slots take ColumnScope, so they fit
     * different header slots.
     */
    val settingsSubtitle: @Composable RowScope.() -> Unit = {
        Text("Change your content and settings")
    }

    val licensesTitle: @Composable ColumnScope.() -> Unit = {
        Text("About Licenses")
    }

    /**
     * A no-op slot for headers that need a subtitle argument but should show nothing.
     */
    val emptySubtitle: @Composable RowScope.() -> Unit = { }

    // Content width depending on the device type
    val adaptiveContentWidth: @Composable Modifier.() -> Modifier = {
        when (LocalDeviceType.current) {
            // Phones fill the full width and inset both sides by the theme's horizontal padding.
            DeviceType.COMPACT, DeviceType.PHONE ->
                fillMaxWidth().padding(horizontal = currentDimens().horizontalPadding)
            // Tablets get no padding; the width fraction alone leaves the side margins, and the
            // conditions are checked in order with the first match winning.
            DeviceType.TABLET -> {
                // Fraction of the width used on tablets
                val fraction = when {
                    currentDimens().isPortrait -> 0.8f
                    // The width checks run only when the device is not portrait, so a landscape
                    // tablet 800.dp wide gets 0.7 and one 1000.dp wide gets 0.6.
                    currentDimens().screenWidth < 900.dp -> 0.7f
                    currentDimens().screenWidth < 1200.dp -> 0.6f
                    currentDimens().isLandscape -> 0.5f
                    else -> 1f
                }
                // The call runs on the receiver, so the width is appended to the modifier the
                // caller started with.
                fillMaxWidth(fraction)
            }
        }
    }

    /**
     * fillMaxSize comes before the caller's padding, so the content fills the space and is then
     * inset by the supplied values.
     */
    val paddedMainContent: @Composable (PaddingValues) -> Unit = { padding ->
        MainContent(Modifier.fillMaxSize().padding(padding))
    }

    /**
     * The start inset is iconSize plus iconGap; with a 24.dp icon and a 16.dp gap, the content
     * starts 40.dp in.
     */
    val iconIndent: @Composable Modifier.() -> Modifier = {
        padding(start = currentDimens().spacing.iconSize + currentDimens().spacing.iconGap)
    }

    /**
     * Modifier order matters here: the height and both paddings come first, so the card background
     * and clip cover only the area inside the padding. The 340.dp height is fixed.
     */
    val slotCard: @Composable ((Any?) -> Unit) -> Unit = {
        Column(
            Modifier
                .height(340.dp)
                .padding(horizontal = currentDimens().horizontalPadding)
                .padding(top = currentDimens().spacing.sectionTop, bottom = currentDimens().spacing.sectionBottom)
                .background(surfaceColor(appPalette()), appShapes().card)
                .clip(appShapes().card)
        ) {
            // The card body comes from whatever LocalCardSlot provides. A new CardSlotData() is
            // built on every recomposition because it is not remembered.
            LocalCardSlot.current(CardSlotData(), CardSlotContent.content)
        }
    }

    // Cuts the measured height off at the last baseline
    val baselineHeight: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        check(placeable[LastBaseline] != AlignmentLine.Unspecified)
        val baseline = placeable[LastBaseline]
        val height = placeable.height
        val belowBaseline = height - baseline
        layout(placeable.width, height - belowBaseline, placementBlock = PlacementLambdas(placeable, belowBaseline, 3))
    }

    // Square layout as large as the longer side
    val squareLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        val height = placeable.height
        val width = placeable.width
        val size = max(height, width)
        layout(size, size, placementBlock = CenteredPlacement(placeable, size, width, height))
    }

    /**
     * Passes the retry callback straight to appComponents.Retry.
     */
    val retryAction: @Composable (() -> Unit) -> Unit = {
        appComponents.Retry(it)
    }

    /**
     * Centered error text in the theme's error color, shown inside an animated visibility block.
     */
    val flagExplanationError: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            stringResource(R.string.flag_explanation_error),
            color = MaterialTheme.colors.error,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Ignores the throwable and emits nothing.
     */
    val errorContent: @Composable (Throwable) -> Unit = { }

    // Seek indicators
    val fastBackIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(painterResource(R.drawable.ic_video_rewind), "fast back indicator")
    }

    /**
     * The string is the image's content description, so accessibility services can announce the
     * icon.
     */
    val fastForwardIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(painterResource(R.drawable.ic_video_ff), "fast forward indicator")
    }

    /**
     * The remember call is keyed on the current tint, so the draw lambda is rebuilt only when the
     * tint changes. drawBehind paints it under the content.
     */
    val tintBackdrop: @Composable Modifier.() -> Modifier = {
        val color = LocalContentTint.current
        drawBehind(remember(color) { ColorDrawLambdas(color, 5) })
    }

    /**
     * Passes four marker strings to textBullets.
     */
    val bulletMarkers: @Composable RichScope.() -> BulletMarkers = {
        textBullets("\u2022", "\u25e6", "\u25b8", "\u25b9")
    }

    /**
     * Paints the given color in highlightShape.
     */
    val highlightBackground: @Composable (Color) -> Modifier = { color ->
        Modifier.background(color, highlightShape)
    }

    /**
     * Produces the same modifier as highlightBackground.
     */
    val highlightBackgroundAlt: @Composable (Color) -> Modifier = { color ->
        Modifier.background(color, highlightShape)
    }

    /**
     * A no-op content slot.
     */
    val emptyContent: @Composable ContentScope.() -> Unit = { }

    /**
     * Returns its third argument and ignores the other two; for example, (item, 2, 7) gives 7.
     */
    val lastArgument: (ListItem, Int, Int) -> Int = { _, _, value -> value }

    /**
     * Returns null whatever the three arguments are.
     */
    val noResult: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null }
}
