/*
 * Runs one of six jobs chosen by type, casting payload to the class that branch expects, so a
 * mismatch throws ClassCastException. Type 0 wraps an a_2 in q_2, type 1 builds a channel from the
 * top-ranked provider and new call options on the request object, types 2 and 3 run or invoke the
 * payload, type 4 parses a stored JSON file, and any other type stores a looked-up host name with
 * an expiry time. Type 2 and the fallback always return null.
 */
package app.lottie

import android.content.Context
import androidx.appcompat.widget.e4_2
import androidx.compose.ui.platform.j0
import androidx.fragment.app.x_2
import app.lottie.a_2
import app.lottie.q_2
import app.transport.y0_2
import app.transport.z0_2
import java.io.FileNotFoundException
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.p_2
import app.compose.d1_2
import to.i2_2
import vp.JSONObject

class CallableTask(
    val payload: Any,
    val type: Int
) : Callable<Any?> {

    override fun call(): Any? = when (type) {
        0 -> q_2(payload as a_2)
        1 -> {
            val requestContext = payload as e4_2
            val context = requestContext.a as Context
            val channelInfo = requestContext.f as d1_2

            // Only these three exception types are caught and logged, so the channel is still
            // built after them.
            try {
                dc.a_2.a(context)
            } catch (ex: pb.f_2) {
                xe.r_2.d("GrpcCallProvider", "Failed to update ssl context: %s", ex)
            } catch (ex: pb.g_2) {
                xe.r_2.d("GrpcCallProvider", "Failed to update ssl context: %s", ex)
            } catch (ex: IllegalStateException) {
                xe.r_2.d("GrpcCallProvider", "Failed to update ssl context: %s", ex)
            }

            val host = channelInfo.e as String
            // The provider registry is built once from the service loader and sorted by priority.
            val registry = synchronized(z0_2::class.java) {
                // The first caller fills the registry while holding the class lock; later callers
                // find z0_2.d set and skip to returning it.
                if (z0_2.d == null) {
                    val providers = i2_2.F0(
                        y0_2::class.java,
                        z0_2.a(),
                        y0_2::class.java.classLoader,
                        mk.g_2(null)
                    )
                    z0_2.d = z0_2()
                    for (found in providers as List<y0_2>) {
                        z0_2.c.fine("Service loader found $found")
                        val instance = z0_2.d
                        synchronized(instance) {
                            p_2.w0("isAvailable() returned false", found.b())
                            instance.a.add(found)
                        }
                    }
                    val instance = z0_2.d
                    synchronized(instance) {
                        val sorted = ArrayList(instance.a)
                        // reverseOrder flips the j0 comparator, so the provider it ranks highest
                        // sits at index 0, the one used below.
                        Collections.sort(sorted, Collections.reverseOrder(j0(instance, 6)))
                        instance.b = Collections.unmodifiableList(sorted)
                    }
                }
                z0_2.d
            }
            val available = synchronized(registry) { registry.b }
            val channelProvider = if (!available.isEmpty()) available[0] as y0_2 else null
            // An empty provider list ends the call with x_2 thrown.
            if (channelProvider == null) {
                throw x_2("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact")
            }

            val channel = channelProvider.a(host)
            if (!channelInfo.b) channel.c()
            channel.b(TimeUnit.SECONDS)
            val channelBuilder = gn.b_2(channel)

            channelBuilder.b = context
            val theChannel = channelBuilder.a()
            (requestContext.c as xe.f_2).b(we.q_2(requestContext, theChannel, 0))
            // The options gain the credentials from requestContext.g, then the executor from
            // requestContext.c, each step building new options from the previous ones.
            val builder = fn.d_2.k.c(mn.b_2.a, mn.a_2.ASYNC)
            val credentials = requestContext.g as fn.f_2
            val credentialsBuilder = fn.d_2.b(builder)
            credentialsBuilder.d = credentials
            val callOptions = fn.d_2(credentialsBuilder)
            val executor = (requestContext.c as xe.f_2).a
            val builder2 = fn.d_2.b(callOptions)
            builder2.c = executor
            requestContext.d = fn.d_2(builder2)
            xe.r_2.a("GrpcCallProvider", "Channel successfully reset.")
            theChannel
        }
        2 -> {
            (payload as Runnable).run()
            null
        }
        3 -> (payload as kf.k_2).c()
        4 -> {
            val storage = payload as lf.q_2
            synchronized(storage) {
                try {
                    // Reading and parsing run under storage's lock, so other code synchronized on
                    // storage cannot interleave.
                    storage.a.openFileInput(storage.b).use { input ->
                        val buffer = ByteArray(input.available())
                        input.read(buffer, 0, buffer.size)
                        lf.f_2.a(JSONObject(String(buffer, charset("UTF-8"))))
                    }
                } catch (e: vp.b_2) {
                    null
                } catch (e: FileNotFoundException) {
                    null
                }
            }
        }
        else -> {
            val provider = payload as io.sentry.x_2
            try {
                provider.b = (provider.e.call() as InetAddress).canonicalHostName
                // c is an absolute expiry time: with a = 60000 and the clock at 1000000, c is
                // 1060000.
                provider.c = System.currentTimeMillis() + provider.a
            } finally {
                // d is cleared even when the lookup throws, though the exception still leaves
                // call.
                provider.d.set(false)
            }
            null
        }
    }
}
