/*
 * Compose UI that renders a subject list from a load result. While loading, or when there is no
 * result yet, it shows shimmer placeholders. On failure it shows an error with a retry, and once
 * loaded it shows the subjects in an adaptive pane. The loaded branch derives three remembered
 * views of the same subject list. It also holds a header row that pairs an image with a title and
 * an optional plural count, plus a helper that turns a category label into a drawable id with a
 * fallback icon.
 */
package app.course

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.landeto.redi.R
import app.catalog.SubjectGroup
import app.catalog.toTitleCard
import app.design.AccentColors
import app.design.AppDimens
import app.design.BrandColors
import app.design.InfoColors
import app.design.SupportColors
import app.dialog.ErrorState
import app.dialog.LoadedState
import app.dialog.LoadingState
import app.result.LoadResultHolder
import app.theme.AppTheme
import app.ui.alpha.secondaryContentAlpha
import app.ui.common.ErrorMessage
import app.ui.layout.AdaptivePane
import app.ui.modifier.conditional
import app.ui.modifier.shimmer
import app.ui.selection.selectedHighlight

/**
 * Keys are lowercase hyphenated slugs and must match exactly on lookup. Several slugs share one
 * color, and "medical-terminology" is the only entry built from a literal value instead of a theme
 * color.
 */
private val subjectColors: Map<String, Color> = mapOf(
    "accounting" to BrandColors.Primary,
    "american-government" to AccentColors.Government,
    "american-history" to BrandColors.Primary,
    "anatomy" to AccentColors.Anatomy,
    "anatomy-physiology" to AccentColors.Anatomy,
    "biology" to AccentColors.Biology,
    "business" to AccentColors.Government,
    "business-law" to AccentColors.Anatomy,
    "economics" to InfoColors.Economics,
    "finance" to AccentColors.Biology,
    "human-resources" to InfoColors.Economics,
    "management" to BrandColors.Primary,
    "marketing" to AccentColors.Marketing,
    "medical-assisting" to BrandColors.Primary,
    "medical-terminology" to Color(0xFFFFF5D1),
    "microbiology" to SupportColors.Microbiology,
    "music" to AccentColors.Music,
    "nutrition" to SupportColors.Nutrition,
    "operations" to BrandColors.Primary,
    "psychology" to AccentColors.Marketing,
    "tax" to AccentColors.Tax,
    "taxation" to AccentColors.Tax
)

/**
 * Picks its layout by the runtime type of subjectsResult. Any holder type other than loading,
 * loaded or error renders nothing.
 */
@Composable
fun SubjectList(
    selectedSubject: String,
    subjectsResult: LoadResultHolder?,
    onRetry: () -> Unit = {},
    onCourseClick: (SubjectOutcome) -> Unit = {}
) {
    // A null result is treated exactly like loading, so the placeholders appear before the first
    // result arrives.
    when (subjectsResult) {
        is LoadingState, null -> {
            Column(
                modifier = Modifier
                    .width(300.dp)
                    .padding(horizontal = AppDimens.current.spacing.large)
                    .fillMaxHeight()
                    .background(AppTheme.colors.background)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(AppDimens.current.spacing.large),
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(AppDimens.current.spacing.large))
                // Placeholder rows shown while the subjects load
                repeat(6) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(80.dp)
                            .shimmer(shape = MaterialTheme.shapes.medium)
                    )
                }
            }
        }
        is LoadedState -> {
            // The cast only checks for a List, so data with other element types fails later, when
            // an element is used as a SubjectGroup.
            @Suppress("UNCHECKED_CAST")
            val subjects = subjectsResult.data as List<SubjectGroup>
            // Each remember is keyed on subjects, so it is recomputed only when the list stops
            // being equal to the previous one. Titles here keep group order and are not sorted.
            val titles = remember(subjects) { subjects.flatMap { it.titles } }
            // The sort is stable, so subjects with equal names keep their incoming order.
            val sortedSubjects = remember(subjects) { subjects.sortedWith(compareBy { it.name }) }
            // The index is taken before sorting by title, so it reflects each title's original
            // position in its group, not display order. For example, titles [B, A] become cards
            // B(0) and A(1), which are then shown as A(1), B(0).
            val titlesBySubject = remember(subjects) {
                subjects.associateWith { subject ->
                    subject.titles
                        .mapIndexed { index, title -> title.toTitleCard(emptySet(), index) }
                        .sortedWith(compareBy { it.title })
                }
            }
            AdaptivePane {
                ScreenContent(
                    titles,
                    sortedSubjects,
                    selectedSubject,
                    onCourseClick,
                    titlesBySubject
                )
            }
        }
        is ErrorState -> {
            // The retry lambda simply forwards to onRetry, whose default does nothing.
            ErrorMessage(
                Modifier
                    .width(300.dp)
                    .fillMaxHeight()
                    .background(MaterialTheme.colors.background),
                "Unable to load subjects"
            ) { onRetry() }
        }
        else -> {}
    }
}

/**
 * selectedCount is passed to painterResource, so it must be a drawable resource id. A null
 * totalSubjects hides the count line, and the default of 0 still shows it.
 */
@Composable
fun TitleWithCount(
    title: String,
    selectedCount: Int,
    isRequired: Boolean = false,
    totalSubjects: Int? = 0,
    onDoneClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // The whole row is clickable, and the selection highlight is applied only when isRequired is
    // true.
    Row(
        modifier = Modifier
            .clickable { onDoneClick() }
            .fillMaxWidth()
            .padding(
                start = AppDimens.current.spacing.huge,
                bottom = AppDimens.current.spacing.extraSmall
            )
            .conditional(isRequired, selectedHighlight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(selectedCount),
            contentDescription = null,
            modifier = Modifier
                .size(AppDimens.current.iconSize.huge)
                .padding(AppDimens.current.spacing.small)
        )
        Spacer(Modifier.width(AppDimens.current.spacing.medium))
        Column(Modifier.weight(1f)) {
            Text(
                text = title,
                color = if (isRequired) BrandColors.Selected else AppTheme.colors.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body1
            )
            if (totalSubjects != null) {
                // totalSubjects is used both to pick the plural form and as the format argument,
                // so 1 selects the singular form and 3 fills the string with 3.
                val quantityString = context.resources.getQuantityString(
                    R.plurals.onboarding_title_count,
                    totalSubjects,
                    totalSubjects
                )
                Text(
                    text = quantityString,
                    color = if (isRequired) {
                        BrandColors.Selected
                    } else {
                        AppTheme.colors.onBackground.copy(alpha = secondaryContentAlpha())
                    },
                    style = AppTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Normalizes the label before looking it up. For example, "Arts & Crafts" becomes "arts__crafts"
 * and then "arts_crafts", giving the name cat_arts_crafts. The underscore collapse runs a single
 * pass, so three spaces in a row still leave a double underscore.
 */
@SuppressLint("DiscouragedApi")
fun Context.getCategoryIconRes(label: String): Int {
    val resourceName = label.lowercase()
        .replace("&", "")
        .replace(" ", "_")
        .replace("__", "_")
    // A missing resource yields 0 from getIdentifier, and any thrown error also becomes 0. Both
    // cases fall back to cat_unknown, so the result is never 0.
    return runCatching {
        resources.getIdentifier(
            "cat_$resourceName", "drawable", packageName
        )
    }.getOrDefault(0).takeIf { it != 0 } ?: R.drawable.cat_unknown
}
