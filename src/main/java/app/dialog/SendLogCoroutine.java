/*
 * Coroutine body that logs a dialog's content to analytics. It collects the label text of each
 * menu item and logs a SYSTEM_LOGGING event whose properties hold the title, the message and those
 * labels. create copies the captured logger, context, title, message and items into a new instance
 * bound to the given continuation. invoke then runs that copy's invokeSuspend right away with
 * Unit. The body never suspends, so one pass logs the event and returns Unit.
 */
package app.dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;
import analytics.SystemAlertProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SendLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsLogger logger;
    public final Context context;
    public final String title;
    public final String message;
    public final List items;

    public SendLogCoroutine(AnalyticsLogger logger, Context context, String title, String message, List items, Continuation completion) {
        super(2, completion);
        this.logger = logger;
        this.context = context;
        this.title = title;
        this.message = message;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendLogCoroutine(this.logger, this.context, this.title, this.message, this.items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendLogCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(result);
        AnalyticsEvent event = AnalyticsEvent.SYSTEM_LOGGING;
        Iterable itemsIterable = (Iterable) this.items;
        // The list is presized to the item count when items is a Collection, and to 10 otherwise.
        Collection texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemsIterable, 10));
        Iterator iterator = itemsIterable.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Every element must be a MenuItem2, or the cast throws and nothing is logged. The
            // texts keep the order of the items, and an empty list of items logs an empty list of
            // texts.
            MenuItem2 menuItem = (MenuItem2) item;
            String text = menuItem.getText();
            texts.add(text);
        }

        SystemAlertProperties properties = new SystemAlertProperties(this.title, this.message, (List) texts);

        this.logger.logEvent(this.context, event, properties);
        return Unit.INSTANCE;
    }
}
