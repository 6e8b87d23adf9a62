/*
 * Draws one tappable card: a padded, shaped box filled with the card type's colour. It shows the
 * card's remote image, or the type's bundled placeholder when no image URL exists. The shared
 * placeholder media source is built once with the object and swapped in for some URLs before
 * loading.
 */
package app.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import app.content3.MediaSource
import app.learn.CardDisplayItem
import components.CommonComposables
import design.DesignTokens
import theme.CardShapes
import theme.Dimensions
import to.ComposeHelpers

object CardComposables {

    /**
     * Created once, when the object is first used; renderCard reads only its url.
     */
    val placeholderGifUrl: MediaSource = ComposeHelpers.mediaSource(
        "https://media.giphy.com/media/v1.Y2lkPTc5MGI3NjExNHZkaHdlNW8zd3hvc25yd3RxMm1qbmx6eHhpNjFzeGdzYnprZzF5eiZlcD12MV9pbnRlcm5hbF9naWZfYnlfaWQmY3Q9Zw/qgkrtsDy4MhLq/giphy.gif",
        null
    )

    @Composable
    fun renderCard(
        card: CardDisplayItem,
        onClick: () -> Unit
    ) {
        // Modifier order matters here: the background is drawn with the card shape, the clip then
        // bounds the image, and clickable comes last so its touch area and ripple stay inside the
        // clipped shape.
        Box(
            modifier = androidx.compose.foundation.layout.d_2.d(
                Modifier.padding(horizontal = Dimensions.current().cardSpacing)
            )
                .background(card.cardType.color, CardShapes.cardShape(DesignTokens.current()))
                .clip(CardShapes.cardShape(DesignTokens.current()))
                .clickable { onClick() }
        ) {
            // The card's own media URL wins. The default media's URL is used when media is null or
            // has no URL, and when both are null the placeholder Image below is drawn; the
            // description falls back the same way, independently of the URL.
            val imageUrl = card.media?.url ?: card.defaultMedia?.url
            imageUrl?.let { url ->
                CommonComposables.RemoteImage(
                    androidx.compose.foundation.layout.d_2.d(Modifier.align(o6.f_2.D)),
                    // SVG images are replaced by the placeholder GIF
                    if (kotlin.text.s_2.j(url, ".svg", false)) placeholderGifUrl.url else url,
                    card.cardType.placeholderResource,
                    card.media?.description ?: card.defaultMedia?.description,
                    null,
                    o6.f_2.g
                )
            } ?: Image(
                painter = painterResource(card.cardType.placeholderResource),
                contentDescription = null,
                modifier = androidx.compose.foundation.layout.d_2.d(Modifier.align(o6.f_2.D)),
                contentScale = o6.f_2.g
            )
        }
    }
}
