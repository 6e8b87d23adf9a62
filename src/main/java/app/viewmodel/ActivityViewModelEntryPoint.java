/*
 * Entry point type used to look up an activity's view model bindings.
 */
package app.viewmodel;

public interface ActivityViewModelEntryPoint extends ViewModelEntryPoint {}
