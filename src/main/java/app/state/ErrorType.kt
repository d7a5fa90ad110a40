/*
 * Closed set of error kinds a StateMessage can carry: one class holds a recoverable flag, and the
 * rest are data-free singletons matched by identity.
 */
package app.state

/**
 * Kinds of error a [StateMessage] can carry.
 */
sealed class ErrorType {

    /**
     * This is not a data class, so two instances with the same flag are unequal; check recoverable
     * instead.
     */
    class RecoverableErrorType(val recoverable: Boolean) : ErrorType()

    object ErrorTypeFirst : ErrorType()

    object ErrorTypeSecond : ErrorType()

    object ErrorTypeThird : ErrorType()

    object ErrorTypeFourth : ErrorType()

    object ErrorTypeFifth : ErrorType()

    object ErrorTypeSixth: ErrorType()

    object ErrorTypeSeventh : ErrorType()

    object ErrorTypeEighth : ErrorType()

    object ErrorTypeNinth : ErrorType()
}
