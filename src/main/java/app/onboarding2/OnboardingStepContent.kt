/*
 * Builds a composable lambda that lays out one onboarding step in a full-screen column. Loading is
 * checked before error, so at most one of the loading indicator, the error area or the list fills
 * the middle. While loading or in error, the header's actions are disabled. Outside those states,
 * the list shows the step's choices filtered by the current search text. Tapping the error area
 * only sends RetryLoading through onEvent; the loading and error flags are then expected to come
 * back from the caller.
 */
package app.onboarding2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.onboarding.OnboardingHeader
import app.profile.question.OnboardingLoadingIndicator
import app.profile.question.ProfileQuestionEvent
import app.profile.question.ProfileQuestionState
import app.profile.question.RetryLoading
import app.selection.SelectionChoicesList
import app.selection.SelectionListConfig
import app.selection.SelectionListHost
import app.selection.SelectionListTheme
import app.theme.onboardingBackground
import app.theme.textSecondary
import app.ui.SelectionContentArea
import com.landeto.redi.R

/**
 * Content of an onboarding step: a header, then a loading indicator, a retryable error
 * or the selection list, followed by the step's own [content].
 */
internal fun onboardingStepContent(
    stepState: ProfileQuestionState,
    context: Context,
    isLoading: Boolean,
    hasError: Boolean,
    showBackButton: Boolean,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onEvent: (ProfileQuestionEvent) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    searchQuery: MutableState<TextFieldValue>,
    listHost: SelectionListHost,
    listState: MutableState<*>,
    listConfig: SelectionListConfig,
    listTheme: SelectionListTheme,
): @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize().onboardingBackground().systemBarsPadding()) {
        // Back and close are disabled while loading or showing an error. Skip and progress are
        // always hidden on these steps.
        OnboardingHeader(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            title = stepState.title.asString(context),
            subtitle = stepState.subtitle.asString(context),
            showBackButton = showBackButton,
            onBackClick = onBack,
            showSkipButton = false,
            actionsEnabled = !isLoading && !hasError,
            showProgress = false,
            progressStep = 0,
            onCloseClick = onClose,
        )
        // An error is shown only when isLoading is false; with both flags true, the indicator is
        // drawn instead.
        if (isLoading) {
            // Each middle branch uses weight(1f), so it takes the height left between the header
            // and the content slot.
            OnboardingLoadingIndicator(Modifier.weight(1f))
        } else if (hasError) {
            // The whole error area retries loading when tapped
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .clickable { onEvent(RetryLoading) }
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(R.string.onboarding_data_loading_error),
                        style = MaterialTheme.typography.body1
                    )
                    Text(
                        text = "Tap to retry",
                        color = MaterialTheme.colors.textSecondary,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        } else {
            // Reading searchQuery.value here subscribes this composable to the query and gives the
            // remember block a key that changes on every edit.
            val query = searchQuery.value
            // The derived state is rebuilt when the choices, the selected ids or the query change.
            // For example, typing one letter changes query, so a new derivedStateOf replaces the
            // old one.
            val filteredChoices = remember(stepState.choices, stepState.selectedChoiceIds, query) {
                derivedStateOf { stepState.filterChoices(searchQuery.value.text) }
            }
            // The list gets filteredChoices.value, so it recomposes with each new filter result.
            SelectionContentArea(modifier = Modifier.weight(1f)) {
                SelectionChoicesList(
                    listHost,
                    listState,
                    filteredChoices.value,
                    listConfig,
                    context,
                    listTheme,
                    stepState,
                    onEvent
                )
            }
        }
        // The step's own content is drawn last, below the middle area, in all three branches, and
        // it can use this Column's scope for alignment.
        content()
    }
}
