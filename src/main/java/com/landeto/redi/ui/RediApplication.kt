package com.landeto.redi.ui

import android.os.Build
import android.provider.Settings
import analytics.AnalyticsLogger
import app.flow2.AnalyticsLogger as AnalyticsLogTree
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.google.firebase.auth.FirebaseAuth
import com.landeto.redi.R
import com.landeto.redi.services.analytics.DeviceDetails
import app.di.HiltRediApplication
import app.di.RemoteFeatureFlags
import app.history2.LoaderFactory
import errors.CrashReportingHandler
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.Executor
import javax.inject.Inject
import analytics.RemoteLogTree
import coil.Coil
import coil.ImageLoader
import app.ui5.ContextHolder
import timber.log.Timber
import androidx.core.content.ContextCompat
import androidx.core.os.ExecutorCompat
import android.os.Handler

class RediApplication() : HiltRediApplication() {
    private var mainThreadExecutor: Executor? = null

    @Inject
    lateinit var analyticsService: AnalyticsLogger

    @Inject lateinit var brazePushHandler: ContextHolder

    @Inject lateinit var helper: ImageLoader

    override fun onCreate() {
        super.onCreate()

        // The session starts before the crash handler below is installed, so an exception thrown
        // during the rest of this setup reaches only the previous default handler.
        analyticsService.startSession(this)

        // The notification icon is passed to Braze by resource entry name, not by resource ID.
        val resourceName: String = resources.getResourceEntryName(R.drawable.ic_notification)

        val brazeConfig = BrazeConfig.Builder()
            .setApiKey("YOUR_BRAZE_API_KEY")
            .setCustomEndpoint(getString(R.string.braze_sdk_endpoint))
            .setIsFirebaseCloudMessagingRegistrationEnabled(true) // Enables Firebase Cloud Messaging support.
            .setFirebaseCloudMessagingSenderIdKey(getString(R.string.gcm_defaultSenderId))
            .setDefaultNotificationChannelName(getString(R.string.default_notification_channel_name))
            .setSmallNotificationIcon(resourceName)
            .setDefaultNotificationAccentColor(ContextCompat.getColor(this, R.color.notification_accent))
            .setHandlePushDeepLinksAutomatically(true) // Enables Braze SDK to open push notifications that contain a deep link.
            .build()

        Braze.configure(this, brazeConfig)
        // Braze is configured before its activity lifecycle listener is registered.
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(true, true))

        brazePushHandler.dismissed = true

        // The handler that was installed before this one is passed in, so it is kept rather than
        // dropped.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashReportingHandler(
                Thread.getDefaultUncaughtExceptionHandler(),
                analyticsService
            )
        )

        // Install the loader factory and drop any previously created loader
        val loaderFactory = LoaderFactory(this)
        // Coil swaps the factory and drops its loader under one lock, so no caller sees the new
        // factory next to an older loader.
        Coil.setImageLoader(loaderFactory)

        Timber.plant(AnalyticsLogTree(analyticsService))

        // The remote config may be missing, and then none of these flags are read.
        val remoteFlags = RemoteFeatureFlags().remoteConfig
        remoteFlags?.getBoolean("enable_account_creation")
        remoteFlags?.getBoolean("enable_account_settings")
        remoteFlags?.getBoolean("enable_data_settings")
        remoteFlags?.getBoolean("enable_notification_email_settings")
        remoteFlags?.getBoolean("enable_notification_settings")
        remoteFlags?.getBoolean("enable_share_with_appsflyer_link_generator")
        remoteFlags?.getBoolean("enable_activity_nav_header_action_menu")
        remoteFlags?.getBoolean("enable_unpublished_content")

        // A null pointer exception from the lookup is treated the same as having no ID.
        val androidId = try {
            Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID)
        } catch (ex: NullPointerException) {
            null
        }
        // A missing or blank ID falls back to a fresh random UUID, so the device ID then changes
        // on every launch.
        val randomId = if (androidId == null || androidId.isBlank())
            UUID.randomUUID().toString()
        else
            androidId
        val rt = RemoteLogTree(DeviceDetails(randomId))

        // Before API 28 a cached Looper-backed executor stands in for the main executor
        val executor: Executor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                this.mainExecutor
            } else {
                // The Looper-backed executor is kept in the field and reused if it was already
                // created.
                mainThreadExecutor ?: ExecutorCompat.create(Handler(mainLooper)).also { mainThreadExecutor = it }
            }
        // Both lateinit fields are set before the tree is planted, as its first log call reads them.
        rt.auth = FirebaseAuth.getInstance()
        // Only a weak reference to the executor is handed over.
        rt.authExecutor = WeakReference(executor)

        // This tree is planted once its fields are set, alongside the AnalyticsLogTree planted
        // earlier, so each log call reaches both.
        Timber.plant(rt)
    }
}
