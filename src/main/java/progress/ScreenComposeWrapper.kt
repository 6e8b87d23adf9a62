/*
 * Stores the arguments of one of two composable calls so that the call can be run again later with
 * a Composer. Each constructor sets variant and fills the same untyped fields with its own
 * arguments. invoke then uses variant to cast those fields back. So if a constructor changes which
 * argument goes into which field, the matching casts in invoke must change too. The int passed to
 * invoke is not used; the stored changed flags are passed on instead.
 */
package progress

import androidx.compose.runtime.Composer
import app.content3.ScreenIdentifiers
import app.dashboard.ScreenState
import app.graphql.GraphqlHelpers
import app.player.VideoPlayerState
import auth.LoginCallback
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.p_2
import okhttp3.OkHttpClient
import playback.CoroutineUtils
import runtime.ChangedFlags
import androidx.compose.ui.Modifier
import ui.callbacks.ScreenCallback
import util.ObjectUtils
import video.VideoPlayerHost

/**
 * Re-invokes one of two composables, chosen by [variant], with the stored
 * arguments and changed flags.
 */
class ScreenComposeWrapper : Lambda<Unit>,
    Function2<Composer, Int, Unit> {
    /**
     * Value 0 selects the screen-content call and 1 selects the video-player call. Only the
     * constructors set it.
     */
    val variant: Int
    val target: Any
    val state: Any
    val action: Function0<*>
    val handler: Any
    val entries: Any
    /**
     * Null in variant 1. In variant 0 it holds the third handler, which is why it is nullable.
     */
    val extra: Any?
    val source: Any
    /**
     * In variant 1 this holds the GraphqlHelpers. In variant 0 it holds the nullable Int index.
     */
    val argument: Any?
    val listener: Function1<*, *>
    val flag: Boolean
    val content: Any
    /**
     * These bitmasks are passed back to the target composable as they were stored, except that
     * changed gets its lowest bit set.
     */
    val changed: Int
    val changed1: Int
    val defaults: Int

    constructor(
        host: VideoPlayerHost,
        playerState: VideoPlayerState,
        action: Function0<*>,
        loginCallback: LoginCallback,
        items: List<*>,
        client: OkHttpClient,
        helpers: GraphqlHelpers,
        listener: Function1<*, *>,
        flag: Boolean,
        content: Function2<*, *, *>,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : super(2) {
        this.variant = 1
        this.target = host
        this.state = playerState
        this.action = action
        this.handler = loginCallback
        this.entries = items
        // No variant-1 argument is stored in extra, so it stays null.
        this.extra = null
        this.source = client
        this.argument = helpers
        this.listener = listener
        this.flag = flag
        this.content = content
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }

    /**
     * In this form the three handlers go into handler, entries and extra, which are the fields
     * variant 1 uses for a login callback, a list and null.
     */
    constructor(
        modifier: Modifier,
        screenState: ScreenState,
        listener: Function1<*, *>,
        flag: Boolean,
        identifiers: ScreenIdentifiers,
        index: Int?,
        callback: ScreenCallback,
        action: Function0<*>,
        firstHandler: Function1<*, *>,
        secondHandler: Function1<*, *>,
        thirdHandler: Function1<*, *>,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : super(2) {
        this.variant = 0
        this.target = modifier
        this.state = screenState
        this.listener = listener
        this.flag = flag
        this.source = identifiers
        this.argument = index
        this.content = callback
        this.action = action
        this.handler = firstHandler
        this.entries = secondHandler
        this.extra = thirdHandler
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }

    /**
     * p2 is ignored. changed is passed to ChangedFlags.update with its lowest bit set, and
     * changed1 is passed without that change.
     */
    public override operator fun invoke(p1: Composer, p2: Int) {
        // Any variant other than 0 takes the video-player branch.
        when (variant) {
            0 -> p_2.v(
                target as Modifier,
                state as ScreenState,
                listener,
                flag,
                source as ScreenIdentifiers,
                argument as Int?,
                content as ScreenCallback,
                action,
                handler as Function1<*, *>,
                entries as Function1<*, *>,
                extra as Function1<*, *>?,
                p1,
                ChangedFlags.update(changed or 1),
                ChangedFlags.update(changed1),
                defaults
            )
            else -> {
                ObjectUtils.accept(extra)
                // These casts mirror the first constructor's assignments. If they don't match, a
                // ClassCastException is thrown when this runs.
                CoroutineUtils.VideoPlayer(
                    target as VideoPlayerHost,
                    state as VideoPlayerState,
                    action,
                    handler as LoginCallback,
                    entries as List<*>,
                    source as OkHttpClient,
                    argument as GraphqlHelpers,
                    listener,
                    flag,
                    content as Function2<*, *, *>,
                    p1,
                    ChangedFlags.update(changed or 1),
                    ChangedFlags.update(changed1),
                    defaults
                )
            }
        }
    }
}
