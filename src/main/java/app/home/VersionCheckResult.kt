package app.home

/**
 * Version check result is available.
 */
internal data class VersionCheckResult(val result: VersionCheckResult2) : ViewState
