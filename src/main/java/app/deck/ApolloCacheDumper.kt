/*
 * Dumps the Apollo normalized cache to a text file and runs as a TimedRefresh that takes no
 * parameters. fetch delegates to dumpApolloCache, which formats the store's dump into indented,
 * JSON-like text with one block per cache type, record and field. The text is then written to a
 * private app file, or to the debug log if writing fails.
 */
package app.deck

import android.annotation.SuppressLint
import android.content.Context
import app.paramflow.TimedRefresh
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.landeto.redi.data.di.SharpenApolloClient
import java.io.OutputStreamWriter
import timber.log.Timber

class ApolloCacheDumper(
    private val context: Context,
    private val apiClient: SharpenApolloClient,
): TimedRefresh<Unit, Unit>() {
    override suspend fun fetch(params: Unit) {
        dumpApolloCache()
    }

    @SuppressLint("CheckResult")
    suspend fun dumpApolloCache() {
        // dump() maps each cache class to its records keyed by cache key, and the nested loops
        // below walk both levels.
        val rawCache = apiClient.getClient().apolloStore.dump()
        val stringBuilder = StringBuilder()

        // One section per cache type in the dump
        for ((parentKey, parent) in rawCache) {
            stringBuilder.append("${parentKey.simpleName} {")

            // Each record of that cache, by its cache key
            for ((key, value) in parent) {
                stringBuilder.append("\n  \"$key\" : {")

                // Each field of the record
                for ((k, v) in value.fields) {
                    stringBuilder.append("\n    \"$k\" : ")

                    // References to other records
                    if (v is CacheKey) {
                        stringBuilder.append(v)
                        continue
                    }

                    // A list field prints one element per line, indented, with the closing bracket
                    // back at field depth. Elements are printed with toString and are not walked
                    // into.
                    if (v is List<*>) {
                        stringBuilder.append("[")
                        for (curr in v) {
                            stringBuilder.append("\n      ")
                            stringBuilder.append(curr)
                        }
                        stringBuilder.append("\n    ]")
                        continue
                    }
                    stringBuilder.append(v)
                }

                stringBuilder.append("\n  }\n")
            }
            stringBuilder.append("}\n")
        }

        // The name uses seconds since the epoch. For example, 1700000000123 ms gives
        // ApolloStore-cache-dump-1700000000.txt, so two dumps in the same second share one file
        // name.
        val fileName = "ApolloStore-cache-dump-${System.currentTimeMillis() / 1000}.txt"
        try {
            val dir = context.filesDir
            val outputStream =
                context.openFileOutput(fileName, Context.MODE_PRIVATE)
            val outputStreamWriter = OutputStreamWriter(outputStream)
            outputStreamWriter.use {
                outputStreamWriter.write(stringBuilder.toString())
                outputStreamWriter.flush()
            }
            Timber.w("Wrote Apollo cache to: $dir/$fileName")
        } catch (all: Exception) {
            Timber.d("Failed to write Apollo cache dump - printing to log instead:")
            Timber.d(stringBuilder.toString())
        }
    }

}
