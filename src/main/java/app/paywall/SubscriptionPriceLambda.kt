/*
 * Draws the price section of a subscription offer, either as one block of description text, a
 * fixed gap and an optional primary button, or as a lazy, centred list whose items come from
 * PriceListContent. The same onClick is handed to the button or to the list content, and the mode
 * chosen at construction picks the form.
 */
package app.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lists.PriceListContent
import app.theme.PrimaryColor
import app.theme.gridDimensions
import app.widgets.AppText
import app.widgets.PrimaryButton
import com.landeto.redi.data.payment.SubscriptionState

class SubscriptionPriceLambda(
    private val subscriptionState: SubscriptionState,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val mode: Int
) {
    // Mode 0 draws a single list item; any other mode draws the whole list.
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                // The description is resolved only when descriptionRes is set; if descriptionArg
                // is present it is formatted into the string via toString, otherwise the plain
                // resource is used.
                val description = subscriptionState.contentData.descriptionRes?.let { descriptionRes ->
                    if (subscriptionState.contentData.descriptionArg != null) {
                        stringResource(descriptionRes, subscriptionState.contentData.descriptionArg.toString())
                    } else {
                        stringResource(descriptionRes)
                    }
                }
                // A missing descriptionRes yields null, so the text falls back to an empty string
                // rather than being omitted.
                AppText(
                    text = description ?: "",
                    style = MaterialTheme.typography.body1.copy(lineHeight = 15.sp),
                    textAlign = TextAlign.Center
                )
                // Fixed 20dp gap between the description and the button, drawn even when no button
                // follows.
                Spacer(modifier = Modifier.height(20.dp))
                // The button appears only when buttonTextRes is set, so a state without it shows
                // the text alone.
                subscriptionState.contentData.buttonTextRes?.let { buttonTextRes ->
                    PrimaryButton(
                        text = stringResource(buttonTextRes),
                        contentColor = Color.White,
                        backgroundColor = PrimaryColor,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onClick
                    )
                }
            }
            else -> LazyColumn(
                modifier = androidx.compose.foundation.layout.a_2.q(Modifier),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(gridDimensions().spacing.medium),
                contentPadding = PaddingValues(bottom = gridDimensions().screenPadding),
                content = PriceListContent(subscriptionState, onClick, flags, 7)
            )
        }
    }
}
