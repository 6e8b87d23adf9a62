/*
 * Lays out a scrollable onboarding personalization page: a 300dp accent-coloured image area on
 * top, then a header, body text, a caption and the learn items. One ScrollState drives both the
 * column's scrolling and the scrollbar modifier around it. When a title is given, the image area
 * shows a choice item under a gradient overlay. With a null title and a non-null icon id it shows
 * only the vector icon, and with both null it shows only the accent colour.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.landeto.redi.R
import app.ui3.ScreenComposables
import app.design.GridDimensions
import design.bodyStyle
import design.captionStyle
import design.headerColor
import graphics.Painters
import kotlin.jvm.internal.p_2
import screens.OnboardingComposables
import theme.AppTheme

@Composable
fun PersonalizationContent(
    backgroundColor: Color,
    accentColor: Color,
    title: String?,
    iconResId: Int?,
    composeFlags: Int,
    header: String,
    body: String,
    learnItems: List<Any>
) {
    // The same remembered state is handed to verticalScrollbar and to verticalScroll below, which
    // is what ties the bar to the column's position.
    val scrollState = rememberScrollState()
    Box(
        modifier = OnboardingComposables.verticalScrollbar(
            Modifier.fillMaxWidth(0.8f),
            scrollState,
            backgroundColor
        )
    ) {
        Column(
            modifier = Modifier.verticalScroll(scrollState)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .background(accentColor)
            ) {
                if (title != null) {
                    // Remembered per accentColor, so the lambda is rebuilt only when that colour
                    // changes; it draws the item first and then a vertical gradient from
                    // transparent at the top to accentColor at the bottom, fading the item into
                    // the box background.
                    val drawOverlay: ContentDrawScope.() -> Unit = remember(accentColor) {
                        {
                            drawContent()
                            drawRect(Brush.verticalGradient(listOf(Color.Transparent, accentColor)))
                        }
                    }
                    // aspectRatio(0.6666667f, false) holds width to height at 2:3 and tries the
                    // width constraints first, so an item 240dp high is 160dp wide. Clipping comes
                    // before the overlay, so the gradient stays inside the clipped shape.
                    ScreenComposables.PersonalizationChoiceItem(
                        Modifier
                            .padding(vertical = GridDimensions.current.gaps.large)
                            .aspectRatio(0.6666667f, false)
                            .clip(AppTheme.shapes.medium)
                            .align(Alignment.Center)
                            .drawWithContent(drawOverlay)
                            .fillMaxSize(),
                        title,
                        iconResId,
                        "Personalization Choice",
                        contentScale = ContentScale.Fit,
                        alignment = Alignment.Center
                    )
                }
                // This condition excludes the title case, so at most one of the two images is ever
                // drawn.
                if (title == null && iconResId != null) {
                    Image(
                        painter = Painters.loadVectorPainter(iconResId),
                        contentDescription = "Personalization Choice",
                        alignment = Alignment.BottomCenter,
                        contentScale = ContentScale.Fit
                    )
                }
            }

            Spacer(modifier = Modifier.height(GridDimensions.current.gaps.medium))

            Column(
                modifier = Modifier.padding(horizontal = GridDimensions.current.spacing)
            ) {
                Text(
                    text = header,
                    color = AppTheme.colors.headerColor(),
                    style = AppTheme.typography.title
                )
                Text(
                    text = body,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodyStyle()
                )
                Spacer(modifier = Modifier.height(GridDimensions.current.gaps.large))
                // The caption text comes from the onboarding_you_learn string resource and sits
                // above the learn items with a small bottom gap.
                Text(
                    text = p_2.Y1(R.string.onboarding_you_learn),
                    modifier = Modifier.padding(bottom = GridDimensions.current.gaps.small),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.captionStyle()
                )
                OnboardingComposables.showOnboardingTitleSelect(learnItems)
                Spacer(modifier = Modifier.height(GridDimensions.current.gaps.large))
            }
        }
    }
}
