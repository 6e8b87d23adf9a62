package up

import androidx.lifecycle.SavedStateHandle
import app.login2.PreferenceKey

/** The value saved under [key], or [default] when none is saved. */
operator fun <T> SavedStateHandle.get(key: PreferenceKey, default: T): T = get<T>(key.key) ?: default
