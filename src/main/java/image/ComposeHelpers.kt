package image

import app.content3.Image
import sharpen.SharpenAsset

object ComposeHelpers {
    /** The asset as an image to show: its url, described by the asset's description. */
    fun toImage(asset: SharpenAsset): Image = Image(url = asset.url, contentDescription = asset.description)
}
