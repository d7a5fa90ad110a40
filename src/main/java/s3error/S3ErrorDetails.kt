package s3error

import androidx.annotation.Keep
import errors.ErrorDetails

/**
 * http error response data wrapper, for amplify s3 sdk specific http response error message
 */
@Keep
data class S3ErrorDetails(
    override val code: String? = null,
    override val message: String? = null,

    // amazon specific errors
    override val requestId: String? = null,
    val requestId2: String? = null
) : ErrorDetails
