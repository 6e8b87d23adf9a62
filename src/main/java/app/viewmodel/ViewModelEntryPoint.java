/*
 * Empty parent interface that ActivityViewModelEntryPoint extends.
 */
package app.viewmodel;

interface ViewModelEntryPoint {
}
