/*
 * Dispatches on kind to one of twenty-two jobs and casts target to the type that job expects, so a
 * mismatched pair fails with a ClassCastException. Kinds 1 and 2 requeue themselves by scheduling
 * a new TaskRunnable with the same target and kind. Kinds 6 and 8 always throw on the thread that
 * runs them. Any kind outside 0 to 20, including a negative one, falls through to the
 * SentryOptions branch.
 */
package app.scheduling

import ac.DelayedTask
import android.content.SharedPreferences
import bf.SuspendableTimer
import com.google.firebase.messaging.k0
import com.landeto.redi.ui.widget.video.controllers.VideoTimeBarRediImpl
import com.revenuecat.purchases.amazon.AmazonBilling
import com.uxcam.internals.co_2
import com.uxcam.internals.de_2
import com.uxcam.internals.ez
import com.uxcam.internals.fi_2
import com.uxcam.internals.hg_2
import com.uxcam.internals.hi_2
import com.uxcam.screenshot.state.ScreenshotStateHolder
import app.session.GcmPayloadWrapper
import app.transport.LogHelper
import io.sentry.SentryOptions
import io.sentry.cache.PersistingOptionsObserver
import io.sentry.cache.d_2
import java.io.File
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import l0.GarbageState
import app.text.matcher.BackfillState
import q4.GarbageCollectTask
import qe.OnlineState
import sync.local.IndexBackfiller
import sync.local.b_2
import sync.local.d0_2
import sync.local.e_2
import sync.local.i_2
import sync.local.m_2
import sync.local.n_2
import sync.local.o_2
import sync.local.p0_2
import sync.local.r_2
import sync.local.u_2
import sync.local.v_2
import sync.local.y_2
import app.units.ContextInitializer
import to.ComposeHelpers
import we.OnlineStateTracker
import xe.AsyncQueue
import xe.Logger

/**
 * Runs one of several deferred tasks; [kind] selects the task and [target] is the object it works on.
 */
class TaskRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val brand = target as Brand
                // The popup state is read once and reused for both steps. popupWasShowing is set
                // only after updatePopupState, so the next run sees this run's value.
                val popupShowing = brand.autoCompleteTextView.isPopupShowing
                brand.updatePopupState(popupShowing)
                brand.popupWasShowing = popupShowing
            }

            1 -> {
                val backfillState = target as BackfillState

                val indexBackfiller = backfillState.backfiller as IndexBackfiller
                val numDocsWritten = indexBackfiller.b.J2("Backfill Indexes",
                    e_2(indexBackfiller, 0)) as Int

                // With the %s format, a run that wrote 5 documents logs "Documents written: 5".
                Logger.a("IndexBackfiller", "Documents written: %s", numDocsWritten)

                // Storing the returned handle and queueing another kind-1 runnable keeps the
                // backfill repeating, one pass per delay.
                backfillState.backfillTask = (backfillState.asyncQueue as AsyncQueue).enqueueAfterDelay(
                    AsyncQueue.TimerId.INDEX_BACKFILL, IndexBackfiller.g, TaskRunnable(backfillState, 1))
            }

            2 -> {
                val garbageState = target as GarbageState

                val localStore = garbageState.localStore as o_2
                val garbageCollector = garbageState.garbageCollector as u_2
                // results is not read afterwards. Only the scheduling below depends on this pass.
                val results = localStore.a.J2("Collect garbage",
                    GarbageCollectTask(17, localStore, garbageCollector)) as r_2

                garbageState.hasRun = true

                // As with kind 1, this run queues the next one and keeps the handle in gcTask.
                garbageState.gcTask = (garbageState.asyncQueue as AsyncQueue).enqueueAfterDelay(
                    AsyncQueue.TimerId.GARBAGE_COLLECTION, u_2.d, TaskRunnable(garbageState, 2))
            }

            3 -> {
                val gcmPayloadWrapper = target as GcmPayloadWrapper

                // A one-element array acts as a mutable flag that the row callback can set and
                // this code can then read.
                val pendingMigration = arrayOf(false)
                (gcmPayloadWrapper.persistence as p0_2).W2("SELECT migration_name FROM data_migrations").E(v_2(pendingMigration, 3))

                if (pendingMigration[0]) {
                    // The HashSet drops repeated uids, although the query already asks for
                    // DISTINCT values.
                    val userIds = HashSet<String>()
                    (gcmPayloadWrapper.persistence as p0_2).W2("SELECT DISTINCT uid FROM mutation_queues").E(v_2(userIds, 4))
                    val remoteDocuments: d0_2 = (gcmPayloadWrapper.persistence as p0_2).c0

                    for (uid in userIds) {
                        val user = pe.e_2(uid)
                        val persistence = gcmPayloadWrapper.persistence as p0_2
                        val mutationQueue: y_2 = persistence.j2(user, persistence.i2(user))
                        // Entries from every batch are merged into one set, so the remote
                        // documents are fetched once per user.
                        val all: MutableSet<Any?> = HashSet()
                        for (batch in (mutationQueue as androidx.appcompat.widget.r_2).j() as ArrayList<*>) {
                            all.addAll((batch as ue.i_2).b())
                        }
                        val overlays: b_2 = (gcmPayloadWrapper.persistence as p0_2).g2(user)
                        i_2(remoteDocuments, mutationQueue, overlays, (gcmPayloadWrapper.persistence as p0_2).i2(user))
                            .e(remoteDocuments.m(all))
                    }

                    (gcmPayloadWrapper.persistence as p0_2).V2("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS")
                }
            }

            4 -> {
                val streamHolder = target as n_2

                val simpleName = (streamHolder.d as we.b_2).javaClass.simpleName

                val logMessageParams = arrayOfNulls<Any>(1)
                // identityHashCode is formatted with %x, so the log shows the stream object's
                // identity in hexadecimal.
                logMessageParams[0] = System.identityHashCode(streamHolder.d as we.b_2)
                Logger.a(simpleName, "(%x) Stream is open", *logMessageParams)

                val stream = streamHolder.d as we.b_2
                stream.i = we.z_2.Open
                stream.m.a()
                // The delayed task is queued only when stream.a is null, and its handle is stored
                // there, so repeated runs do not queue a second one.
                if (stream.a == null) {
                    stream.a = stream.f.enqueueAfterDelay(stream.h, we.b_2.q, we.a_2(stream, 1))
                }
            }

            5 -> {
                val onlineStateTracker = target as OnlineStateTracker

                onlineStateTracker.c = null

                val checkArgument = onlineStateTracker.a == OnlineState.UNKNOWN

                // This check fails unless the tracker is still in the UNKNOWN state when the timer
                // fires.
                ComposeHelpers.assertState(checkArgument, "Timer should be canceled if we transitioned to a different state.")
                // Locale.ENGLISH keeps the digits ASCII on any device, so the message reads
                // "Backend didn't respond within 10 seconds" followed by a newline.
                onlineStateTracker.a(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", 10))

                onlineStateTracker.b(OnlineState.OFFLINE)
            }

            6 -> {
                val t = target as Throwable

                // An OutOfMemoryError is rethrown as another OutOfMemoryError with the original as
                // its cause, so it keeps its error type. Every other throwable is wrapped in a
                // RuntimeException.
                if (t is OutOfMemoryError) {
                    val e: Throwable = OutOfMemoryError("Firestore (24.9.1) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.")
                    e.initCause(t)
                    throw e
                }

                throw RuntimeException("Internal error in Cloud Firestore (24.9.1).", t)
            }

            7 -> {
                val scheduledEntry = target as DelayedTask

                (scheduledEntry.asyncQueue as AsyncQueue).d()

                // When scheduledFuture is null, the task is not run. Otherwise the entry is marked
                // done before its task starts.
                if ((scheduledEntry.scheduledFuture as ScheduledFuture<*>?) != null) {
                    scheduledEntry.markDone()
                    (scheduledEntry.task as Runnable).run()
                }
            }

            8 -> {
                val throwable = target as RuntimeException

                // Rethrows the stored exception on whichever thread executes this runnable.
                throw throwable
            }

            9 -> {
                val suspendableTimer = target as SuspendableTimer
                suspendableTimer.update(false)
            }

            10 -> {
                val c = target as com.google.android.gms.common.api.internal.d0_2

                // Locking the deque keeps it from changing during iteration. Each entry is
                // followed by the separator, so entries "a" and "b" with separator "," give
                // "a,b,".
                synchronized(c.f as ArrayDeque<*>) {
                    val editor = (c.c as SharedPreferences).edit()
                    val key = c.d as String
                    val builder = StringBuilder()
                    for (entry in c.f as ArrayDeque<*>) {
                        builder.append(entry as String)
                        builder.append(c.e as String)
                    }
                    // commit() writes synchronously, so the preferences are stored before the lock
                    // is released.
                    editor.putString(key, builder.toString()).commit()
                }
            }

            11 -> {
                val taskEntry = target as k0

                LogHelper.warn("FirebaseMessaging", "Service took too long to process intent: "
                    + taskEntry.a.action
                    + " finishing.")

                // trySetResult does not throw if the task has already been completed, so a late
                // finish is harmless.
                taskEntry.b.trySetResult(null)
            }

            12 -> {
                val videoTimeBarRediImpl = target as VideoTimeBarRediImpl

                videoTimeBarRediImpl.setActive(false)
            }

            // Kinds 13 to 19 only cast the target and pass it to the named helper.
            13 -> AmazonBilling.a(target as AmazonBilling)

            14 -> AmazonBilling.b(target as (Any?) -> Unit)

            15 -> de_2.b(target as ez)

            16 -> fi_2.a(target as CountDownLatch)

            17 -> (target as co_2).a()

            18 -> hg_2.a(target as hg_2)

            19 -> hi_2.a(target as ScreenshotStateHolder)

            20 -> {
                val fileArr = target as Array<File>?
                if (fileArr != null) {
                    for (myFile in fileArr) {
                        ContextInitializer.deleteFile(myFile)
                    }
                }
            }

            else -> {
                val mySession = target as SentryOptions

                // Each observer receives the current release, proguardUuid, sdkVersion, dist,
                // environment and tags, one call per value. Each observer is cast to
                // PersistingOptionsObserver, so any other type throws.
                for (star in mySession.optionsObservers) {
                    val release = mySession.release
                    val observer = star as PersistingOptionsObserver
                    observer.b(d_2(observer, release, 2))

                    val proguardUuid = mySession.proguardUuid
                    observer.b(d_2(observer, proguardUuid, 0))

                    val sdkVersion = mySession.sdkVersion
                    observer.b(m_2(21, observer, sdkVersion))

                    val dist = mySession.dist
                    observer.b(d_2(observer, dist, 1))

                    val environment = mySession.environment
                    observer.b(d_2(observer, environment, 3))

                    val tags = mySession.tags
                    observer.b(m_2(22, observer, tags))
                }
            }
        }
    }
}
