/*
 * Builds the view models routed to the Hilt path. Each create call makes a fresh lifecycle
 * registry and stores it, with the saved-state handle, on the shared builder. It then builds a
 * view model component and picks a provider from a table of 24 entries, keyed by the requested
 * class name. The chosen view model gets a closeable that wraps the registry. A class whose name
 * is not in the table ends in IllegalStateException.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.component.ViewModelComponentBuilder;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ViewModelComponentImpl;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.internal.Provider;

import java.util.HashMap;

public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {

    public final ViewModelComponentBuilder builder;

    public HiltViewModelFactory(ViewModelComponentBuilder viewModelComponentBuilder) {
        this.builder = viewModelComponentBuilder;
    }

    @Override
    protected final ViewModel create(String key, Class modelClass, SavedStateHandle savedStateHandle) {
        // One registry per created view model. It is attached below, so closing the view model
        // dispatches its cleared listeners.
        RetainedLifecycleImpl closeables = new RetainedLifecycleImpl();
        ViewModelComponentBuilder componentBuilder = this.builder;
        // getClass acts as a null check, so a null handle fails here with NullPointerException
        // before the builder is changed.
        componentBuilder.getClass();
        savedStateHandle.getClass();
        // These writes replace the builder's values on every call, so after several creations the
        // builder holds only the latest handle and registry.
        componentBuilder.savedStateHandle = savedStateHandle;
        componentBuilder.closeables = closeables;
        // The component is built from the builder's two components and the same saved-state handle stored
        // above.
        ViewModelComponentImpl component = (ViewModelComponentImpl) EntryPoints.get(new ViewModelComponentImpl((AppComponent) componentBuilder.singletonComponent, (ActivityRetainedComponent) componentBuilder.activityRetainedComponent, savedStateHandle), ViewModelComponent.class);
        component.getClass();
        // The table is rebuilt on every call from the new component's providers, so each lookup
        // uses providers tied to this call's saved-state handle. The capacity of 24 matches the
        // number of entries put below.
        HashMap createProperties = new HashMap(24);
        createProperties.put("com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2", component.actionMenuViewModelV2Provider);
        createProperties.put("com.landeto.redi.ui.screen.awards.AwardsViewModel", component.awardsViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.popup.bookselection.BookSelectionViewModel", component.bookSelectionViewModelProvider);
        createProperties.put("com.landeto.redi.ui.components.modal.completion.BreakViewModel", component.breakViewModelProvider);
        createProperties.put("com.landeto.redi.ui.components.contentCardList.ContentCardGridViewModel", component.contentCardGridViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel", component.editUserAccountViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.main.explore.ExploreViewModel", component.exploreViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.history.HistoryViewModel", component.historyViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2", component.learnViewModelV2Provider);
        createProperties.put("com.landeto.redi.ui.screen.auth.login.LoginViewModel", component.loginViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.nextup.sheet.NextUpSelectionViewModel", component.nextUpSelectionViewModelProvider);
        createProperties.put("com.landeto.redi.data.offline.OfflineViewModel", component.offlineViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.popup.onboarding.OnboardingCourseDataViewModel", component.onboardingCourseDataViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel", component.profileQuestionViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel", component.progressViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.score.ScoresViewModel", component.scoresViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.settings.SettingsViewModel", component.settingsViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel", component.slideStateViewModelProvider);
        createProperties.put("com.landeto.redi.ui.components.payment.SubscriptionViewModel", component.subscriptionViewModelProvider);
        createProperties.put("com.landeto.redi.ui.home.TopLevelViewModel", component.topLevelViewModelProvider);
        createProperties.put("com.landeto.redi.ui.screen.main.UserOnboardingCheckerViewModel", component.userOnboardingCheckerViewModelProvider);
        createProperties.put("com.landeto.redi.ui.widget.video.VideoPlayerViewModel", component.videoPlayerViewModelProvider);
        createProperties.put("com.landeto.redi.ui.tips.video.VideoTipDispatcherViewModel", component.videoTipDispatcherViewModelProvider);
        createProperties.put("com.landeto.redi.ui.tips.video.VideoTipViewModel", component.videoTipViewModelProvider);
        // Lookup uses Class.getName, so each key must be the full binary name exactly as listed,
        // and any other class gets null here.
        Provider provider = (Provider) createProperties.get(modelClass.getName());
        if (provider != null) {
            ViewModel viewModel = (ViewModel) provider.get();
            // Only a view model found in the table gets the registry attached, and on the failure
            // path the registry made for this call is dropped.
            viewModel.addCloseable(new ViewModelCloseable(closeables));
            return viewModel;
        }
        // Reached, for example, when a class passes the name check in DelegatingViewModelFactory
        // but has no entry here, so the two name lists must be kept in step.
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
