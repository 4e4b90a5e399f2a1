/*
 * Stores app flags in a private shared-preferences file, and both flags read false until written.
 */
package ie.welvitec.welvitec_android.data.repository

import android.content.Context

class SharedPreferenceRepository(context: Context) {
    /**
     * Opened once, when the repository is built.
     */
    private val preferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun isPerformanceDataSaved(): Boolean = preferences.getBoolean(PERFORMANCE_DATA_SAVED, false)

    fun isUserIdentifiedInAmpli(): Boolean = preferences.getBoolean(USER_IDENTIFIED_IN_AMPLI, false)

    fun setUserIdentifiedInAmpli(isIdentified: Boolean) {
        // apply updates memory at once and writes to disk in the background, so the next read
        // already sees the new value.
        preferences.edit().putBoolean(USER_IDENTIFIED_IN_AMPLI, isIdentified).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "welvitec_preferences"
        const val PERFORMANCE_DATA_SAVED = "performance_data_saved"
        const val USER_IDENTIFIED_IN_AMPLI = "user_identified_in_ampli"
    }
}
