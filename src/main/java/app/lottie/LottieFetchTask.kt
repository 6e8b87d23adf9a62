/*
 * Returns a result object rather than throwing for network exceptions and asset IOExceptions,
 * which come back wrapped in q_2. For URL loads the disk lookup needs cacheKey, the network runs
 * only when that lookup yields no composition, and any composition obtained is put in the memory
 * map j6.f_2.b.a under cacheKey. The fetcher and its disk cache sit in static fields of p_2 and
 * are shared by all tasks.
 */
package app.lottie

import android.content.Context
import android.util.Pair
import app.lottie.a_2
import app.lottie.g_2
import app.lottie.q_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.p_2
import app.media.v_2
import app.ui3.v0_2

/**
 * Type 0 loads a composition from a URL (disk cache first, then network);
 * any other type loads it from the assets.
 */
class LottieFetchTask(
    val type: Int,
    val context: Context,
    val name: String,
    val cacheKey: String?
) : Callable<Any?> {

    override fun call(): Any? {
        if (type == 0) {
            val context = context
            val url = name
            val cacheKey = cacheKey

            // The network fetcher and its disk cache are created once and shared.
            val fetcher = p_2.d ?: synchronized(n6.d_2::class.java) {
                // Checked again inside the lock so a thread that waited reuses the fetcher another
                // thread just stored.
                p_2.d ?: run {
                    val applicationContext = context.applicationContext
                    // The disk cache is created once the same way, under its own class lock, from
                    // the application context.
                    val networkCache = p_2.e ?: synchronized(n6.c_2::class.java) {
                        p_2.e ?: n6.c_2(i.a_2(applicationContext, 0), 0).also { p_2.e = it }
                    }
                    n6.d_2(networkCache, v_2(6)).also { p_2.d = it }
                }
            }

            var composition: a_2? = null
            if (cacheKey != null) {
                val networkCache = fetcher.a
                if (networkCache != null) {
                    // The JSON file name for url is tried before the ZIP one; if neither exists
                    // there is no disk hit.
                    val jsonFile = File(networkCache.y(), n6.c_2.r(url, n6.b_2.JSON, false))
                    val file = if (jsonFile.exists()) jsonFile
                    else File(networkCache.y(), n6.c_2.r(url, n6.b_2.ZIP, false)).takeIf { it.exists() }
                    // A file gone between the exists check and opening counts as a miss.
                    val pair = if (file == null) null else try {
                        val stream = v0_2.Q1(FileInputStream(file), file)
                        val extension = if (file.absolutePath.endsWith(".zip")) n6.b_2.ZIP else n6.b_2.JSON
                        file.absolutePath
                        q6.b_2.a()
                        Pair<n6.b_2, InputStream>(extension, stream)
                    } catch (e: FileNotFoundException) {
                        null
                    }
                    if (pair != null) {
                        val stream = pair.second
                        // If the parsed result's a is null, composition stays null and the network
                        // is tried.
                        val value = (if (pair.first == n6.b_2.ZIP) g_2.d(context, ZipInputStream(stream), cacheKey)
                        else g_2.b(stream, cacheKey)).a
                        composition = value as a_2?
                    }
                }
            }

            val result = if (composition == null) {
                q6.b_2.a()

                q6.b_2.a()
                var fetchResult: n6.a_2? = null
                try {
                    fetchResult = v_2.g(url)
                    val connection = fetchResult.b
                    var successful = false
                    try {
                        // Any 2xx code passes: 204 / 100 is 2, while 304 / 100 is 3 and fails.
                        if (connection.responseCode / 100 == 2) {
                            successful = true
                        }
                    } catch (e: IOException) {
                        // An unreadable response code counts as a failed request.
                    }
                    if (successful) {
                        val networkResult = fetcher.a(context, url, connection.inputStream, connection.contentType, cacheKey)
                        networkResult.a
                        q6.b_2.a()
                        networkResult
                    } else {
                        q_2(IllegalArgumentException(fetchResult.b()))
                    }
                } catch (e: Exception) {
                    q_2(e)
                } finally {
                    // Closing runs on every outcome once v_2.g returned, and a failed close is
                    // only logged, leaving the result intact.
                    if (fetchResult != null) {
                        try {
                            fetchResult.close()
                        } catch (e: IOException) {
                            q6.b_2.c("LottieFetchResult close failed ", e)
                        }
                    }
                }
            } else {
                q_2(composition)
            }
            // Disk hits and network results both reach this store; results whose a is null are
            // skipped.
            if (cacheKey != null) {
                val value = result.a
                if (value != null) {
                    j6.f_2.b.a.put(cacheKey, value as a_2)
                }
            }
            return result
        }

        val name = name
        return try {
            // Both .zip and .lottie names are read as ZIP archives; other names go to g_2.b.
            if (name.endsWith(".zip") || name.endsWith(".lottie")) {
                val input = context.assets.open(name)
                g_2.d(
                    context,
                    ZipInputStream(input),
                    cacheKey
                )
            } else {
                g_2.b(context.assets.open(name), cacheKey)
            }
        } catch (e: IOException) {
            q_2(e)
        }
    }
}
