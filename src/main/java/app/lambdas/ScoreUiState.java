/*
 * Marker type for score screen states. The singleton ErrorState and ReloadState implement it.
 */
package app.lambdas;

public interface ScoreUiState {
}
