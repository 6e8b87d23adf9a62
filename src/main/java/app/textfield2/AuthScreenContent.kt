/*
 * Lays out an authentication step as a centered column that scrolls vertically. The column holds a
 * logo that follows the theme, a label, a divider, the text field, an error line, content supplied
 * by the caller and a submit button. Two weighted spacers separate the logo, the field group and
 * the button. Each recomposition recomputes spacing and sizes from the device class, the tablet
 * check and whether the on-screen keyboard is visible, so opening the keyboard tightens the
 * layout. readyToSubmit and inProgress drive the button's colors, its enabled state and its
 * spinner, and AuthTextField receives the value, hint, error, state and submit inputs unchanged.
 */
package app.textfield2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.adaptive.DeviceClass
import app.adaptive.LocalDarkTheme
import app.adaptive.LocalDeviceClass
import app.components.DescribedText
import app.components.LoadingButton
import app.design.ThemeColors
import app.design.appDimensions
import app.design.themedColor
import app.flow2.appColors
import app.flow2.appTypography
import com.landeto.redi.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AuthScreenContent(
    hint: String?,
    formFieldLabel: String,
    formFieldValue: String,
    error: String?,
    testTag: String?,
    onValueChange: (String) -> Unit,
    fieldState: a1.g_2,
    keyboardType: KeyboardType,
    readyToSubmit: Boolean,
    onSubmitClick: () -> Unit,
    allowKeyboardSubmit: Boolean,
    inProgress: Boolean,
    content: @Composable () -> Unit,
    submitButtonLabel: String,
) {
    // Padding is applied before verticalScroll, so the horizontal inset stays fixed while the
    // content scrolls inside it.
    Column(
        modifier = a_2.o(a_2.q(Modifier.fillMaxSize()).rootContainer())
            .padding(horizontal = appDimensions().horizontalPadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The logo moves up while the keyboard is shown
        val logoTopPadding = if (isTabletLayout() && WindowInsets.isImeVisible) {
            // The tablet check is tested first, so it wins over the COMPACT branch below whenever
            // both hold.
            appDimensions().spacing.medium
        } else if (LocalDeviceClass.current == DeviceClass.COMPACT && WindowInsets.isImeVisible) {
            // With the keyboard hidden, every device class falls through to the extraLarge gap.
            0.dp
        } else {
            appDimensions().spacing.extraLarge
        }
        // The animation eases between the old and new padding when the keyboard toggles, so the
        // logo does not jump. Reading .value below makes the image follow each animation frame.
        val animatedLogoTopPadding = animateDpAsState(logoTopPadding, label = "logo padding animation")
        // The drawable is chosen by LocalDarkTheme.
        Image(
            painter = painterResource(
                if (LocalDarkTheme.current) R.drawable.sharpen_logo_dark else R.drawable.sharpen_logo_light
            ),
            contentDescription = "Sharpen Logo",
            modifier = Modifier.padding(top = animatedLogoTopPadding.value)
        )

        Spacer(Modifier.weight(1f))

        DescribedText(
            modifier = Modifier.padding(bottom = appDimensions().spacing.small),
            text = formFieldLabel,
            contentDescription = "Text input label for: $hint",
            style = if (isTabletLayout()) {
                MaterialTheme.typography.h1.copy(fontSize = 40.sp, lineHeight = 42.sp)
            } else {
                MaterialTheme.typography.h2.copy(fontSize = 20.sp, lineHeight = 20.sp)
            },
            textAlign = TextAlign.Center,
            minLines = 2,
        )

        // The divider spans 70% of the width on tablets and the full width elsewhere.
        Divider(modifier = Modifier.fillMaxWidth(if (isTabletLayout()) 0.7f else 1f))

        AuthTextField(
            formFieldValue,
            hint,
            error,
            testTag,
            onValueChange,
            fieldState,
            keyboardType,
            readyToSubmit,
            onSubmitClick,
            allowKeyboardSubmit,
            inProgress,
        )

        // Without an error the line is dropped only on compact screens while the keyboard is shown
        if (error != null || !(LocalDeviceClass.current.isCompact() && WindowInsets.isImeVisible)) {
            // Drawing an empty string when there is no error keeps the line's height, so the field
            // does not move when an error appears.
            Text(
                error ?: "", /* reserve space */
                style = appTypography().errorText.copy(color = appColors().error)
            )
        }

        Spacer(Modifier.weight(1f))

        // Screen-specific content between text field and button
        content()

        // Tablets get a fixed 335dp button; other layouts get a button that fills the width.
        val buttonWidth = if (isTabletLayout()) Modifier.width(335.dp) else Modifier.fillMaxWidth()
        val buttonTopPadding = if (WindowInsets.isImeVisible && LocalDeviceClass.current == DeviceClass.COMPACT) {
            appDimensions().minimal
        } else {
            appDimensions().verticalSpacing.medium
        }
        // On compact screens with the keyboard open, both paddings shrink to the minimal value.
        // Tablets get the huge bottom gap only while the keyboard is hidden.
        val buttonBottomPadding = if (WindowInsets.isImeVisible && LocalDeviceClass.current == DeviceClass.COMPACT) {
            appDimensions().minimal
        } else if (isTabletLayout() && !WindowInsets.isImeVisible) {
            appDimensions().spacing.huge
        } else {
            appDimensions().spacing.medium
        }

        // The button is enabled only when readyToSubmit is true and inProgress is false. Its
        // colors follow readyToSubmit alone, so a ready form keeps the submit colors while the
        // spinner shows. The test tag stays "continue" whatever the label says.
        LoadingButton(
            modifier = buttonWidth.then(Modifier.padding(top = buttonTopPadding, bottom = buttonBottomPadding))
                .testTag("continue"),
            text = submitButtonLabel,
            containerColor = if (readyToSubmit) SubmitButtonColor else themedColor(ThemeColors.medium, ThemeColors.dark),
            progressColor = SubmitButtonContentColor,
            contentColor = if (readyToSubmit) {
                SubmitButtonContentColor
            } else {
                themedColor(ThemeColors.light, ThemeColors.medium)
            },
            enabled = readyToSubmit && !inProgress,
            isLoading = inProgress,
            onClick = onSubmitClick,
        )
    }
}
