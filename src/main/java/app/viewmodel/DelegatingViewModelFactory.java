package app.viewmodel;

import android.app.Activity;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.y0_2;

import app.collect.AnalyticsEvent;

import app.component.ViewModelComponentBuilder;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ViewModelClassNames;

import app.extras.ViewModelExtras;

import com.google.firebase.messaging.y_2;

import java.util.Set;

import app.entry.CacheDisciplineList;

/**
 * Routes each request by class name: names in the set go to the Hilt factory, all others go to the
 * wrapped delegate.
 */
public final class DelegatingViewModelFactory implements b1_2 {

    public final b1_2 delegate;

    public final HiltViewModelFactory hiltFactory;

    public final Set classNames;

    public DelegatingViewModelFactory(Set set, b1_2 factory, ViewModelComponentBuilder viewModelComponentBuilder) {
        this.classNames = set;
        this.delegate = factory;
        this.hiltFactory = new HiltViewModelFactory(viewModelComponentBuilder);
    }

    /**
     * The builder is made from the activity entry point's singleton and retained components, and
     * the class-name set comes from the same lookup.
     */
    public static DelegatingViewModelFactory createForActivity(Activity activity, w0_2 activityDelegate) {
        ViewModelClassNames entryPoint = (ViewModelClassNames) CacheDisciplineList.getEntryPoint(activity, ViewModelEntryPoint.class);
        AnalyticsEvent classNames = entryPoint.viewModelClassNames();
        ActivityRetainedComponent activityRetainedComponent = entryPoint.activityRetainedComponent;
        AppComponent singletonComponent = entryPoint.singletonComponent;

        y_2 builder = new y_2(singletonComponent, activityRetainedComponent, 0);
        return new DelegatingViewModelFactory(classNames, activityDelegate, builder);
    }

    @Override
    public final y0_2 a(Class cls) {
        // Matching uses getName, so set entries must be binary names. Nested classes use '$'.
        if (this.classNames.contains(cls.getName())) {
            return this.hiltFactory.a(cls);
        }
        return this.delegate.a(cls);
    }

    @Override
    public final y0_2 b(Class cls, ViewModelExtras extras) {
        // Same routing as above when creation extras are supplied.
        if (this.classNames.contains(cls.getName())) {
            return this.hiltFactory.b(cls, extras);
        }
        return this.delegate.b(cls, extras);
    }
}
