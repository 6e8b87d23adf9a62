/*
 * Bundles many unrelated single-argument bodies into one Function1 class: invoke switches on id
 * and runs that id's body against the captured value and the input. The bodies cover view model
 * actions, drawing, dialog results, state copies, analytics payload keys, dispose effects,
 * transitions, navigation arguments, tracing spans and serialization descriptors. Helpers hold the
 * bodies for ids that share a shape, such as 10 to 13, or 21, 23 and 25. Each id expects one
 * captured type and one input type, and a mismatched pairing throws ClassCastException at the
 * cast. Any id outside 0 to 26 ignores the input and returns captured as a KSerializer.
 */
package app.profile.question

import app.actionmenu.SubmitFlagFeedbackAnalytics
import analytics.events2.Activity2
import analytics.events2.Concept
import analytics.ContentInteraction
import analytics.events2.ContentType
import analytics.events2.Feedback
import analytics.events2.OverviewSection
import analytics.events2.ScreenName
import analytics.events2.SearchMode
import android.app.NotificationManager
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import app.flow2.ComposeUiHelpers
import course.CourseIdImpl
import dialog.DialogConfirmed
import dialog.DialogDismissed
import dialog.DialogResult
import effects.DisposeAction
import api.event.ApiEventPayload
import io.sentry.SpanStatus
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import layout.ListHolder2
import mirror.HorizontalMirroring
import mirror.Mirroring
import navresult.DialogKey
import okhttp3.Response
import app.player2.ContentChangedEvent
import app.player2.ScreenState
import app.settings2.ResetProgressRequest
import app.tips.HasBeenSeenState
import tips.SetSeenAction
import app.course.sync.SessionTracker

// Shared body of several single-argument lambdas; [id] selects which one runs on [captured].
class ScreenLambda(val captured: Any?, val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Used by ids 10 to 13. Each copies the payload with exactly one field set to the captured
     * enum's key. For example, id 11 with an OverviewSection sets only overviewSection. Every id
     * other than 10, 11 and 12 takes the ScreenName branch.
     */
    fun applyEventKey(payload: ApiEventPayload): ApiEventPayload = when (id) {
        10 -> payload.copy(contentType = (captured as ContentType).key)
        11 -> payload.copy(overviewSection = (captured as OverviewSection).key)
        12 -> payload.copy(searchMode = (captured as SearchMode).key)
        else -> payload.copy(screenName = (captured as ScreenName).key)
    }

    /**
     * Used by ids 8 and 16. Id 8 wraps the captured NotificationManager with code 16, and every
     * other id wraps captured as m4.k0 with code 17.
     */
    fun disposeEffect(scope: DisposableEffectScope): DisposableEffectResult = when (id) {
        8 -> {
            val manager = captured as NotificationManager
            DisposeAction(manager, 16)
        }
        else -> DisposeAction(captured as m4.k0, 17)
    }

    /**
     * Used by ids 21, 23 and 25. Id 23 sets only the annotations, and any other id, including 25,
     * adds the three triple elements named first, second and third.
     */
    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (id) {
            21 -> {
                builder.element("type", String.serializer().descriptor)
                val serializer = captured as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        hp.j_2.a
                    )
                )
                builder.annotations = serializer.b
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                builder.annotations = (captured as jp.b0_2).d as List<Annotation>
            }
            else -> {
                val serializer = captured as TripleSerializer<*, *, *>
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
            }
        }
    }

    /**
     * Used by ids 22 and 24 and returns "name: serialName" for one element. For example, an
     * element named id whose descriptor is kotlin.String gives "id: kotlin.String".
     */
    fun elementDescription(index: Int): String = when (id) {
        22 -> {
            val descriptor = captured as hp.g_2
            descriptor.f[index] + ": " + descriptor.g[index].serialName
        }
        else -> {
            val descriptor = captured as PluginGeneratedSerialDescriptor
            descriptor.e[index] + ": " + descriptor.getElementDescriptor(index).serialName
        }
    }

    /**
     * Side-effect bodies return Unit, and the others return a new value built from the input or
     * the captured object.
     */
    override fun invoke(input: Any?): Any? {
        return when (id) {
            // Forwards the input string as a UserSelectedId with the flag false.
            0 -> {
                (captured as ProfileQuestionViewModel).onAction(UserSelectedId(input as String, false))
                Unit
            }
            // Fills the whole draw area with the captured color, or with Color.i when none was
            // captured.
            1 -> {
                val drawScope = input as DrawScope
                val color = captured as Color?
                drawScope.drawRect(color ?: Color.i)
                Unit
            }
            2 -> {
                val result = input as DialogResult
                // Only a confirmed result can trigger a reset; every other dialog result falls
                // through to Unit.
                if (result !is DialogDismissed && result is DialogConfirmed) {
                    val dialogKey = result.data as DialogKey
                    if (dialogKey.key == "RESET_PROGRESS_DIALOG_KEY") {
                        // The target is the text after the last colon. For example, "x:all" gives
                        // resetAll, "x:explore" gives resetExplore, and "x:c42" gives
                        // CourseIdImpl("c42"). A string without a colon is used whole.
                        val target = dialogKey.resultString.split(":").lastOrNull()
                        val resetTarget = if (target != null) {
                            when (target) {
                                "all" -> ComposeUiHelpers.resetAll
                                "explore" -> ComposeUiHelpers.resetExplore
                                else -> CourseIdImpl(target)
                            }
                        } else {
                            null
                        }
                        if (resetTarget != null) {
                            (captured as SettingsViewModel).onAction(ResetProgressRequest(resetTarget))
                        }
                    }
                }
                Unit
            }
            // Ignores the input and builds a ScreenState from the captured event's content and
            // details.
            3 -> {
                val contentChangedEvent = captured as ContentChangedEvent
                ScreenState(contentChangedEvent.content, contentChangedEvent.details)
            }
            // Returns a copy of the state with hasBeenSeen taken from the captured action, so the
            // input object itself is not modified.
            4 -> {
                val state = input as HasBeenSeenState
                state.copy(hasBeenSeen = (captured as SetSeenAction).seen)
            }
            // Requires snapshot state, and require throws IllegalArgumentException otherwise. A
            // non-null value is mapped through the captured object's a, while a null value stays
            // null. The new state keeps the input's mutation policy.
            5 -> {
                val state = input as MutableState<*>
                require(state is SnapshotMutableState<*>)
                var saved: Any? = null
                if (state.value != null) {
                    @Suppress("UNCHECKED_CAST")
                    saved = (captured as u0.o_2<Any, Any>).a(state.value!!)
                }
                @Suppress("UNCHECKED_CAST")
                mutableStateOf(saved, state.policy as SnapshotMutationPolicy<Any?>)
            }
            6 -> {
                val layerScope = input as c1.i0
                // Horizontal mirroring sets field k to 180, and any other mirroring sets field j
                // to 180.
                if ((captured as Mirroring) == HorizontalMirroring) {
                    layerScope.k = 180.0f
                } else {
                    layerScope.j = 180.0f
                }
                Unit
            }
            7 -> {
                val submitFlagFeedbackAnalytics = captured as SubmitFlagFeedbackAnalytics
                val text = submitFlagFeedbackAnalytics.text
                val sessionTracker = input as SessionTracker
                val contentUrl = submitFlagFeedbackAnalytics.contentUrl
                // When the tracker has no current interaction, the feedback uses an interaction
                // built from empty strings, the SUMMARY section, the TEXT type and zero values.
                val interaction = sessionTracker.currentInteraction()
                    ?: ContentInteraction(
                        Activity2(Concept("", ""), OverviewSection.SUMMARY, "", "", 0L),
                        ContentType.TEXT,
                        "",
                        0
                    )
                Feedback(interaction, text, contentUrl)
            }
            8 -> disposeEffect(input as DisposableEffectScope)
            9 -> {
                val density = input as Density
                // The x value is the holder's offset rounded, so 12.6 becomes 13. The y value is 1
                // dp in pixels, so a density of 2.5 gives 3.
                IntOffset(
                    (captured as ListHolder2).offset.roundToInt(),
                    with(density) { 1.dp.roundToPx() }
                )
            }
            10 -> applyEventKey(input as ApiEventPayload)
            11 -> applyEventKey(input as ApiEventPayload)
            12 -> applyEventKey(input as ApiEventPayload)
            13 -> applyEventKey(input as ApiEventPayload)
            // Uses no enter transition when the captured object's b is 5, and a 700 ms fade-in
            // otherwise.
            14 -> {
                when ((captured as com.google.firebase.messaging.q_2).b) {
                    5 -> EnterTransition.None
                    else -> fadeIn(tween(700))
                }
            }
            // Uses no exit transition when b is 6, and a 700 ms fade-out otherwise.
            15 -> {
                when ((captured as com.google.firebase.messaging.q_2).b) {
                    6 -> ExitTransition.None
                    else -> fadeOut(tween(700))
                }
            }
            16 -> disposeEffect(input as DisposableEffectScope)
            17 -> {
                val navArgumentBuilder = input as NavArgumentBuilder
                val namedNavArgument = captured as NamedNavArgument
                val navArgument = namedNavArgument.argument
                // The default is copied only when one is present, so an argument without a default
                // leaves the builder's default untouched. Type and nullability are always copied.
                if (navArgument.isDefaultValuePresent) {
                    navArgumentBuilder.defaultValue = navArgument.defaultValue
                }
                val argument = namedNavArgument.argument
                navArgumentBuilder.type = argument.type
                navArgumentBuilder.nullable = argument.isNullable
                Unit
            }
            18 -> {
                val span = input as io.sentry.l0_2
                val response = captured as Response
                // Passes the response code to the span's k under the key
                // http.response.status_code.
                span.k(response.code, "http.response.status_code")
                // Only when s() returns null does the span receive a status derived from the code.
                // For example, 404 maps to NOT_FOUND.
                if (span.s() == null) {
                    span.a(SpanStatus.fromHttpStatusCode(response.code))
                }
                Unit
            }
            19 -> {
                (captured as io.sentry.protocol.n_2).i = (input as Number).toLong()
                Unit
            }
            20 -> {
                (captured as cp.h_2).h()
                Unit
            }
            21 -> {
                buildDescriptor(input as ClassSerialDescriptorBuilder)
                Unit
            }
            // Ids 22 and 24 read the input number as the element index.
            22 -> elementDescription((input as Number).toInt())
            23 -> {
                buildDescriptor(input as ClassSerialDescriptorBuilder)
                Unit
            }
            24 -> elementDescription((input as Number).toInt())
            25 -> {
                buildDescriptor(input as ClassSerialDescriptorBuilder)
                Unit
            }
            26 -> {
                val node = input as kp.j_2
                val encoder = captured as lp.d_2
                // Passes the last element of a, cast to String, together with the node to N. An
                // empty a makes last() throw NoSuchElementException.
                encoder.N(encoder.a.last() as String, node)
                Unit
            }
            else -> captured as KSerializer<*>
        }
    }
}
