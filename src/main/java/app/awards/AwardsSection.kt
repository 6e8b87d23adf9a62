/*
 * Shows the user's awards as a horizontally scrolling row under a header, and provides a divider
 * with optional half-gutter padding. AwardsSection wraps the collection in a ContentRowItemSet for
 * ContentRow. Inside the row's content lambda it builds the list that AwardList actually draws,
 * from both upcoming and earned awards. Clicks on an award, and on the header's trailing action,
 * are passed up together with the screen identifiers.
 */
package app.awards

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.content.ContentRowItemSet
import app.content.FilterAction
import app.content3.ScreenIdentifiers
import app.ui.screen.AppPalette
import com.landeto.redi.R
import com.landeto.redi.data.achievement.Achievement
import com.landeto.redi.data.user.AwardsCollection
import com.landeto.redi.data.user.toAchievement

@Composable
fun AwardsSection(
    collection: AwardsCollection?,
    identifiers: ScreenIdentifiers,
    onViewAward: (Achievement, ScreenIdentifiers) -> Unit,
    onViewAllClicked: (ScreenIdentifiers) -> Unit
) {
    // Created outside the row lambda and passed to AwardList as its scroll state.
    val scrollState = rememberResponsiveCarouselScrollState()

    // The row's item set holds only earned awards, while the list drawn below also includes
    // upcoming ones. A null collection gives an empty list.
    val data = ContentRowItemSet(
        id = identifiers.courseId,
        list = collection?.userAwards.orEmpty(),
        filterAction = FilterAction.clearAction
    )

    // The remember keyed on onViewAllClicked keeps one header callback until a different
    // onViewAllClicked arrives. That callback ignores its first argument and forwards only the
    // identifiers.
    ContentRow(
        androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f).padding(horizontal = currentGridDimensions().margins.horizontal),
        data,
        paddingValues = PaddingValues(
            top = currentGridDimensions().spacing.rowTop
        ),
        headerData = { ContentRowHeader(stringResource(R.string.awards_header)) },
        maxStubCardHeight = 1000,
        onHeaderTrailingClicked = remember(onViewAllClicked) {
            { _, screenIdentifiers -> onViewAllClicked(screenIdentifiers) }
        },
        onHeaderTrailingIcon = null
    ) { cardWidth, _ ->
        // Upcoming awards are listed before the ones the user already has.
        val achievements = collection?.upcomingAwards.orEmpty() + collection?.userAwards.orEmpty()
        // Entries for which toAchievement returns null are dropped, and upcoming awards stay
        // first.
        val awards = achievements.mapNotNull {
            it.toAchievement(identifiers.courseId)
        }
        AwardList(
            courseId = identifiers.courseId,
            achievements = awards,
            onAwardClicked = onViewAward,
            cardWidth = cardWidth,
            backgroundColor = AppPalette.awardListBackground,
            paddingValues = PaddingValues(
                start = currentGridDimensions().gutter,
                top = currentGridDimensions().spacing.listVertical,
                end = currentGridDimensions().gutter,
                bottom = currentGridDimensions().spacing.listVertical
            ),
            scrollState = scrollState
        )
    }
}

@Composable
fun SectionDivider(hasTopDivider:Boolean = false, hasBottomDivider:Boolean = false) {
    // Each side gets half the gutter only when its divider flag is set, for example 8dp from a
    // 16dp gutter, and zero otherwise.
    val topPadding = if (hasTopDivider) currentGridDimensions().gutter / 2 else 0.dp
    val bottomPadding = if (hasBottomDivider) currentGridDimensions().gutter / 2 else 0.dp

    drawIcon(
        Modifier
            .padding(
                PaddingValues(
                    start = currentGridDimensions().spacing.dividerHorizontal,
                    top = topPadding,
                    end = currentGridDimensions().spacing.dividerHorizontal,
                    bottom = bottomPadding
                )
            )
    )
}
