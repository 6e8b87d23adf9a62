package app.activity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

/** Starts an intent sender for the activity, as `rememberLauncherForActivityResult` registers one. */
typealias Launcher = ActivityResultLauncher<IntentSenderRequest>
