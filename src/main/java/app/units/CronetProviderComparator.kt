/*
 * Orders Cronet providers by rank. The app-packaged provider comes before the Google Play Services
 * one, unless preferGooglePlay is set, in which case Play Services comes first. Any other name
 * sorts last. When two providers have the same rank, their dotted version strings decide the
 * order, with the higher version first.
 */
package app.units

import org.chromium.net.CronetProvider

class CronetProviderComparator(private val preferGooglePlay: Boolean) : Comparator<CronetProvider> {

    // Lower ranks sort first
    fun loadConstraintViolationException(provider: CronetProvider): Int =
        when (provider.name) {
            "App-Packaged-Cronet-Provider" -> 1
            "Google-Play-Services-Cronet-Provider" -> if (preferGooglePlay) 0 else 2
            else -> 3
        }

    override fun compare(providerLeft: CronetProvider, providerRight: CronetProvider): Int {
        var diff: Int = loadConstraintViolationException(providerLeft) - loadConstraintViolationException(providerRight)
        if (diff == 0) {
            val leftVersion = providerLeft.version
            val rightVersion = providerRight.version
            var versionDiff = 0
            // If either version is null, versionDiff stays 0 and the two providers compare as
            // equal.
            if (leftVersion != null && rightVersion != null) {
                val leftSplit = leftVersion.split("\\.".toRegex())
                val rightSplit = rightVersion.split("\\.".toRegex())
                // Only the shared prefix of segments is compared, so "1.2" and "1.2.3" compare as
                // equal.
                val n = kotlin.math.min(leftSplit.size, rightSplit.size)
                for (i in 0..<n) {
                    if (leftSplit[i] != rightSplit[i]) {
                        try {
                            // For left "114.0" and right "113.5", the first segments differ,
                            // giving 1; the result becomes -1, so the left provider sorts first.
                            versionDiff = leftSplit[i].toInt() - rightSplit[i].toInt()
                            break
                        } catch (e: java.lang.NumberFormatException) {
                            // If a differing segment is not numeric, versionDiff stays 0 and the
                            // pair counts as equal.
                            break
                        }
                    }
                }
            }
            // Newer versions sort first
            diff = -versionDiff
        }
        return diff
    }
}
