package app.auth

/**
 * An event sent to the user identity state holder (login success, waiting for the user, logout
 * completed, server error ...); the state reducer turns each one into the next [AuthState].
 */
interface AuthAction
