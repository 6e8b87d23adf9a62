package app.history2

import coil.ImageLoader
import coil.ImageLoaderFactory
import com.landeto.redi.ui.RediApplication

/**
 * Hands Coil the application's image loader, the one the app component builds and injects.
 */
class LoaderFactory(private val application: RediApplication) : ImageLoaderFactory {
    override fun newImageLoader(): ImageLoader = application.helper
}
