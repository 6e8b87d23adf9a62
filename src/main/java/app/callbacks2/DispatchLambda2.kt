/*
 * Bundles many zero-argument callbacks into one class, with the constructor's kind choosing which
 * body runs and the four untyped slots cast to whatever that body needs. invoke handles kind 3
 * itself, reading an operation's data from a normalized record cache and returning the parsed
 * result; every other kind goes through dispatch and yields Unit. A slot holding the wrong type
 * for its kind fails with a ClassCastException only when the callback runs, not when it is built.
 */
package app.callbacks2

import account.AccountActions
import actions.ActionViewModel
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import analytics.FilterProperty
import analytics.SupportOption
import analytics.SupportOptionProperty
import android.content.Context
import com.landeto.redi.R
import com.landeto.redi.ui.home.MainActivity
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import content.ContentItem
import content.ItemSelected
import coordinator.AppCoordinator
import coordinator.AppCoordinatorImpl
import destinations.RouteSpec
import device.DeviceInfo
import flow.FlowNavigator
import form.FormState
import form.ShowValidationErrors
import handlers.ActionHandler
import kotlin.jvm.internal.Lambda
import login.EmailStep
import login.LoginAction
import login.LoginScreenType
import app.login2.LoginUiState
import login.NameStep
import login.OtpStep
import login.ResendOtp
import login.SubmitEmailLogin
import login.SubmitName
import login.VerifyOtp
import models.ActionItem
import navigation.NavigationActions
import navigators.FlowNavigatorExtensions
import onboarding.OnboardingType
import profile.ProfileFinished
import app.profile.question.ProfileQuestionState
import profile.SaveAnswers
import prompts.PromptType
import routes.OnboardingRoute
import routes.ProfileRoute
import settings.SettingsUiState
import splash.MainDestination
import splash.OnboardingDestination
import splash.SplashUiState
import splash.WelcomeDestination
import timber.log.Timber
import app.progress2.StateFlags
import app.progress2.UrlLauncher

/**
 * The slots are stored as Any? and cast back to generic function and collection types, which the
 * compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda2(
    val receiver: Any?,
    val argument: Any?,
    val context: Any?,
    val extra: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Builds a kind 0 callback, but the state holder goes into the context slot and the animation
     * spec into extra, not in parameter order.
     */
    constructor(receiver: Any?, stateHolder: q.h0, argument: Any?, animationSpec: q.g0_2) :
        this(receiver, argument, stateHolder, animationSpec, 0)

    override fun invoke(): Any? {
        return when (kind) {
            3 -> {
                // Reads the operation data from the cache, resolving pending record references in batches.
                val operation = receiver as v6.p0_2
                val customScalarAdapters = argument as v6.y_2
                val protocolContext = context as e7.q_2
                val cache = e7.q_2.a(protocolContext)
                val cacheResolver = protocolContext.b
                val cacheHeaders = extra as c7.a_2
                val rootKey = c7.b_2.c
                val variables = d0.j1_2.I1(operation, customScalarAdapters, true)
                val rootKeyName = rootKey.a
                val rootSelections = operation.a().f
                val rootTypename = operation.a().b.a1().u
                // The cache, root key, variables, resolver, headers, root selections and root type
                // name are gathered into one context whose i list and h map the loop below reads
                // and writes.
                val cycleContext = d7.b_2(
                    cache,
                    rootKeyName,
                    variables,
                    cacheResolver,
                    cacheHeaders,
                    rootSelections,
                    rootTypename
                )
                val resolverStack = cycleContext.i
                val rootPath = emptyList<Any?>()
                // Resolution starts from a single entry for the root at the empty path.
                resolverStack.add(d7.a_2(cycleContext.b, cycleContext.g, rootPath, cycleContext.f))
                // Each pass fetches every pending reference in one batch call and clears the stack
                // before processing, so entries added while a batch is processed are handled in
                // the next pass; the loop ends when a pass adds none.
                while (resolverStack.isNotEmpty()) {
                    val reference = resolverStack.map { it.a }
                    val referenceGroup = cycleContext.a.a(reference, cycleContext.e)
                    // Records are indexed by key so each entry finds its own; if two share a key,
                    // the last one wins.
                    val referenceGroupMap = referenceGroup.associateBy { (it as c7.m_2).b }
                    val resolverEntries = resolverStack.toList()
                    resolverStack.clear()

                    for (resolverEntry in resolverEntries) {
                        // Only the root may be absent from the cache: it then gets an empty record
                        // with no fields, while any other missing key throws.
                        val ref = referenceGroupMap[resolverEntry.a] ?: run {
                            val rootReference = c7.b_2.c.a
                            val resolvedReference = resolverEntry.a
                            if (resolvedReference != rootReference) {
                                throw j7.e_2(resolvedReference, null, false)
                            }
                            c7.m_2(resolvedReference, emptyMap(), null)
                        }
                        val record = ref as c7.m_2
                        // The record's __typename, or null when it is absent or not a String, goes
                        // with the entry's selections into field collection.
                        val responseName = record["__typename"] as? String

                        val collector = e4.e_2(2)
                        d7.b_2.a(resolverEntry.c, resolverEntry.d, responseName, collector)
                        val collectedFields = collector.b as Iterable<v6.p_2>

                        // Fields sharing a response name and arguments are merged into one.
                        val fieldGroups = collectedFields.groupBy { Pair(it.c ?: it.a, it.d) }
                        // Example: two selections of user with no alias and the same arguments
                        // become one field that keeps the first one's attributes and joins both f
                        // lists.
                        val mergedFields = fieldGroups.values.map { sameFields ->
                            val first = sameFields.first()
                            v6.p_2(first.a, first.b, first.c, first.d, first.e, sameFields.flatMap { it.f })
                        }

                        // Values are keyed by alias when present, so aliased copies of one field
                        // stay separate.
                        val fieldValues = ArrayList<Pair<String, Any?>>()
                        val path = resolverEntry.b
                        for (field in mergedFields) {
                            val variablesHolder = cycleContext.c
                            d0.j1_2.t1(field, variablesHolder.a)
                            val value = cycleContext.d.a(field, variablesHolder, record as Map<*, *>, record.b)
                            val name = field.a
                            val alias = field.c
                            // The child path extends the parent: parent [hero] with alias friend
                            // gives [hero, friend].
                            val fieldPath = path + (alias ?: name)
                            val fieldTypename = field.b.a1().u
                            cycleContext.b(value, fieldPath, field.f, fieldTypename)
                            fieldValues.add(Pair(alias ?: name, value))
                        }
                        // Storing each object map under its path lets the final step start from
                        // the empty root path.
                        cycleContext.h[path] = fieldValues.toMap()
                    }
                }
                val data = cycleContext.c(rootPath, cycleContext.h[rootPath])
                val dataMap = data as Map<String, Any?>
                val reader = z6.i_2(dataMap, rootPath)
                // The operation's adapter parses the assembled map with the given scalar adapters,
                // and the result is this callback's return value.
                operation.b().a(reader, customScalarAdapters) as v6.d0_2 as v6.o0_2
            }

            else -> {
                dispatch()
                Unit
            }
        }
    }

    /**
     * Kind 3 is handled in invoke and has no branch here.
     */
    fun dispatch() {
        when (kind) {
            0 -> {
                val a = receiver
                val clientAwareness = argument
                val stateHolder = context as q.h0

                // Repeated calls with the same pair change nothing; a new pair is recorded, f is
                // rebuilt from the spec and the flags are set.
                if (a != stateHolder.b || clientAwareness != stateHolder.c) {
                    val load = extra as q.g0_2
                    stateHolder.b = a
                    stateHolder.c = clientAwareness
                    stateHolder.f = q.h1_2(load, stateHolder.d, a, clientAwareness)
                    stateHolder.j.b.value = true
                    stateHolder.g = false
                    stateHolder.h = true
                }
            }
            1 -> {
                val composer = receiver as m0.z_2
                val newList = argument as List<*>
                val newTable = context as m0.w2_2
                ag.p_2.A(extra)
                val savedList = composer.e
                // The composer's e, E and n are swapped for the block's run and put back in
                // finally blocks, so they are restored even when the block throws; E and n are
                // restored before e.
                try {
                    composer.e = newList
                    val savedTable = composer.E
                    val savedIndices = composer.n
                    composer.n = null
                    try {
                        composer.E = newTable
                        (extra as Function0<Any?>).invoke()
                    } finally {
                        composer.E = savedTable
                        composer.n = savedIndices
                    }
                } finally {
                    composer.e = savedList
                }
            }
            2 -> {
                val coroutineScope = receiver as o2.p_2
                val block = argument as Function0<Any?>
                val context1 = context as o2.m_2
                val start = extra as m2.j_2
                // Only forwards the block, context and start mode to the scope's g.
                coroutineScope.g(block, context1, start)
            }
            4 -> {
                val requestedKeys = receiver as f7.a_2
                val missingKeys = argument as Collection<c7.m_2>
                val keys = missingKeys.map { it.b }
                // All missing keys are looked up in one call, then indexed by key so each incoming
                // record finds its stored version.
                val existingRecords = requestedKeys.j(keys)
                val existingByKey = existingRecords.associateBy { (it as c7.m_2).b }
                val pendingResolved = context as kotlin.jvm.internal.f0_2
                val dependentKey = extra as Long?
                val changedKeys = ArrayList<Any?>()
                for (record in missingKeys) {
                    val existing = existingByKey[record.b] as c7.m_2?
                    val recordStore = requestedKeys.b
                    val recordChangedKeys: Set<*>
                    // A record with no stored version is written after passing through h with the
                    // dependent key, and its whole a() set counts as changed.
                    if (existing == null) {
                        recordStore.b(f7.a_2.h(requestedKeys, record, dependentKey))
                        recordChangedKeys = record.a()
                    } else {
                        // Otherwise the merge yields the new record and its changed set; an empty
                        // merged record is not written, but its changed set is still collected.
                        val merge = existing.d(record, dependentKey)
                        val mergedRecord = merge.first as c7.m_2
                        recordChangedKeys = merge.second as Set<*>
                        if (!mergedRecord.isEmpty()) {
                            recordStore.d(mergedRecord)
                        }
                    }
                    changedKeys.addAll(recordChangedKeys)
                }
                // The union of changed keys, with duplicates across records removed, is published
                // through the shared holder's b.
                pendingResolved.b = changedKeys.toSet()
            }
            5 -> {
                val globalDestinationChangedEffect = receiver as m0.t3_2
                val centralHubDestinationResult = globalDestinationChangedEffect.value as SplashUiState
                val destination = centralHubDestinationResult.destination
                Timber.a.a("Splash Completed: routing $destination")

                // Welcome and main clear the back stack and notify the coordinator; onboarding
                // pushes a route without clearing; any other destination does nothing.
                when (destination) {
                    WelcomeDestination -> {
                        NavigationActions.navigateClearingBackStack(argument as m4.k0, "welcome_screen")
                        (context as AppCoordinatorImpl).delegate.onWelcomeScreenOpened()
                    }
                    is OnboardingDestination -> {
                        val fallbackRoute = argument as m4.k0
                        val applicationConfig = extra as DeviceInfo
                        val t = OnboardingRoute.create(
                            if (applicationConfig.isTablet()) {
                                OnboardingType.STUDY_COURSES
                            } else {
                                OnboardingType.STUDY_SUBJECTS
                            },
                            true
                        )
                        NavigationActions.navigateTo(fallbackRoute, t)
                    }
                    is MainDestination -> {
                        NavigationActions.navigateClearingBackStack(argument as m4.k0, "main_screen")
                        (context as AppCoordinator).onMainScreenOpened()
                    }
                    else -> Unit
                }
            }
            6 -> {
                val activity = receiver as MainActivity
                val analytics = activity.analyticsServiceV2

                // Analytics is reset before the account action runs, and the extra state is set to
                // null only after that call returns.
                analytics.reset()
                AccountActions.perform(
                    argument as Context,
                    androidx.navigation.compose.p_2(context as m4.k0, 2)
                )
                (extra as m0.m1_2).value = null
            }
            7 -> {
                val openAppMarker = receiver as LoginUiState
                // Back handling depends on the step: OTP sends BACK, email and name run the
                // context callback, and any other step clears the stack to the welcome screen.
                when (openAppMarker.step) {
                    OtpStep -> (argument as Function1<Any?, Unit>).invoke(LoginAction.BACK)
                    EmailStep,
                    NameStep -> (context as Function0<Unit>).invoke()
                    else -> NavigationActions.navigateClearingBackStack(extra as m4.r_2, "welcome_screen")
                }
            }
            8 -> {
                val markers = receiver as LoginUiState
                val emit = argument as Function1<Any?, Unit>
                val log = context as Function1<Any?, Unit>
                // Each screen type emits its submit action before logging its events in order;
                // email create and email login log the same two events.
                when (up.a_2.K0(markers.step)) {
                    LoginScreenType.NAME_CREATE -> {
                        emit.invoke(SubmitName)
                        log.invoke(AnalyticsEvent.LOGIN_FULL_NAME_ENTERED)
                    }
                    LoginScreenType.EMAIL_CREATE -> {
                        emit.invoke(LoginAction.SUBMIT_EMAIL)
                        log.invoke(AnalyticsEvent.LOGIN_EMAIL_ADDED)
                        log.invoke(AnalyticsEvent.LOGIN_BUTTON_TAPPED)
                    }
                    LoginScreenType.EMAIL_LOGIN -> {
                        emit.invoke(SubmitEmailLogin)
                        log.invoke(AnalyticsEvent.LOGIN_EMAIL_ADDED)
                        log.invoke(AnalyticsEvent.LOGIN_BUTTON_TAPPED)
                    }
                    LoginScreenType.OTP -> {
                        // A complete OTP is verified and an incomplete one triggers a resend, each
                        // logging its own event.
                        if (markers.isOtpComplete()) {
                            emit.invoke(VerifyOtp)
                            (extra as Function1<Any?, Unit>).invoke(AnalyticsEvent.OTP_ENTRY_SUBMITTED)
                        } else {
                            emit.invoke(ResendOtp)
                            (extra as Function1<Any?, Unit>).invoke(AnalyticsEvent.OTP_ENTRY_RESEND_TAPPED)
                        }
                    }
                    else -> Unit
                }
            }
            9 -> {
                (receiver as androidx.compose.ui.platform.i1_2?)?.a()
                // A valid form runs the submit callback; otherwise ShowValidationErrors is emitted
                // and nothing is submitted.
                if ((argument as FormState).isValid()) {
                    (context as Function0<Unit>).invoke()
                } else {
                    (extra as Function1<Any?, Unit>).invoke(ShowValidationErrors)
                }
            }
            10 -> {
                (receiver as Function1<Any?, Unit>).invoke(null)
                // The callback always gets null first; tracking happens only when an event was
                // supplied, with the filter fixed to All types.
                val analyticsBank = context as AnalyticsTracker
                // This local shadows the context property: from here on it is the extra slot's
                // Context, while the tracker came from the property.
                val context = extra as Context
                val eventName = argument as AnalyticsEvent?
                eventName?.let { analyticsBank.track(context, it, FilterProperty("All types")) }
            }
            11 -> {
                val r = receiver as AppCoordinator
                val t = context as ContentItem

                // The prompt is shown before the selection is emitted and the final callback runs.
                r.show(PromptType.CONTENT, r1.y0_2(t, 26))

                (argument as Function1<Any?, Unit>).invoke(ItemSelected(t))
                (extra as Function0<Unit>).invoke()
            }
            12 -> {
                val c = receiver as ProfileQuestionState
                val userProfileFlowHelper = argument as FlowNavigator
                val currentRoute = context as String
                val profileQuestionViewModel = extra as ProfileQuestionViewModel

                // A changed selection navigates on to the given route without saving; an unchanged
                // one saves the answers and finishes the flow.
                if (c.initialSelection != c.selection) {
                    FlowNavigatorExtensions.navigateTo(userProfileFlowHelper, currentRoute)
                } else {
                    profileQuestionViewModel.onEvent(SaveAnswers)
                    userProfileFlowHelper.finish()
                }
            }
            13 -> {
                (receiver as Function1<Any?, Unit>).invoke(ProfileFinished)
                (argument as AppCoordinator).onProfileCompleted()
                // Without a navigator the profile is still marked finished but no route opens;
                // with selection [math, art] the route is built from both strings as varargs.
                val navigator = context as m4.r_2?
                if (navigator != null) {
                    val selection = (extra as ProfileQuestionState).selection as Collection<String>
                    val multiComponentRoute = ProfileRoute.create(*selection.toTypedArray()) as RouteSpec
                    navigator.o(multiComponentRoute.route, null)
                }
            }
            14 -> {
                val didShowTransition = context as m0.m1_2
                // An unset flag runs only the receiver; a set flag reports true to argument and
                // stores true in extra.
                if (!StateFlags.isSet(didShowTransition)) {
                    (receiver as Function0<Unit>).invoke()
                } else {
                    val shown = true
                    (argument as Function1<Boolean, Unit>).invoke(shown)
                    (extra as m0.m1_2).value = shown
                }
            }
            15 -> {
                val appContext = receiver as Context
                val settingsViewModel = argument as SettingsUiState
                val settingsLambda = extra as m4.r_2
                val profileUrlHelper = context as Function2<Any?, Any?, Unit>

                // A null user or account counts as not premium, so the standard terms URL is
                // opened.
                val isPremiumUser = settingsViewModel.user?.account?.isPremium() == true
                val tncUrl = if (isPremiumUser) {
                    appContext.getString(R.string.premium_terms_and_conditions_url)
                } else {
                    appContext.getString(R.string.terms_and_conditions_url)
                }

                // The URL is opened before the support-option event is logged with TERMS_OF_USE.
                UrlLauncher.open(appContext, tncUrl, m4.p_2(settingsLambda, 9))

                profileUrlHelper.invoke(
                    AnalyticsEvent.SETTINGS_SUPPORT_OPTION_TAPPED,
                    SupportOptionProperty(SupportOption.TERMS_OF_USE)
                )
            }
            else -> {
                (receiver as ActionHandler).handle(
                    argument as m4.r_2,
                    context as ActionItem,
                    actions.m0_2(extra as ActionViewModel)
                )
            }
        }
    }
}
