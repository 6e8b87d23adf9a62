package mapping

import app.content3.Image
import app.content3.MediaSource
import image.ComposeHelpers
import sharpen.SharpenAsset

/** An image shown from [url], described by [description] for accessibility. */
fun mediaItemData(url: String, description: String?): MediaSource = Image(url, description)

/** An image shown from [url], described by [altText]. */
fun imageOf(url: String, altText: String?): MediaSource = Image(url, altText)

/** The asset as an image: its url, described by the asset's description. */
fun SharpenAsset.toImage(): Image = ComposeHelpers.toImage(this)
