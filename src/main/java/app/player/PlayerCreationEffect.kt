/*
 * Builds a media player when the effect starts and publishes it through videoPlayerHolder. It sets
 * buffering values, a renderer factory and, when it can, a network-backed media source factory.
 * Once the player exists, it assembles customer data (key, optional user tracking id, player name,
 * optional device id) and creates a stats object bound to the player, stored in muxStatsHolder.
 * The order matters: every builder setter runs before the build flag is set, and the player holder
 * is filled before the stats step reads it back.
 */
package app.player

import android.content.Context
import com.landeto.redi.R
import java.util.concurrent.ExecutorService
import okhttp3.OkHttpClient
import org.chromium.net.CronetEngine
import timber.log.Timber

class PlayerCreationEffect(
    val context: Context,
    val cronetEngine: CronetEngine?,
    val executor: ExecutorService?,
    val okHttpClient: OkHttpClient?,
    val videoPlayerHolder: m0.m1_2<Any?>,
    val userTrackingId: String?,
    val muxStatsHolder: m0.m1_2<Any?>
) : Function1<m0.u0_2, Any> {
    override operator fun invoke(`$this$DisposableEffect`: m0.u0_2): Any {
        val tct = g9.e_2(1, 0, 1, 1, 0)
        val builder = e9.u_2(context)
        // Before each builder mutation, the check runs against the negated build flag u, so
        // setters are only expected while u is still false.
        xb.g_2.v(!builder.u)
        builder.l = 1
        xb.g_2.v(!builder.u)
        builder.o = 10000L
        xb.g_2.v(!builder.u)
        builder.p = 10000L
        xb.g_2.v(!builder.u)
        builder.j = tct
        builder.k = true
        val renderersFactory = e9.n_2(context)
        renderersFactory.c = 1
        renderersFactory.d = true
        xb.g_2.v(!builder.u)
        builder.c = e9.t_2(renderersFactory, 1)
        // Cronet needs both the engine and the executor; with only the engine present this falls
        // through to OkHttp. If neither stack is available, builder.d is left untouched.
        if (cronetEngine != null && executor != null) {
            val dataSource = k9.c_2(cronetEngine, executor)
            val internalFactory = gb.v_2(context, dataSource)
            val mediaSourceFactory = ja.l_2(internalFactory)
            xb.g_2.v(!builder.u)
            builder.d = e9.t_2(mediaSourceFactory, 0)
            Timber.a.h("Using cronet network stack with player")
        } else if (okHttpClient != null) {
            val dataSource = l9.b_2(okHttpClient)
            val internalFactory = gb.v_2(context, dataSource)
            val mediaSourceFactory = ja.l_2(internalFactory)
            xb.g_2.v(!builder.u)
            builder.d = e9.t_2(mediaSourceFactory, 0)
            Timber.a.h("Using okhttp network stack with player")
        } else {
            Timber.a.n("Using default network stack")
        }
        xb.g_2.v(!builder.u)
        // The build flag is set only after the final check, so every setter above ran while it was
        // false.
        builder.u = true
        val player = e9.g0_2(builder)
        // The player must be in the holder before the stats step, because the host is read back
        // from the holder below.
        videoPlayerHolder.value = player
        val muxData = ol.f_2()
        Timber.a.a("Create video player with muxUserTrackingId: $userTrackingId")
        val data = ol.g_2()
        val muxKey: String? = context.getString(R.string.mux_key)
        if (muxKey != null) {
            data.a.A(muxKey, "ake")
        }
        if (userTrackingId != null) {
            data.a.A(userTrackingId, "uusid")
        }
        data.a.A("Android Exoplayer", "pnm")
        // Both the user data and the device data are stored in a field and also passed to f.
        muxData.d = data
        muxData.f(data)
        val deviceData = ol.i_2()
        val deviceId = to.i0.P0()
        if (deviceId != null) {
            deviceData.a.A(deviceId, "xseid")
        }
        muxData.f = deviceData
        muxData.f(deviceData)
        val host = videoPlayerHolder.value as e9.v_2?
        val mogi = if (host != null) rl.e0_2(context, context.getString(R.string.mux_key), host, muxData) else null
        muxStatsHolder.value = mogi
        // The returned value is built from both holders, so whatever it does later can reach the
        // player and the stats object.
        return q.o0_2(18, muxStatsHolder, videoPlayerHolder)
    }
}
