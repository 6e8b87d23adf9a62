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
import sn.b0_2;
import to.e0_2;
import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

/**
 * Sends one SYSTEM_LOGGING event made of the title, the message and the texts of the given items.
 */
public final class SendLogCoroutine extends j_2 implements Function2 {
    public final AnalyticsLogger logger;
    public final Context context;
    public final String title;
    public final String message;
    public final List items;

    public SendLogCoroutine(AnalyticsLogger logger, Context context, String title, String message, List items, e_2 completion) {
        super(2, completion);
        this.logger = logger;
        this.context = context;
        this.title = title;
        this.message = message;
        this.items = items;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        // Each run gets a fresh instance with the same captured logger, context, title, message
        // and items.
        return new SendLogCoroutine(this.logger, this.context, this.title, this.message, this.items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendLogCoroutine) this.create((e0_2) scope, (e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(result);
        AnalyticsEvent event = AnalyticsEvent.SYSTEM_LOGGING;
        Iterable itemsIterable = (Iterable) this.items;
        // Keeps item order. An empty list logs an empty text list.
        Collection texts = new ArrayList(b0_2.m(itemsIterable, 10));
        Iterator iterator = itemsIterable.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Every element must be a MenuItem2, otherwise the cast throws ClassCastException and
            // nothing is logged.
            MenuItem2 menuItem = (MenuItem2) item;
            String text = menuItem.getText();
            texts.add(text);
        }

        SystemAlertProperties properties = new SystemAlertProperties(this.title, this.message, (List) texts);

        // There is no suspension point, so the event is logged once and the coroutine completes
        // with Unit.
        this.logger.logEvent(this.context, event, properties);
        return Unit.INSTANCE;
    }
}
