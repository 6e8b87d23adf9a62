package app.error;

/**
 * ErrorType's companion; ErrorMapper (ErrorCode's companion) is what maps codes to types.
 */
public final class ErrorTypeCompanion {
}
