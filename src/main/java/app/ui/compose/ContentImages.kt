/*
 * Composables that show a subscription's content image: a video in a backdrop box, a local image
 * sized for the layout, or a fixed placeholder with its own subtitle.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.t
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.adaptive.LocalAdaptiveLayout
import app.textfield.ComposeUtils
import app.design.ColorRole
import app.design.ColorTone
import app.design.DesignColors
import app.design.ShapeTokens
import app.image.CoreImage
import app.textfield.AppPalette
import com.landeto.redi.R
import com.landeto.redi.data.payment.SubscriptionContentImage

/**
 * Local image sized for tablet or phone and clipped to the app's shape.
 */
@Composable
fun tabletAwareImage(
    resId: Int,
    text: String?,
    showTablet: Boolean = false,
) {

    // Read from the composition local, so the size follows the current adaptive layout.
    val isTablet = LocalAdaptiveLayout.current.isTablet()

    // Tablets get the chain with fixed 340.dp and 437.dp values and other layouts get d(); either
    // is then clipped to the shape ShapeTokens derives from the theme.
    val modifier = (
            if (isTablet) Modifier
                .g(340.dp)
                .t(437.dp)
            else Modifier
                .d()
            ).clip(ShapeTokens.mediumShape(MaterialTheme.shapes))

    // A null text becomes an empty label.
    val label = text ?: ""
    CoreImage(resId, label, modifier, null, AppPalette.imageScale)
}

/**
 * Renders the correct composable based on the subscription content image type.
 */
@Composable
fun subscriptionImage(
    modifier: Modifier = Modifier,
    image: SubscriptionContentImage?,
    text: String?,
) {

    val label = text ?: ""

    // Smart casts give each branch its subtype's url or res; the caller's modifier is used only by
    // the video box, and the fallback ignores text in favour of the placeholder's subtitle string.
    when (image) {
        is SubscriptionContentImage.RemoteVideo ->
            Box(
                modifier
                    .g(320.dp)
                    .f()
                    .background(
                        DesignColors.colorOf(ColorRole.videoBackdrop, ColorTone.videoBackdrop),
                        MaterialTheme.shapes.medium,
                    ),
                contentAlignment = AppPalette.boxAlignment,
            ) {
                // The player gets the remote url and the label, which is empty when text is null.
                ComposeUtils.videoPlayer(null, image.url, label)
            }

        is SubscriptionContentImage.LocalAnimatedImage ->
            tabletAwareImage(
                resId = image.res,
                text = text,
                showTablet = true,
            )

        else -> // null or any other subtype: placeholder
            tabletAwareImage(
                resId = R.drawable.unlock_sharpen_placeholder,
                text = stringResource(R.string.unlock_sharpen_subtitle),
                showTablet = false,
            )
    }
}
