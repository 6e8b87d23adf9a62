/*
 * Chooses, for each requested view model class, between a Hilt-backed factory and a
 * caller-supplied delegate. Classes whose names appear in the set taken from the activity's entry
 * point go to the Hilt factory, and all others go to the delegate. createForActivity gathers that
 * set and the two components the Hilt side needs.
 */
package app.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.component.ViewModelComponentBuilder;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ViewModelClassNames;

import dagger.hilt.EntryPoints;

import java.util.Set;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModelProvider.Factory delegate;

    public final HiltViewModelFactory hiltFactory;

    public final Set classNames;

    public DelegatingViewModelFactory(Set set, ViewModelProvider.Factory factory, ViewModelComponentBuilder viewModelComponentBuilder) {
        this.classNames = set;
        this.delegate = factory;
        this.hiltFactory = new HiltViewModelFactory(viewModelComponentBuilder);
    }

    public static DelegatingViewModelFactory createForActivity(Activity activity, ViewModelProvider.Factory activityDelegate) {
        // The activity must expose the entry point. The result is cast to ViewModelClassNames,
        // which supplies the name set and the singleton and activity-retained components used to
        // build the component builder.
        ViewModelClassNames entryPoint = (ViewModelClassNames) EntryPoints.get(activity, ActivityViewModelEntryPoint.class);
        Set classNames = entryPoint.viewModelClassNames();
        ActivityRetainedComponent activityRetainedComponent = entryPoint.activityRetainedComponent;
        AppComponent singletonComponent = entryPoint.singletonComponent;

        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
        return new DelegatingViewModelFactory(classNames, activityDelegate, builder);
    }

    @Override
    public final ViewModel create(Class cls) {
        // Matching uses Class.getName, so the set must hold binary names, with $ before the names
        // of nested classes. Both create overloads apply this same rule and differ only in passing
        // the creation extras on.
        if (this.classNames.contains(cls.getName())) {
            return this.hiltFactory.create(cls);
        }
        return this.delegate.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        if (this.classNames.contains(cls.getName())) {
            return this.hiltFactory.create(cls, extras);
        }
        return this.delegate.create(cls, extras);
    }
}
