/*
 * Reads the platform SDK level by reflection, yielding null when the lookup fails or the value is
 * not positive.
 */
package app.device

internal object SdkVersion {
    val sdkIntOrNull: Int? =
        runCatching {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            versionClass.getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
}
