/*
 * Draws one row of a subject list: a round thumbnail with state overlays on the left, a title with
 * an optional second text line and an optional action label on the right, and a divider
 * underneath. SubjectRow only wraps its plain strings in AnnotatedString and passes every argument
 * on to AnnotatedSubjectRow, which does all the layout. The state flags work together: isActive
 * chooses active or inactive thumbnail styling, while any of isLocked, isDisabled or isCompleted
 * adds a muted look on top of that. The whole row responds to onClick, and the action label has
 * its own separate handler.
 */
package app.ui.subjects

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.AppColors
import app.design.AppTheme
import app.design.secondaryText
import app.ui.components.DividerStyle
import app.ui.components.LockedBadge
import app.ui.components.RemoteImage
import app.ui.components.dividerStyle
import app.ui.modifiers.ThumbnailModifiers
import app.ui.modifiers.actionClickable
import app.ui.modifiers.thenIf
import com.landeto.redi.R

/**
 * Built once at top level and shared by the divider under every row, so each recomposition reuses
 * the same modifier instance.
 */
val RowDividerModifier: Modifier = Modifier.dividerStyle(r1.m0_2.L, DividerStyle)

/**
 * Convenience overload for callers holding plain String text; every other argument is forwarded
 * unchanged.
 */
@Composable
fun SubjectRow(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.h3,
    titleMaxLines: Int = 1,
    subtitle: String? = null,
    secondarySubtitle: String? = null,
    titleColor: Color = MaterialTheme.colors.secondary,
    subtitleColor: Color = MaterialTheme.colors.secondaryText,
    imageBackgroundColor: Color,
    backgroundColor: Color = Color.Transparent,
    actionText: String? = null,
    actionTextStyle: TextStyle = MaterialTheme.typography.caption,
    actionTextColor: Color = MaterialTheme.colors.secondaryText,
    onActionClick: () -> Unit = {},
    imageUrl: String?,
    imageRes: Int?,
    isActive: Boolean,
    isDisabled: Boolean = false,
    isCompleted: Boolean = false,
    isLocked: Boolean = false,
    onClick: () -> Unit = {}
) {
    // A null subtitle stays null instead of becoming an empty AnnotatedString, so the second text
    // line is left out, not drawn blank.
    AnnotatedSubjectRow(
        modifier = modifier,
        title = AnnotatedString(title),
        titleStyle = titleStyle,
        titleMaxLines = titleMaxLines,
        subtitle = if (subtitle != null) AnnotatedString(subtitle) else null,
        secondarySubtitle = if (secondarySubtitle != null) AnnotatedString(secondarySubtitle) else null,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        imageBackgroundColor = imageBackgroundColor,
        backgroundColor = backgroundColor,
        actionText = actionText,
        actionTextStyle = actionTextStyle,
        actionTextColor = actionTextColor,
        onActionClick = onActionClick,
        imageUrl = imageUrl,
        imageRes = imageRes,
        isActive = isActive,
        isDisabled = isDisabled,
        isCompleted = isCompleted,
        isLocked = isLocked,
        onClick = onClick
    )
}

/**
 * Lays out the row from AnnotatedString text, so callers can pass styled spans in the title and
 * subtitles.
 */
@Composable
fun AnnotatedSubjectRow(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    titleStyle: TextStyle = MaterialTheme.typography.h3,
    titleMaxLines: Int = 1,
    subtitle: AnnotatedString? = null,
    secondarySubtitle: AnnotatedString? = null,
    titleColor: Color = MaterialTheme.colors.secondary,
    subtitleColor: Color = MaterialTheme.colors.secondaryText,
    imageBackgroundColor: Color,
    backgroundColor: Color = Color.Transparent,
    actionText: String? = null,
    actionTextStyle: TextStyle = MaterialTheme.typography.caption,
    actionTextColor: Color = MaterialTheme.colors.secondaryText,
    onActionClick: () -> Unit = {},
    imageUrl: String?,
    imageRes: Int?,
    isActive: Boolean,
    isDisabled: Boolean = false,
    isCompleted: Boolean = false,
    isLocked: Boolean = false,
    onClick: () -> Unit = {}
) {
    Column {
        // Keyed on onClick, so the same wrapper lambda is returned across recompositions until a
        // different onClick is passed in.
        val rowClick = remember(onClick) { { onClick() } }
        // The caller's modifier comes after clickable, width, height and background, so caller
        // padding lands inside the clickable, coloured area. height(IntrinsicSize.Min) sizes the
        // row to its children's minimum intrinsic height, which lets the text Box below
        // fillMaxHeight and centre against the thumbnail.
        Row(
            modifier = Modifier
                .clickable(onClick = rowClick)
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(backgroundColor)
                .then(modifier)
        ) {
            Box(
                modifier = Modifier.padding(vertical = AppTheme.dimensions.listRow.verticalPadding),
                contentAlignment = Alignment.Center
            ) {
                // Exactly one of active or inactive is applied, and muted is stacked on either
                // one: for example, isActive=false with isCompleted=true gives inactive then
                // muted. If imageUrl is null, the Elvis branch draws the local drawable instead,
                // or loading_3 when imageRes is also null. That branch also applies extraSmall
                // padding and FillBounds. A RemoteImage call returns Unit rather than null, so the
                // fallback never runs after a remote image has been shown.
                val thumbnailModifier = Modifier
                    .clip(CircleShape)
                    .size(AppTheme.dimensions.sizes.thumbnail)
                    .thenIf(isActive, ThumbnailModifiers.active)
                    .thenIf(!isActive, ThumbnailModifiers.inactive)
                    .thenIf(isLocked || isDisabled || isCompleted, ThumbnailModifiers.muted)
                    .background(imageBackgroundColor, CircleShape)

                // SVG URLs fall back to the local drawable
                imageUrl?.takeUnless { it.endsWith(".svg") }?.let { url ->
                    RemoteImage(
                        thumbnailModifier,
                        url,
                        imageRes ?: R.drawable.loading_3,
                        stringResource(R.string.book_selector_content_description),
                        contentScale = ContentScale.Crop,
                        alignment = Alignment.Center
                    )
                } ?: Image(
                    painter = painterResource(imageRes ?: R.drawable.loading_3),
                    contentDescription = null,
                    modifier = thumbnailModifier.padding(AppTheme.dimensions.sizes.extraSmall),
                    contentScale = ContentScale.FillBounds
                )

                // The Box centres its children, so the 40dp checkmark is drawn over the middle of
                // the thumbnail. A locked row never shows it, even if completed; it shows the
                // badge instead.
                if (isCompleted && !isLocked) {
                    Image(
                        painter = painterResource(R.drawable.ic_checkmark),
                        contentDescription = "Completed",
                        modifier = Modifier.size(40.dp),
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(AppTheme.colors.secondary)
                    )
                }

                // Aligned to the top-end corner of the Box content, which is sized by the
                // thumbnail, so the badge sits on the thumbnail's upper right.
                if (isLocked) {
                    LockedBadge(Modifier.align(Alignment.TopEnd), imageBackgroundColor)
                }
            }

            // weight(1f) takes all the width the thumbnail leaves. fillMaxHeight gets a bounded
            // height only because the outer Row uses IntrinsicSize.Min.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(start = AppTheme.dimensions.sizes.medium)
            ) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weighted, so the unweighted action label is measured first and stays whole,
                    // while a long title is cut off with an ellipsis.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = title,
                            modifier = Modifier.fillMaxWidth(),
                            color = titleColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = titleMaxLines,
                            style = titleStyle
                        )
                        // The second line exists only when at least one of its three parts is
                        // present. With both subtitles null and the row unlocked, only the title
                        // is shown.
                        if (subtitle != null || secondarySubtitle != null || isLocked) {
                            Row(modifier = Modifier.fillMaxWidth()) {
                                // weight(1f) pushes the secondary subtitle and the locked label to
                                // the end of the line. Without a subtitle, they sit at the start.
                                if (subtitle != null) {
                                    Text(
                                        text = subtitle,
                                        modifier = Modifier
                                            .padding(end = AppTheme.dimensions.sizes.small)
                                            .weight(1f),
                                        color = subtitleColor,
                                        style = AppTheme.typography.subtitle
                                    )
                                }
                                // Always drawn in AppColors.mutedText; subtitleColor does not
                                // apply here.
                                if (secondarySubtitle != null) {
                                    Text(
                                        text = secondarySubtitle,
                                        color = AppColors.mutedText,
                                        style = AppTheme.typography.subtitle
                                    )
                                }
                                // Can appear next to both subtitles, and also ignores
                                // subtitleColor in favour of the theme's secondaryText.
                                if (isLocked) {
                                    Text(
                                        text = stringResource(R.string.subject_row_locked),
                                        color = AppTheme.colors.secondaryText,
                                        style = AppTheme.typography.subtitle
                                    )
                                }
                            }
                        }
                    }
                    // When present, the label has its own click target, separate from the row's
                    // onClick.
                    if (actionText != null) {
                        // Keyed on onActionClick the same way rowClick is keyed on onClick.
                        val actionClick = remember(onActionClick) { { onActionClick() } }
                        Text(
                            text = actionText,
                            modifier = Modifier
                                .padding(start = AppTheme.dimensions.sizes.extraSmall)
                                .actionClickable(onClick = actionClick),
                            color = actionTextColor,
                            style = actionTextStyle
                        )
                    }
                }
            }
        }
        // Placed in the outer Column, below the clickable Row, so the divider is never part of the
        // click area or the background colour.
        Divider(modifier = RowDividerModifier)
    }
}
