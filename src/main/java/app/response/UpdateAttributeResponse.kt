package app.response

/**
 * The outcome of updating the user's language attribute: whether the attribute was updated.
 */
data class UpdateAttributeResponse(val language: Boolean)
