/*
 * Persists integers under string keys in SharedPreferences. Saves commit synchronously and report
 * success, and keys never saved load as 0.
 */
package app.prefs

import android.content.SharedPreferences
import app.json.IntStore

class SharedPrefsIntStore(private val preferences: SharedPreferences) : IntStore {
    override fun save(value: Int, key: String): Boolean {
        return preferences.edit().putInt(key, value).commit()
    }

    override fun load(key: String): Int {
        return preferences.getInt(key, 0)
    }


}
