/*
 * Sums the directory sizes of the storage and download files and dispatches the total to the
 * settings view model as LocalStorageUsageUpdate, passing the main dispatcher; sizes 300 and 1200
 * give 1500.
 */
package app.settings2

import app.units.directorySize
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import java.io.File

class CalculateStorageUsage(
    private val storageFile: File,
    private val downloadFile: File,
    private val viewModel: SettingsViewModel,
    private val dispatchers: DispatcherHolder
) {
    suspend operator fun invoke() {
        val settings = storageFile.directorySize()
        val totalSize = downloadFile.directorySize() + settings
        viewModel.dispatch(LocalStorageUsageUpdate(totalSize), (dispatchers as DispatcherHolder).main)
    }
}
