package app.screens

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/** The activity's view model factory (the app's generated one) behind a possibly wrapped context. */
internal tailrec fun Context.activityFactory(): ViewModelProvider.Factory? = when (this) {
    is HasDefaultViewModelProviderFactory -> defaultViewModelProviderFactory
    is ContextWrapper -> baseContext.activityFactory()
    else -> null
}
