/*
 * One BroadcastReceiver serving unrelated targets chosen by kind: a ReceiverRegistrar subclass, an
 * IntentHandler fed parsed intents, a NetworkStateListener told the current connection status, an
 * AppMeasurementService told about triggers, and a firebase messaging b0_2 that starts a sync.
 * onReceive casts target to the type its kind implies, so kind and target must be set together, as
 * every constructor does. register belongs to the messaging path: it subscribes to connectivity
 * changes through the b0_2's a(), and onReceive later unregisters through the same a() and drops
 * target.
 */
package widget;

import measurement.AppMeasurementService;
import measurement.Flags;
import measurement.ServiceLogger;
import measurement.TaskQueue;
import audio.IntentHandler;
import audio.IntentParser;
import checks.Failures;
import mediautil.NetworkStateListener;
import mediautil.Platform;
import mediautil.TelephonyStateCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzsg;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Broadcast receiver
 */
public final class EventReceiver extends BroadcastReceiver {
    public static final int DEFAULT_KIND = 0;
    /**
     * Mutable after construction; changing it without changing target makes the casts in onReceive
     * fail.
     */
    public int kind;
    public Object target;

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch(kind) {
            case 0: {
                ((ReceiverRegistrar)target).onEvent();
                return;
            }
            case 1: {
                Failures.fail(target);
                throw null;
            }
            case 2: {
                // Skips the sticky intent replayed at registration, so only broadcasts sent while
                // registered update the handler.
                if(!isInitialStickyBroadcast()) {
                    IntentHandler.updateLocation((IntentHandler)target, IntentParser.parse(context, intent));
                }
                return;
            }
            case 3: {
                // Stays 0 when the ConnectivityManager is missing or the query throws
                // SecurityException; 1 means no active or no connected network.
                int status = 0;
                ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService("connectivity");
                if(connectivity != null) {
                    try {
                        NetworkInfo info = connectivity.getActiveNetworkInfo();
                        if(info == null || !info.isConnected()) {
                            status = 1;
                        } else {
                            int type = info.getType();
                            // getType and getSubtype return platform network-type codes, mapped to
                            // statuses here. For example, getType 1 gives 2, and getType 0 with
                            // subtype 13 gives 5.
                            switch(type) {
                                case 1: {
                                    status = 2;
                                    break;
                                }
                                case 6: {
                                    status = 5;
                                    break;
                                }
                                case 9: {
                                    status = 7;
                                    break;
                                }
                                default: {
                                    // Types 0, 4 and 5 are refined by subtype. Any other unlisted
                                    // type becomes 8, and an unlisted subtype becomes 6.
                                    if(type == 0 || type == 4 || type == 5) {
                                        switch(info.getSubtype()) {
                                            case 1:
                                            case 2: {
                                                status = 3;
                                                break;
                                            }
                                            case 3:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 8:
                                            case 9:
                                            case 10:
                                            case 11:
                                            case 12:
                                            case 14:
                                            case 15:
                                            case 17: {
                                                status = 4;
                                                break;
                                            }
                                            case 13: {
                                                status = 5;
                                                break;
                                            }
                                            case 18: {
                                                status = 2;
                                                break;
                                            }
                                            case 20: {
                                                // Below API 29 this subtype stays 0
                                                if(Platform.sdkInt >= 29) {
                                                    status = 9;
                                                }
                                                break;
                                            }
                                            default: {
                                                status = 6;
                                            }
                                        }
                                    } else {
                                        status = 8;
                                    }
                                }
                            }
                        }
                    } catch (SecurityException e) {
                        status = 0;
                    }
                }

                // On SDK 31 and up a status of 5 is not reported directly. Instead a
                // TelephonyStateCallback wrapping the listener is registered on the main executor
                // and unregistered at once, and on that path this method passes no status to the
                // listener itself.
                if(Platform.sdkInt >= 31 && status == 5) {
                    NetworkStateListener listener = (NetworkStateListener)target;
                    try {
                        TelephonyManager telephony = (TelephonyManager)context.getSystemService("phone");
                        // A missing TelephonyManager throws NullPointerException here, which the
                        // RuntimeException handler turns into a direct report of 5, as it does for
                        // a failed registration.
                        telephony.getClass();
                        TelephonyStateCallback callback = new TelephonyStateCallback(listener);
                        telephony.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephony.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        NetworkStateListener.updateNetworkType(listener, 5);
                    }
                } else {
                    // Below SDK 31, or for any status other than 5, the status goes straight to
                    // the listener, 0 included.
                    NetworkStateListener.updateNetworkType((NetworkStateListener)target, status);
                }

                return;
            }
            case 4: {
                // A null intent, a null action and any action other than the trigger one each log
                // a warning and do nothing else.
                if(intent == null) {
                    ServiceLogger logger = ((AppMeasurementService)target).logger;
                    AppMeasurementService.checkInitialized(logger);
                    logger.warning.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        ServiceLogger logger = ((AppMeasurementService)target).logger;
                        AppMeasurementService.checkInitialized(logger);
                        logger.warning.log("App receiver called with null action");
                    } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        ServiceLogger logger = ((AppMeasurementService)target).logger;
                        AppMeasurementService.checkInitialized(logger);
                        logger.warning.log("App receiver called with unknown action");
                    } else {
                        AppMeasurementService service = (AppMeasurementService)target;
                        // Triggers are acted on only when both zzsg.zzb() and the
                        // TRIGGER_NOTIFICATIONS flag are on; otherwise the broadcast is dropped
                        // without logging.
                        if (zzsg.zzb() && service.config.isEnabled(null, Flags.TRIGGER_NOTIFICATIONS)) {
                            ServiceLogger logger = service.logger;
                            AppMeasurementService.checkInitialized(logger);
                            logger.info.log("App receiver notified triggers are available");

                            TaskQueue tasks = service.tasks;
                            AppMeasurementService.checkInitialized(tasks);
                            // The work is posted to the service's task queue rather than run on
                            // the receiver thread. checkInitialized is called on the queue before
                            // use, as it is on each logger.
                            tasks.post(new androidx.activity.i_2(service, 17));
                        }
                    }
                }

                return;
            }
            default: {
                com.google.firebase.messaging.b0_2 messenger = (com.google.firebase.messaging.b0_2)target;
                // A null target means this receiver already started its sync and unregistered, so
                // a late broadcast does nothing. Otherwise it proceeds only when b() returns true.
                if (messenger != null && messenger.b()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }

                    // The sync is enqueued on the FirebaseMessaging e with zero delay. The
                    // receiver then unregisters itself through a() and clears target, so one
                    // registration starts the sync once.
                    com.google.firebase.messaging.b0_2 task = (com.google.firebase.messaging.b0_2)target;
                    ((FirebaseMessaging)task.e).enqueueTaskWithDelaySeconds(task, 0L);
                    ((com.google.firebase.messaging.b0_2)target).a().unregisterReceiver(this);
                    target = null;
                }
                return;
            }
        }

    }

    /**
     * IntentHandler form, kind 2.
     */
    public EventReceiver(final IntentHandler handler) {
        this(handler, 2);
    }

    public EventReceiver(final Object listener, final int id) {
        super();

        kind = id;
        target = listener;
    }

    public EventReceiver(final Object listener, final int id, final int extra) {
        super();

        kind = id;
        target = listener;
    }

    /**
     * Initialize
     * @param listener Network state listener
     */
    public EventReceiver(final NetworkStateListener listener) {
        // NetworkStateListener form, kind 3.
        this(listener, 3);
    }

    public void register() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            android.util.Log.d("FirebaseMessaging", "Connectivity change received registered");
        }

        // Registers for the connectivity-change action through the context a() returns. target
        // must be a b0_2 not yet cleared by onReceive, or the cast or the call fails.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        com.google.firebase.messaging.b0_2 messenger = (com.google.firebase.messaging.b0_2)target;
        messenger.a().registerReceiver(this, filter);
    }

}
