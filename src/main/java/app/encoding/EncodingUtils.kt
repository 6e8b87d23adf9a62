/*
 * Wraps Uri.encode and provides URL-safe Base64 encoding and decoding. On API 26 and up it uses
 * java.util.Base64; on older levels it uses android.util.Base64 with URL_SAFE and NO_WRAP.
 */
package app.encoding

import android.net.Uri
import android.os.Build
import java.util.Base64

val supportsUrlBase64: Boolean = Build.VERSION.SDK_INT >= 26

fun encodeUriComponent(arg: String): String = Uri.encode(arg)

fun ByteArray.encodeBase64(): String {
    return if (supportsUrlBase64) {
        Base64.getUrlEncoder().encodeToString(this)
    } else {
        // NO_WRAP keeps the output on a single line, like the java.util URL encoder, which adds no
        // line breaks.
        android.util.Base64.encodeToString(
            this,
            android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE,
        )
    }
}

fun String.decodeBase64(): ByteArray {
    return if (supportsUrlBase64) {
        Base64.getUrlDecoder().decode(toByteArray(charset = Charsets.UTF_8))
    } else {
        android.util.Base64.decode(
            toByteArray(charset = Charsets.UTF_8),
            android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP,
        )
    }
}
