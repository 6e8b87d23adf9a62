/*
 * Shows a configurable dialog and lays out its header and body. FormField fills unset slots from
 * the plain strings and click handlers it receives. It builds window properties that allow
 * dismissal only when a dismiss action exists, then hands every slot to DialogContentLambda.
 * OrientedContent stacks header and body or puts them in a row, and in both cases it provides its
 * padding through defaultStyle. DefaultPadding and PaddedColumn supply spacing taken from the
 * medium grid size.
 */
package app.dialog

import androidx.compose.runtime.Composable
import app.decode.DialogWindowProperties
import app.design.DarkColors
import app.design.GridDimensions
import app.design.ThemeColors
import app.dispatch.Shape
import app.flow2.ComposeUiHelpers
import app.history.ButtonLambda
import app.learn.CourseContentLambda
import app.learn.OkButtonLambda
import app.components.SectionTitle
import app.ui.content.Orientation
import app.ui2.ColorScheme
import app.ui2.LocalContentColor
import app.ui4.Arrangement
import app.ui4.IntrinsicSize
import app.ui4.PaddingValues
import app.ui4.VerticalArrangement
import kotlin.jvm.internal.p_2
import app.billing.AppPalette
import app.compose.AppUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.Modifier
import app.settings.ui.DefaultValueFactory
import app.ui2.BoxLambda
import app.ui4.LeadingContentLambda

/**
 * Defaults chain on earlier parameters: labelContent, subtitleContent and messageContent exist
 * only when their strings are non-null, okButton only with onClick, and secondaryButton only with
 * onSecondaryClick. onDismissAction prefers onSecondaryClick over onClick. For example, passing
 * only onClick yields an OK button, no secondary button, and onClick as the dismiss action, so the
 * back-press and outside-click flags then follow properties.
 */
@Composable
fun FormField(
    modifier: Modifier = Modifier,
    contentColor: Long = (LocalContentColor.current as ColorScheme).color().toLong(),
    shape: Shape? = null,
    containerColor: Long = ThemeColors.selectByTheme(DarkColors.getTone10(), DarkColors.getTone9()),
    padding: DialogPadding = ComposeUiHelpers.rememberPadding(),
    orientation: Orientation = Orientation.Vertical,
    arrangement: VerticalArrangement = Arrangement.spacedBy(GridDimensions.currentGridDimensions().spacing.medium),
    enabled: Boolean = true,
    visible: Boolean = true,
    label: String? = null,
    leading: (@Composable () -> Unit)? = LeadingContentLambda(padding),
    labelContent: (@Composable () -> Unit)? = label?.let { SectionTitle(it) },
    subtitle: String? = null,
    subtitleContent: (@Composable () -> Unit)? = subtitle?.let { SectionTitle(it) },
    message: String? = null,
    messageContent: (@Composable () -> Unit)? = message?.let { SectionTitle(it) },
    onClick: (() -> Unit)? = null,
    okButton: (@Composable () -> Unit)? = onClick?.let { OkButtonLambda(it) },
    onSecondaryClick: (() -> Unit)? = null,
    secondaryButton: (@Composable () -> Unit)? = onSecondaryClick?.let { ButtonLambda(it) },
    onDismissAction: (() -> Unit)? = onSecondaryClick ?: onClick,
    properties: FormDialogProperties = FormDialogProperties()
) {
    // Dismissal by back press or outside click is only allowed when there is a dismiss action
    val windowProperties = DialogWindowProperties(
        (onDismissAction != null) && properties.dismissOnBackPress,
        (onDismissAction != null) && properties.dismissOnClickOutside,
        properties.usePlatformDefaultWidth,
        properties.decorFitsSystemWindows
    )
    // A null dismiss action is replaced by DefaultValueFactory.noOp here. In that case both
    // dismiss flags above are already false.
    p_2.i(
        onDismissAction ?: DefaultValueFactory.noOp,
        windowProperties,
        DialogContentLambda(
            modifier, padding, contentColor, shape, labelContent,
            enabled, messageContent, leading, orientation,
            containerColor, okButton, secondaryButton,
            subtitleContent, visible, arrangement
        )
    )
}

/**
 * Both branches provide paddingValues through defaultStyle, so nested content reading that local
 * gets these values instead of the default.
 */
@Composable
fun OrientedContent(
    orientation: Orientation,
    paddingValues: PaddingValues,
    contentColor: Long,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit
) {
    // Any orientation other than Vertical or Horizontal renders nothing, not even the header.
    when (orientation) {
        Orientation.Vertical -> {
            // The vertical branch does not pass contentColor on, so that color only takes effect
            // in the horizontal layout.
            AppUtils.provideLocals(
                arrayOf(defaultStyle.provides(paddingValues)),
                BoxLambda(header, body)
            )
        }

        // Horizontal places header and body side by side in a row
        Orientation.Horizontal -> {
            Row(
                modifier = a_2.n(d_2.e(Modifier, 1f), IntrinsicSize.Min),
                horizontalArrangement = Arrangement.start,
                verticalAlignment = AppPalette.rowAlignment
            ) {
                // The row scope (this) and contentColor are handed to CourseContentLambda together
                // with both slots.
                AppUtils.provideLocals(
                    arrayOf(defaultStyle.provides(paddingValues)),
                    CourseContentLambda(body, this, header, contentColor)
                )
            }
        }

        else -> Unit
    }
}

@Composable
fun PaddedColumn(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = DefaultPadding(),
    content: @Composable () -> Unit
) {
    // The padding is applied through the modifier, and the content is aligned by
    // AppPalette.boxAlignment inside the Box.
    Box(
        modifier = a_2.u(modifier, paddingValues),
        contentAlignment = AppPalette.boxAlignment,
    ) {
        content.invoke()
    }
}

/**
 * This is the fallback padding for content that has no OrientedContent above it.
 */
val defaultStyle = AppUtils.localOf(DefaultValueFactory.defaultPadding)

/**
 * The first three values use the medium grid spacing, read fresh on each call, and the fourth
 * value is zero.
 */
@Composable
fun DefaultPadding(): PaddingValues = a_2.d(
    GridDimensions.currentGridDimensions().spacing.medium,
    GridDimensions.currentGridDimensions().spacing.medium,
    GridDimensions.currentGridDimensions().spacing.medium, 0.0f, 8
)
